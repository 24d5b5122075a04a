/*
 * Contact summary with login, name, optional avatar bitmap and a subscription status that defaults
 * to an empty string.
 */
package com.cyvalor.core.domain.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactUser(
    override val login: String,
    override val name: String,
    override val avatar: Bitmap? = null,
    val subscriptionStatus: String = ""
) : BaseContactInfo(login, name), Parcelable
