/*
 * Holds caller, call and conference details with group and video flags, and @Parcelize generates
 * the Parcelable code so it can be passed between Android components.
 */
package com.cyvalor.core.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IncomingCallParams(
    val callerName: String,
    val callerId: String,
    val callId: String,
    val confId: String,
    val confPass: String,
    val isGroup: Boolean,
    val isVideoCall: Boolean
) : Parcelable
