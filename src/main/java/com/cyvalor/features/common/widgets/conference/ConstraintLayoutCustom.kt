/*
 * Reports presses that start in its middle band to onAnyTouch without ever intercepting touches
 * from its children.
 */
package com.cyvalor.features.common.widgets.conference

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalor.R

class ConstraintLayoutCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal var onAnyTouch: () -> Unit = {}

    private val padding = context.resources.getDimension(R.dimen.finger_size)
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // With a height of 1000 and finger_size of 48 px, a press at y above 48 and up to 952
            // fires onAnyTouch. Presses within the top or bottom band do not.
            val paddingBottom = height - padding
            if (ev.y > padding && ev.y <= paddingBottom) {
                onAnyTouch()
            }
        }
        return false
    }
}
