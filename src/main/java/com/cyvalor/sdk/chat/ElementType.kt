/*
 * Kind of XML element matched by name alone (`xmlns` is ignored by default) and converted to a
 * `MessageComponent`.
 */
package com.cyvalor.sdk.chat

import tigase.jaxmpp.core.client.xml.Element

interface ElementType {
	val name: String
	val xmlns: String?
	fun match(element: Element): Boolean {
		return name == element.name
	}

	fun fromElement(element: Element): MessageComponent
}
