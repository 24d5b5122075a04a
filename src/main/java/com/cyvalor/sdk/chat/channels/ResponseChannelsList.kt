/*
 * Maps the response's Channels key to a list that may be null.
 */
package com.cyvalor.sdk.chat.channels

import com.google.gson.annotations.SerializedName

data class ResponseChannelsList(@SerializedName("Channels") val channels: List<Channel>?)
