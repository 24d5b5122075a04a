/*
 * Gson shape of one call entry: the sender and recipient JIDs, the send time in epoch seconds, and
 * an optional result string.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class RecentCallApiEntity(
    @SerializedName("fromJID")
    val fromJID: String,

    @SerializedName("toJID")
    val toJID: String,

    @SerializedName("sentDate")
    val sentDateInSec: Long,

    @SerializedName("result")
    val result: String?,
)
