/*
 * Fuller contact record adding email, phone, a starred flag and presence status, which defaults to
 * ContactStatus.UNAVAILABLE.
 */
package com.cyvalor.core.domain.model

import android.graphics.Bitmap

data class ContactUserFull(
    override val login: String,
    override val name: String,
    override val avatar: Bitmap? = null,
    val email: String = "",
    val phone: String = "",
    val starred: Boolean = false,
    val status: ContactStatus = ContactStatus.UNAVAILABLE
) : BaseContactInfo(login, name)
