/*
 * Extensions for finding spans on a Spannable by flag bits and for toggling a span over a
 * selection, where a matching span is removed and otherwise the new span is set.
 */
package com.cyvalor.core.extension

import android.text.Spannable

/**
 * Keeps spans whose flags include every bit of flags, and other bits may also be set.
 */
inline fun <reified T> Spannable.getSpansWithFlag(
    flags: Int, start: Int = 0, end: Int = length
): Array<T> = this.getSpans(start, end, T::class.java)
    .filter { this.getSpanFlags(it) and flags == flags }
    .toTypedArray()

fun Spannable.toggleSpanInSelection(
    span: Any,
    selectionStart: Int,
    selectionEnd: Int,
    flags: Int,
    predicate: ((Any) -> Boolean)? = null
) {

    val checkPredicate = predicate ?: { it.javaClass == span.javaClass }

    val actualSpan = getSpans(selectionStart, selectionEnd, Any::class.java)
        .filter(checkPredicate)
        .find { getSpanFlags(it) == flags }

    if (actualSpan != null) {
        removeSpan(actualSpan)
    } else {
        // An empty selection applies the span to the whole text, so a cursor at 5 in a
        // 12-character text sets 0..12.
        if (selectionStart == selectionEnd) {
            setSpan(span, 0, length, flags)
        } else {
            setSpan(span, selectionStart, selectionEnd, flags)
        }
    }
}
