/*
 * Callback for pinch zoom that receives the gesture's focus point and its cumulative scale factor.
 */
package com.cyvalor.features.call.video

interface ScaleListener {
    fun onScale(focusX: Float, focusY: Float, scaleFactor: Float)
}
