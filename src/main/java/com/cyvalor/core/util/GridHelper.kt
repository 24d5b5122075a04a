/*
 * Chooses a rows-by-columns grid for a count of items in a container. It sizes square cells that
 * each take an equal share of the area, then tries floor and ceil roundings of each dimension
 * until the cell count covers all items.
 */
package com.cyvalor.core.util

import android.util.Size
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sqrt

object GridHelper {
    // Returns [rows, columns] of a grid that fits all elements, or null if no rounding combination fits.
    fun calculateRowsAndColumnsNeeded(elemsCount: Int, containerSize: Size): IntArray? {
        val containerWidth = containerSize.width
        val containerHeight = containerSize.height
        val containerArea = containerWidth * containerHeight
        // A count of zero or less is treated as one, so the division below never divides by zero.
        val elemsCountSafe = if (elemsCount > 0) elemsCount else 1
        val itemArea = containerArea / elemsCountSafe
        // Side of a square cell holding an equal share of the area; for example, 5 items in
        // 300x200 give an item area of 12000 and a side of about 109.5.
        val itemSize = sqrt(itemArea.toFloat().toDouble())
        val columns1 = floor(containerWidth / itemSize).toInt()
        val rows1 = floor(containerHeight / itemSize).toInt()
        if (columns1 * rows1 >= elemsCountSafe) return intArrayOf(rows1, columns1)
        // Wide containers round columns up first and tall ones round rows up first. For example,
        // 300x200 with 5 items tries 2 columns by 1 row, then 3 by 1, then 2 by 2, and returns [2,
        // 3].
        if (containerHeight <= containerWidth) {
            val columns2 = ceil(containerWidth / itemSize).toInt()
            val rows2 = floor(containerHeight / itemSize).toInt()
            if (columns2 * rows2 >= elemsCountSafe) return intArrayOf(rows2, columns2)
            val columns3 = floor(containerWidth / itemSize).toInt()
            val rows3 = ceil(containerHeight / itemSize).toInt()
            if (columns3 * rows3 >= elemsCountSafe) return intArrayOf(rows3, columns3)
            val columns4 = ceil(containerWidth / itemSize).toInt()
            val rows4 = ceil(containerHeight / itemSize).toInt()
            if (columns4 * rows4 >= elemsCountSafe) return intArrayOf(rows4, columns4)
        } else {
            val columns5 = floor(containerWidth / itemSize).toInt()
            val rows5 = ceil(containerHeight / itemSize).toInt()
            if (columns5 * rows5 >= elemsCountSafe) return intArrayOf(rows5, columns5)
            val columns6 = ceil(containerWidth / itemSize).toInt()
            val rows6 = floor(containerHeight / itemSize).toInt()
            if (columns6 * rows6 >= elemsCountSafe) return intArrayOf(rows6, columns6)
            val columns7 = ceil(containerWidth / itemSize).toInt()
            val rows7 = ceil(containerHeight / itemSize).toInt()
            if (columns7 * rows7 >= elemsCountSafe) return intArrayOf(rows7, columns7)
        }
        return null
    }
}
