package com.cyvalor.sdk.call

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

/**
 * The frame that holds a shared screen's renderer; it reports each size change (width, height,
 * old width, old height) so the renderer can be fitted again.
 */
@SuppressLint("ViewConstructor")
class SharingLayout(
    context: Context,
    private val onSizeChanged: (Int, Int, Int, Int) -> Unit,
) : FrameLayout(context) {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onSizeChanged.invoke(w, h, oldw, oldh)
    }
}
