/*
 * Poll list response: a result string plus the poll records read from the Records key.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

data class PollingListResponse(
    @SerializedName("Result") val result: String,
    @SerializedName("Records") val pollings: List<PollingResponse>,
)
