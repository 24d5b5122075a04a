/*
 * Sealed base holding a conference's owner, credentials, dates, endless flag and running state for
 * its subclasses.
 */
package com.cyvalor.core.domain.model.conference

import java.util.Date

sealed class ConferenceInfoBase(
    val appId: String,
    val ownerLogin: String,
    val ownerName: String,
    val topic: String,
    val confId: String,
    val confPass: String,
    val startDate: Date,
    val endDate: Date,
    val endless: Boolean,
    val state: ConfState
)
