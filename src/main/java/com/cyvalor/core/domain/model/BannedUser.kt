/*
 * Gson maps the JSON keys userjid and username onto jid and name.
 */
package com.cyvalor.core.domain.model

import com.google.gson.annotations.SerializedName

data class BannedUser(
	@SerializedName("userjid")
	val jid: String,
	@SerializedName("username")
	val name: String
)
