package com.cyvalor.core.extension

/**
 * Returns the last element that is a T, or null for an empty list or no match.
 */
inline fun <reified T> List<*>.typedLastOrNull(): T? {
    // Walk the list from the end towards the start
    val iterator = this.listIterator(size)
    while (iterator.hasPrevious()) {
        val element = iterator.previous()
        if (element is T) return element
    }
    return null
}
