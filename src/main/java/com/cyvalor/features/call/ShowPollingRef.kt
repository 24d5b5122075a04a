/*
 * Wraps the fragment's showPolling as a function object with no arguments.
 */
package com.cyvalor.features.call

internal class ShowPollingRef(private val fragment: ActiveCallFragment) : () -> Unit {
    override fun invoke() {
        fragment.showPolling()
    }
}
