/*
 * Derives a hex colour from a string hash and picks black or white to contrast with a given
 * colour.
 */
package com.cyvalor.core.util

import android.graphics.Color

object ColorHelper {
    fun hexFromString(s: String): String {
        var hash = 0

        for (i in s.indices) {
            // Computes hash*31 plus the char code, wrapping on Int overflow.
            hash = s[i].code + ((hash shl 5) - hash)
        }

        var colour = "#"
        for (i in 0..2) {
            val value = hash shr (i * 8) and 0xFF

            colour += Integer.toString(value, 16).padStart(2, '0')
        }

        return colour
    }

    fun getContrastColorSimple(color: Int): Int {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)

        // Weighted brightness: pure red gives 76, which is below 128, so white is returned.
        return if ((r * 299 + g * 587 + b * 114) / 1000 >= 128) {
            Color.BLACK
        } else Color.WHITE
    }
}
