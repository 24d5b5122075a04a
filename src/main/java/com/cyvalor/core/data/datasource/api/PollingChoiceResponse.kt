/*
 * One poll choice mapped by Gson; rating arrives as a string, and percent is a nullable float that
 * may be absent.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

data class PollingChoiceResponse(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("rating") val rating: String,
    @SerializedName("percent") val percent: Float?,
)
