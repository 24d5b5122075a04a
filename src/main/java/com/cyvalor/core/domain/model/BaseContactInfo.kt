/*
 * Base for contact models that holds login, display name and an optional avatar, and derives
 * avatar colour from login and avatar text from name.
 */
package com.cyvalor.core.domain.model

import android.graphics.Bitmap
import com.cyvalor.core.extension.avatarString
import com.cyvalor.core.extension.toColor

abstract class BaseContactInfo(
	open val login: String,
	name: String,
	open val avatar: Bitmap? = null
) {

	/**
	 * An empty name is replaced by a placeholder before it is exposed.
	 */
	open val name: String = name.ifEmpty { "Name Not Set" }
	val avatarColor
		get() = login.toColor()
	val avatarString
		get() = name.avatarString()
}
