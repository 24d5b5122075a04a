package com.cyvalor.sdk.webrtc

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import org.webrtc.SurfaceViewRenderer

/**
 * A renderer placed by a rect inside its parent: a right or bottom below 0 (MATCH_PARENT) fills
 * the parent in that direction, otherwise the rect gives position and size in pixels.
 */
@SuppressLint("ViewConstructor")
open class VmSurfaceViewRenderer(context: Context, private var rect: Rect) : SurfaceViewRenderer(context) {

    open fun setRect(r: Rect) {
        rect = Rect(r)
        applyRect()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyRect()
    }

    private fun applyRect() {
        val lp = layoutParams ?: return
        lp.width = if (rect.right < 0) ViewGroup.LayoutParams.MATCH_PARENT else rect.width()
        lp.height = if (rect.bottom < 0) ViewGroup.LayoutParams.MATCH_PARENT else rect.height()
        x = if (rect.right < 0) 0f else rect.left.toFloat()
        y = if (rect.bottom < 0) 0f else rect.top.toFloat()
        layoutParams = lp
    }
}
