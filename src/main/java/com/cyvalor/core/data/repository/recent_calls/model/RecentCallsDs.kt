/*
 * Pairs a list of recent-call records with a total count. The paging source reads only the list.
 */
package com.cyvalor.core.data.repository.recent_calls.model

data class RecentCallsDs(
    val calls: List<RecentCallDs>,
    val total: Int
)
