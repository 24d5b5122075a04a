/*
 * Wraps onNavigateToPolling in a Function1 class that passes each poll on unchanged.
 */
package com.cyvalor.features.call.polling

import com.cyvalor.core.domain.model.polling.Polling

internal class PollingListNavigateLambda(private val onNavigateToPolling: (Polling) -> Unit) : Function1<Polling, Unit> {
    override fun invoke(polling: Polling) {
        onNavigateToPolling(polling)
    }
}
