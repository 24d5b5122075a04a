/*
 * Keeps spans whose flags hold the SPAN_USER bits alive across edits that reach the end of the
 * text. beforeTextChanged records them and detaches them. afterTextChanged reattaches them at
 * their old offsets. The list carries state between the two calls and is reset after every edit.
 */
package com.cyvalor.core.presentation

import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher

class SpanFixTextWatcher: TextWatcher {

    data class Span(val span: Any, val start: Int, val end: Int, val flags: Int)

    private var list: MutableList<Span>? = null

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty() == true) {
            list?.forEach {
                // A span that ended at 5 is dropped if the text shrinks to 4. If the text becomes
                // empty, nothing is restored.
                if (it.start <= s.length && it.end <= s.length) {
                    s.setSpan(it.span, it.start, it.end, it.flags)
                }
            }
        }
        // Cleared even when nothing was restored, so the next edit starts with no saved spans.
        list = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Only edits whose replaced range ends at the text end qualify. For example, length 5,
        // start 3 and count 2 gives 5. The cast requires the text to be Spannable.
        if (s != null && start + count == s.length) {
            val spanable = s as Spannable
            list = mutableListOf()
            spanable.getSpans(0, spanable.length, Object::class.java)
                .forEach {
                    // Only spans whose flags carry all SPAN_USER bits are saved and detached
                    if (spanable.getSpanFlags(it) and Spanned.SPAN_USER == Spanned.SPAN_USER) {
                        list?.add(
                            Span(
                                it,
                                spanable.getSpanStart(it),
                                spanable.getSpanEnd(it),
                                spanable.getSpanFlags(it)
                            )
                        )
                        spanable.removeSpan(it)
                    }
                }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
