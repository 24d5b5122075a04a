/*
 * Holds a file's name, size and id and builds a "file" XML element that carries all three as
 * attributes.
 */
package com.cyvalor.sdk.chat

import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.ElementBuilder

data class MessageMedia(val name: String, val size: String, val id: String) {
	fun toElement(): Element {
		return ElementBuilder.create("file")
			.setAttributes(
				mapOf(
					"name" to name,
					"size" to size,
					"id" to id
				)
			).element
	}
}
