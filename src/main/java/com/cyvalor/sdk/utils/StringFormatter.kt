/*
 * Reverses a string's characters and is exposed to Java as a static method.
 */
package com.cyvalor.sdk.utils

object StringFormatter {
    @JvmStatic
    fun reverseString(str: String) = str.reversed()
}
