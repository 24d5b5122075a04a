/*
 * Maps a lazy-list index to its poll's key by applying key to that item.
 */
package com.cyvalor.features.call.polling

import com.cyvalor.core.domain.model.polling.Polling

private class PollingListKeyLambda(
    private val key: (Polling) -> Any,
    private val items: List<Polling>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
