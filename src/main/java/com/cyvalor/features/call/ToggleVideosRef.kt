/*
 * Wraps the fragment's toggleVideos as a function object that passes on the flag.
 */
package com.cyvalor.features.call

internal class ToggleVideosRef(private val fragment: ActiveCallFragment) : (Boolean) -> Unit {
    override fun invoke(showVideos: Boolean) {
        fragment.toggleVideos(showVideos)
    }
}
