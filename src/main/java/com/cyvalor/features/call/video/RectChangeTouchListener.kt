/*
 * Drags and pinch-zooms a video frame by asking the assigned VideoScale for a Rect and passing it
 * to onRectChanged. Touches are ignored until scale is set, and each assignment resets offsets and
 * zoom. A pinch updates the zoom and builds a rect at the current offset. A drag computes a target
 * offset from raw screen coordinates, and the AllowMove result of getRectAlt decides which axes of
 * currentX and currentY advance. After a pinch, isPrevScale blocks dragging until the last finger
 * lifts.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.max
import kotlin.math.min

class RectChangeTouchListener(
    context: Context, private val onRectChanged: (Rect) -> Unit
) : View.OnTouchListener {

    /**
     * Gap between the finger's raw position and the committed offset, taken at ACTION_DOWN so the
     * frame keeps its grab point.
     */
    private var xDelta = 0
    private var yDelta = 0

    /**
     * Committed frame offset, changed only on the axes that AllowMove permits.
     */
    private var currentX = 0
    private var currentY = 0

    private var scaleFactor = 1.0f

    private var isPrevScale = false

    /**
     * Any assignment, including null, calls reset, so a new scale starts at the origin with zoom
     * 1.
     */
    var scale: VideoScale? = null
        set(value) {
            field = value
            reset()
        }

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale?.let {
                scaleFactor *= detector.scaleFactor
                // Example: 0.2 times a step of 0.4 gives 0.08, which is raised to 0.1.
                scaleFactor = max(0.1f, min(scaleFactor, 5.0f))

                // currentScale is set before getRect so the returned rect uses the new zoom.
                scale!!.currentScale = scaleFactor
                val newRect = it.getRect(currentX, currentY)
                onRectChanged(newRect)
            }
            return true
        }
    }

    private val scaleDetector = ScaleGestureDetector(context, scaleListener)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        if (scale == null) return true

        scaleDetector.onTouchEvent(motionEvent)

        if (scaleDetector.isInProgress) {
            isPrevScale = true
            return true
        }

        // Raw screen coordinates are not affected by the view moving under the finger.
        val x = motionEvent.rawX
        val y = motionEvent.rawY

        when (motionEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                if (isPrevScale) return true
                xDelta = (x - currentX).toInt()
                yDelta = (y - currentY).toInt()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {}

            MotionEvent.ACTION_POINTER_UP -> {}

            MotionEvent.ACTION_MOVE -> {
                // Example: a down at raw x 300 with currentX 50 gives xDelta 250, and a move to
                // 340 gives finalX 90.
                val finalX = (x - xDelta).toInt()
                val finalY = (y - yDelta).toInt()

                if (isPrevScale) return true

                val pair = scale!!.getRectAlt(finalX, finalY, currentX, currentY)
                // The rect is reported whatever the AllowMove result, and any value other than the
                // three listed leaves both offsets unchanged.
                onRectChanged(pair.second)
                when (pair.first) {
                    AllowMove.ANY -> {
                        currentX = finalX
                        currentY = finalY
                    }

                    AllowMove.VERTICAL -> {
                        currentY = finalY
                    }

                    AllowMove.HORIZONTAL -> {
                        currentX = finalX
                    }

                    else -> {}
                }
            }

            MotionEvent.ACTION_UP -> {
                // Only the lift of the last finger clears the flag, so leftover fingers after a
                // pinch cannot drag.
                if (isPrevScale) isPrevScale = false
            }
        }
        return true
    }

    /**
     * Returns to the origin, zoom 1 and no pending pinch, and it also resets currentScale on the
     * assigned scale.
     */
    fun reset() {
        currentX = 0
        currentY = 0

        xDelta = 0
        yDelta = 0

        isPrevScale = false
        scaleFactor = 1.0f

        scale?.currentScale = 1.0f
    }
}
