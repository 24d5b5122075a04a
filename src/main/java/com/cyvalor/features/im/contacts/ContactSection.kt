/*
 * Lists the four contact sections, each mapped to a label by resId.
 */
package com.cyvalor.features.im.contacts

enum class ContactSection {
	RECENTS,
	ALL,
	STARRED,
	GROUPS,
}
