/*
 * Maps each ContactSection to its string resource; the exhaustive when forces a label for any new
 * section.
 */
@file:JvmName("ContactSectionKt")

package com.cyvalor.features.im.contacts

import com.cyvalor.R

fun ContactSection.resId(): Int = when (this) {
	ContactSection.RECENTS -> R.string.recents
	ContactSection.ALL -> R.string.all
	ContactSection.STARRED -> R.string.starred
	ContactSection.GROUPS -> R.string.groups
}
