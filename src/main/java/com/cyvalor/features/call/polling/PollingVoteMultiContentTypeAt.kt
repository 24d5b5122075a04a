/*
 * Applies the content-type selector to the item at a given list index; an index outside the list
 * throws.
 */
package com.cyvalor.features.call.polling

class PollingVoteMultiContentTypeAt(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
