package com.cyvalor.features.call.polling

// Key selector that never yields a key.
object PollingVoteMultiNullKey : (Any?) -> Nothing? {
    /**
     * Returns null for every argument, so no item ever gets a key.
     */
    override operator fun invoke(item: Any?): Nothing? {
        return null
    }
}
