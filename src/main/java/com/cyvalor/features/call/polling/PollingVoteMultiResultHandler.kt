package com.cyvalor.features.call.polling

// Default callback that ignores the result.
internal object PollingVoteMultiResultHandler :
    (Map<String, String>) -> Unit {
    /**
     * The empty body discards every result passed in.
     */
    override operator fun invoke(result: Map<String, String>) {
    }
}
