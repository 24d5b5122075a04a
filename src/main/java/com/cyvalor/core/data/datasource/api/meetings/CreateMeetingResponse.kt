/*
 * Gson fills these three fields from a create-meeting reply; the JSON keys app_id and confid
 * differ from the Kotlin names.
 */
package com.cyvalor.core.data.datasource.api.meetings

import com.google.gson.annotations.SerializedName

data class CreateMeetingResponse(
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("confid")
    val confId: String,
    @SerializedName("password")
    val password: String
)
