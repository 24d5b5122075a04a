/*
 * Converts an Int taken as dp or sp into pixels using the system display metrics. toDp truncates
 * to Int, so at density 2.0 an input of 8 gives 16.
 */
package com.cyvalor.core.extension

import android.content.res.Resources
import android.util.TypedValue

val Int.toDp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Int.toSp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
