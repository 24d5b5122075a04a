/*
 * Gives the percent change from the receiver to other, truncated: 50 to 75 gives 50, and a zero
 * base gives 0.
 */
package com.cyvalor.core.extension

fun Int.percentDifference(other: Int): Int =
    if (this != 0) (other - this) * 100 / this else 0

fun Long.percentDifference(other: Long): Long =
    if (this != 0L) (other - this) * 100 / this else 0
