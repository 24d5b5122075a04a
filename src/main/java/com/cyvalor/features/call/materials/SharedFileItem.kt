/*
 * Holds one shared file and derives its lowercased extension from the name once, at construction.
 */
package com.cyvalor.features.call.materials

import android.net.Uri
import java.util.Locale
import java.util.regex.Pattern

data class SharedFileItem(
    val name: String,
    val uri: Uri,
    val size: Long
) {
    val extension: String

    init {
        val matcher = extPattern.matcher(name)
        // The greedy pattern keeps text after the last dot: "Notes.v2.PDF" gives "pdf", while
        // "README" gives "".
        extension = if (matcher.find() && matcher.groupCount() >= 1) {
            matcher.group(1).lowercase(Locale.getDefault())
        } else {
            ""
        }
    }

    companion object {
        private val extPattern = Pattern.compile(".*\\.(\\w+)\$")
    }
}
