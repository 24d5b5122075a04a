/*
 * Describes one chat file as the API returns it: its ID, file name, sender JID, time and size.
 */
package com.cyvalor.core.data.datasource.api.entity

data class ChatFileApiEntity(
    val id: String,
    val filename: String,
    val fromJID: String,
    val time: Long,
    val size: Long,
)
