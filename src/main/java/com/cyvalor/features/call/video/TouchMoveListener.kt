/*
 * Tracks a drag in raw screen coordinates and offers each target offset to onMove, keeping it only
 * when onMove returns true. An optional ScaleGestureDetector sees every event first, and dragging
 * pauses while it reports a pinch. The first move after a pinch re-anchors xDelta and yDelta to
 * the finger's current spot instead of moving, so the offset does not jump.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class TouchMoveListener(
    private val scaleDetector: ScaleGestureDetector? = null,
    val onMove: (Int, Int) -> Boolean
) : View.OnTouchListener {

    private var xDelta = 0
    private var yDelta = 0

    private var currentX = 0
    private var currentY = 0

    private var isPrevScale = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        scaleDetector?.onTouchEvent(motionEvent)

        if (scaleDetector?.isInProgress == true) {
            isPrevScale = true
            return true
        }

        val x = motionEvent.rawX
        val y = motionEvent.rawY

        // 0xff is the value of MotionEvent.ACTION_MASK, which strips the pointer index from the
        // action.
        when (motionEvent.action and 0xff) {
            MotionEvent.ACTION_DOWN -> {
                xDelta = (x - currentX).toInt()
                yDelta = (y - currentY).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val finalX = (x - xDelta).toInt()
                val finalY = (y - yDelta).toInt()

                if (isPrevScale) {
                    xDelta = (x - currentX).toInt()
                    yDelta = (y - currentY).toInt()
                } else {
                    // A rejected target leaves currentX and currentY as they were, so the next
                    // move is again measured from the same anchor.
                    if (onMove(finalX, finalY)) {
                        currentX = finalX
                        currentY = finalY
                    }
                }
            }
        }
        // Any event outside a pinch, other than a finger lifting, clears the flag, so only the
        // first move after a pinch is affected.
        if (motionEvent.actionMasked != MotionEvent.ACTION_POINTER_UP) isPrevScale = false
        return true
    }
}
