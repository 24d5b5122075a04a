/*
 * Matches objects that are a StyleSpan with style exactly ITALIC. BOLD_ITALIC spans and all other
 * objects give false.
 */
package com.cyvalor.features.call.chat

import android.graphics.Typeface
import android.text.style.StyleSpan

internal object StyleItalicPredicate : (Any) -> Boolean {

    override fun invoke(any: Any): Boolean {
        return any is StyleSpan && any.style == Typeface.ITALIC
    }
}
