/*
 * Formats byte counts and splits second counts into hours and minutes.
 */
package com.cyvalor.core.extension

import kotlin.math.ln
import kotlin.math.pow

fun Long.bytesToString(si: Boolean): String {
        val unit = if (si) 1000 else 1024
        if (this < unit) return "$this B"
        // exp picks the unit power: 1536 with si=false gives exp 1, prefix Ki and output 1.5 KiB.
        val exp = (ln(this.toDouble()) / ln(unit.toDouble())).toInt()
        val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1] + if (si) "" else "i"
        return "%.1f %sB".format(this / unit.toDouble().pow(exp.toDouble()), pre)
    }

fun Int.secondsToTime(): Array<Int> {
    val hours: Int = this / 3600
    // 3725 seconds gives 1 hour and 2 minutes, and the leftover seconds are dropped.
    val minutes: Int = this % 3600 / 60
    return arrayOf(hours, minutes)
}

fun Long.secondsToTime(): Array<Int> {
    val hours: Int = (this / 3600).toInt()
    val minutes: Int = ((this - hours * 3600) / 60).toInt()
    return arrayOf(hours, minutes)
}
