/*
 * Wraps the item list decoded from the retrieveitems response.
 */
package com.cyvalor.sdk.chat.channels

data class ResponseChannelItems(val items: List<ChannelItem>)
