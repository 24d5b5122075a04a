/*
 * Declares lookups of strings, formatted strings, plural strings and colors by integer resource
 * ID.
 */
package com.cyvalor.core.domain.provider

interface ResourcesProvider {
    fun getString(resId: Int): String
    fun getString(resId: Int, vararg formatArgs: Any): String
    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String
    fun getColor(resId: Int): Int
}
