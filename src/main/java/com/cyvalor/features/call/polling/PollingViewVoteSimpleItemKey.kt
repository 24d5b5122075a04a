/*
 * Turns a lazy list index into the key of the answer at that index; an out-of-range index throws.
 */
package com.cyvalor.features.call.polling

import com.cyvalor.core.domain.model.polling.PollingAnswer

class PollingViewVoteSimpleItemKey(
    private val key: (PollingAnswer) -> Any,
    private val items: List<PollingAnswer>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
