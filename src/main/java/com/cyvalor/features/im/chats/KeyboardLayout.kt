/*
 * A constraint layout that compares each new measured height with its current height, reports
 * keyboard open or closed to a callback, then measures normally.
 */
package com.cyvalor.features.im.chats

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

internal class KeyboardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    internal var onKeyboardChange: (open: Boolean) -> Unit = { open -> }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specHeight = MeasureSpec.getSize(heightMeasureSpec)

        // A shrinking layout means the soft keyboard opened, a growing one that it closed.
        when {
            // The first pass, while height is still 0, and passes with an unchanged height are
            // skipped, so the callback fires only on real changes; 1800 shrinking to 1200 reports
            // true.
            height == 0 || specHeight == height -> Unit
            specHeight > height -> onKeyboardChange(false)
            else -> onKeyboardChange(true)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
