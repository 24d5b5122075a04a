/*
 * Sorts a file name into a coarse media category by guessing its MIME type from the extension and
 * checking the top-level type prefix.
 */
package com.cyvalor.core.domain.model

import java.net.URLConnection

enum class FileType {
    VIDEO,
    AUDIO,
    IMAGE,
    OTHER;

    companion object {

        fun fromFileName(fileName: String): FileType {
            // No MIME type is known for unrecognised extensions
            val mime = URLConnection.guessContentTypeFromName(fileName) ?: return OTHER
            // Only the prefix is checked, so any video subtype gives VIDEO.
            return when {
                mime.startsWith("video") -> VIDEO
                mime.startsWith("audio") -> AUDIO
                mime.startsWith("image") -> IMAGE
                else -> OTHER
            }
        }
    }
}
