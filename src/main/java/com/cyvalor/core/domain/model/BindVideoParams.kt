/*
 * Holds the target view group, party id and placement flags for binding video. toString lists
 * every field, because a plain class has no generated one.
 */
package com.cyvalor.core.domain.model

import android.view.ViewGroup

class BindVideoParams(
	val view: ViewGroup,
	val partyId: String,
	val stayOnTop: Boolean = false,
	val index: Int = 0,
	val force: Boolean = false
) {

	override fun toString(): String {
		return "BindVideoParams(index=$index, stayOnTop=$stayOnTop, partyId='$partyId', force=$force, view=$view)"
	}
}
