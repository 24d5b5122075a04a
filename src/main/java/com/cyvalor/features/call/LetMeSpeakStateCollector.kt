/*
 * Receives let-me-speak state values and pushes each one straight to the fragment's moreView, in
 * the collecting coroutine.
 */
package com.cyvalor.features.call

import kotlinx.coroutines.flow.FlowCollector

internal class LetMeSpeakStateCollector(
    private val fragment: ActiveCallFragment,
) : FlowCollector<ActiveCallViewModel.LetMeSpeakState> {
    override suspend fun emit(value: ActiveCallViewModel.LetMeSpeakState) {
        fragment.moreView.setLetMeSpeakState(value)
    }
}
