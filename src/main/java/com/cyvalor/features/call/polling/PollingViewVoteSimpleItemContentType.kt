/*
 * Turns a lazy list index into the content type of the answer at that index, using the given
 * function.
 */
package com.cyvalor.features.call.polling

import com.cyvalor.core.domain.model.polling.PollingAnswer

class PollingViewVoteSimpleItemContentType(
    private val contentType: (PollingAnswer) -> Any?,
    private val items: List<PollingAnswer>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
