/*
 * Forwards each track id to a producer scope without suspending, and ids the channel cannot accept
 * are dropped.
 */
package com.cyvalor.core.data.repository.calls

import kotlinx.coroutines.channels.ProducerScope

internal class ScreenSharingListener(
    private val scope: ProducerScope<String>
) : (String) -> Unit {

    override fun invoke(trackId: String) {
        scope.trySend(trackId)
    }
}
