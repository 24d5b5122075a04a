package com.cyvalor.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the JSON keys "party" and "attribs", so renaming properties keeps the wire format.
 */
data class UserAttributesChanges(
    /** Логин пользователя, у которого меняется атрибут */
    @SerializedName("party")
    val userLogin: String,
    /** Новые атрибуты */
    @SerializedName("attribs")
    val attributes: Map<String, String>
)
