/*
 * Turns touches on a view into a running drag offset and a clamped pinch zoom, reported through
 * MoveListener and ScaleListener. Every event goes first to the ScaleGestureDetector, and drag
 * tracking is skipped while a pinch is in progress, so the two gestures do not mix. Only one
 * pointer drives the drag at a time, and when it lifts, another finger takes over.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.max
import kotlin.math.min

class MoveScaleTouchListener(
    val context: Context,
    val moveListener: MoveListener,
    val scaleListener: ScaleListener
) : View.OnTouchListener {

    /**
     * Total drag offset summed over every gesture since construction, since nothing resets it, and
     * passed as-is to onMove.
     */
    private var mPosX = 0f
    private var mPosY = 0f
    /**
     * Last position of the active pointer in view-local coordinates, used as the base for the next
     * move's delta.
     */
    private var mLastTouchX = 0f
    private var mLastTouchY = 0f
    /**
     * Running zoom, multiplied by each detector step and kept within 0.1 to 5.
     */
    private var mScaleFactor = 1f

    private val scaleGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            mScaleFactor *= detector.scaleFactor
            // Example: 4.0 times a step of 1.5 gives 6.0, which is clamped to 5.0, and a later
            // pinch-in step below 1 brings it down again.
            mScaleFactor = max(0.1f, min(mScaleFactor, 5.0f))
            scaleListener.onScale(detector.focusX, detector.focusY, mScaleFactor)
            return true
        }
    }

    /**
     * Created on first touch, which keeps detector construction out of the listener's constructor.
     */
    private val mScaleDetector by lazy {
        ScaleGestureDetector(context, scaleGestureListener)
    }

    // The ‘active pointer’ is the one currently moving our object.
    private var mActivePointerId = MotionEvent.INVALID_POINTER_ID

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, ev: MotionEvent): Boolean {
        // Fed before the drag code so that isInProgress already reflects this event.
        mScaleDetector.onTouchEvent(ev)

        if (!mScaleDetector.isInProgress) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mLastTouchX = ev.getX(ev.actionIndex)
                    mLastTouchY = ev.getY(ev.actionIndex)
                    mActivePointerId = ev.getPointerId(0)
                }

                MotionEvent.ACTION_MOVE -> {
                    // The index is looked up by id on each move because pointer indices shift as
                    // fingers go down and up.
                    val pointerIndex = ev.findPointerIndex(mActivePointerId)
                    val (x, y) = ev.getX(pointerIndex) to ev.getY(pointerIndex)
                    // Example: with the last x at 100 and the new x at 112, mPosX grows by 12.
                    mPosX += x - mLastTouchX
                    mPosY += y - mLastTouchY

                    moveListener.onMove(mPosX, mPosY)

                    mLastTouchX = x
                    mLastTouchY = y
                }

                MotionEvent.ACTION_UP -> {
                    mActivePointerId = MotionEvent.INVALID_POINTER_ID
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    val pointerIndex = ev.actionIndex
                    val pointerId = ev.getPointerId(pointerIndex)
                    if (pointerId == mActivePointerId) {
                        // If the lifted finger was the active one, the other of indices 0 and 1
                        // becomes active, and the last touch is re-anchored to it so the next move
                        // does not jump.
                        val newPointerIndex = if (pointerIndex == 0) 1 else 0
                        mLastTouchX = ev.getX(newPointerIndex)
                        mLastTouchY = ev.getY(newPointerIndex)
                        mActivePointerId = ev.getPointerId(newPointerIndex)
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    mActivePointerId = MotionEvent.INVALID_POINTER_ID
                }
            }
        }
        return true
    }
}
