/*
 * Callback that receives a movement delta along x and y.
 */
package com.cyvalor.features.call.video

fun interface MoveListener {

    fun onMove(dx: Float, dy: Float)
}
