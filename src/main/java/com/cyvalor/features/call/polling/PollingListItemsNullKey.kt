/*
 * Key function that returns null for any argument.
 */
package com.cyvalor.features.call.polling

private object PollingListItemsNullKey : Function1<Any?, Nothing?> {
    override fun invoke(index: Any?): Nothing? {
        return null
    }
}
