/*
 * Tracks the shared document's filename and page, and picks which command name to use for them.
 * data() gives "filename/page", or "NO" when no filename is set.
 */
package com.cyvalor.sdk

class DocumentSharingState {
	private var filename: String? = null
	private var page: String? = null
	private var command: String = DEFAULT

	companion object {
		private const val DEFAULT = "irunDocSharing"
		private const val PAGE = "irunDocSharingPage"
	}

	fun set(filename: String?, page: String?) {
		// Reads the page stored by the previous call. A null or empty filename then overrides the
		// command back to DEFAULT.
		if (!this.page.isNullOrEmpty()){
			command = PAGE
		}
		if (filename.isNullOrEmpty()){
			command = DEFAULT
		}
		this.filename = filename
		this.page = page
	}

	fun command() = command

	fun data() = if (filename.isNullOrEmpty()) "NO" else "$filename/$page"

	fun defaultCommand() = DEFAULT

	fun isRunning() = !filename.isNullOrEmpty()
}
