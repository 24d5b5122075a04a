/*
 * Gson shape of one response page: the entries under "Calls" and an overall count under "Total".
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class RecentCallsApiEntity(
    @SerializedName("Calls")
    val list: List<RecentCallApiEntity>,

    @SerializedName("Total")
    val total: Int,
)
