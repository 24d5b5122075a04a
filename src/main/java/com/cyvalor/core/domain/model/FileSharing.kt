/*
 * Pairs a file value with a page value as an immutable data record.
 */
package com.cyvalor.core.domain.model

data class FileSharing(val file: String, val page: String)
