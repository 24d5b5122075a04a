/*
 * Launches a coroutine in the receiver scope that sends the view model's letMeSpeakState to the
 * fragment for as long as that scope lives.
 */
package com.cyvalor.features.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeLetMeSpeakState(
    model: ActiveCallViewModel,
    fragment: ActiveCallFragment,
) {
    launch { model.letMeSpeakState.collect(LetMeSpeakStateCollector(fragment)) }
}
