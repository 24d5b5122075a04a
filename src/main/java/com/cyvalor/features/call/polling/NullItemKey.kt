package com.cyvalor.features.call.polling

/** Returns null for every item. */
object NullItemKey : (Any?) -> Nothing? {
    /**
     * The return type Nothing? admits only null, so no key is ever produced.
     */
    override fun invoke(item: Any?): Nothing? = null
}
