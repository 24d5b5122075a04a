/*
 * Pairs a raw SDK chat message with its Date timestamp.
 */
package com.cyvalor.core.data.entity

import com.cyvalor.sdk.chat.VmMessageRaw
import java.util.Date

data class RawEvent(
    val rawMessage: VmMessageRaw,
    val timestamp: Date,
)
