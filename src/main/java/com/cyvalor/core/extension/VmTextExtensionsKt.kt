/*
 * Converts between VmText, which carries a plain string and an HTML string, and Android Spanned
 * text. Reading prefers the HTML and falls back to the plain string. Writing keeps both, after
 * stripping the paragraph markup that toHtml adds. The strike-through tags are swapped in both
 * directions so that <s> survives a round trip.
 */
package com.cyvalor.core.extension

import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import com.cyvalor.core.domain.model.VmText

fun VmText.toSpanned(): Spanned {
    // An empty htmlText selects the plain-text path, with no styling.
    return if (htmlText.isNotEmpty()) {
        // <s> is rewritten to the span form before parsing, and toVmText maps that span form back
        // to <s>.
        val h = htmlText.replace(strikethroughTagOpenSrc, strikethroughTagOpenDst)
            .replace(strikethroughTagCloseSrc, strikethroughTagCloseDst)
        HtmlCompat.fromHtml(h, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        SpannedString.valueOf(simpleText)
    }
}

fun Spanned.toVmText(): VmText {
    val h = HtmlCompat.toHtml(this, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
    // toHtml wraps paragraphs in <p dir="ltr"> and adds newlines. These are stripped before <br>
    // is normalised to <br/> and &nbsp; (not an XML entity) to &#160;.
    val html = h.replace(linearBreakSrc, "")
        .replace(linearStartTagSrc, "")
        .replace(linearEndTagSrc, "")
        .replace(strikethroughTagOpenDst, strikethroughTagOpenSrc)
        .replace(strikethroughTagCloseDst, strikethroughTagCloseSrc)
        .replace(brBreakSrc, brBreakDst)
    // The plain half comes from toString(), so all styling is dropped there.
    return VmText(this.toString(), html.replace("&nbsp;", "&#160;"))
}

/**
 * Each Src/Dst pair must stay exact mirrors, or the round trip between the two functions breaks.
 */
private val strikethroughTagOpenSrc = "<s>"
private val strikethroughTagOpenDst = "<span style=\"text-decoration:line-through;\">"
private val strikethroughTagCloseSrc = "</s>"
private val strikethroughTagCloseDst = "</span>"
private val linearBreakSrc = "\n"
private val linearStartTagSrc = "<p dir=\"ltr\">"
private val linearEndTagSrc = "</p>"
private val brBreakSrc = "<br>"
private val brBreakDst = "<br/>"
