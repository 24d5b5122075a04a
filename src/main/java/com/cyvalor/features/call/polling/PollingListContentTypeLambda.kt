/*
 * Maps a lazy-list index to a content type by applying contentType to that poll.
 */
package com.cyvalor.features.call.polling

import com.cyvalor.core.domain.model.polling.Polling

private class PollingListContentTypeLambda(
    private val contentType: (Polling) -> Any?,
    private val items: List<Polling>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
