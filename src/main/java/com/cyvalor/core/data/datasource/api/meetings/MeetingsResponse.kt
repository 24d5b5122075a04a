/*
 * Holds one Gson-mapped page of meetings plus the total record count, which is sent as a string.
 */
package com.cyvalor.core.data.datasource.api.meetings

import com.google.gson.annotations.SerializedName

data class MeetingsResponse(
    @SerializedName("Records")
    val meetings: List<MeetingResponse>,
    @SerializedName("TotalRecordCount")
    val count: String
) {
    /**
     * A non-numeric, empty or out-of-Int-range count gives 0.
     */
    fun total(): Int = count.toIntOrNull() ?: 0
}
