/*
 * Holds one channel post and its publish time.
 */
package com.cyvalor.sdk.chat.channels

import java.util.Calendar
import java.util.Date

class ChannelItem(
    val id: String,
    val body: String,
    private val published: String,
) {
    /**
     * Parses published as epoch milliseconds; a non-numeric value falls back to the current time.
     */
    fun date(): Date = try {
        Date(published.toLong())
    } catch (e: Exception) {
        e.printStackTrace()
        Calendar.getInstance().time
    }
}
