/*
 * Wraps a reply whose JSON key List holds the banned users.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName
import com.cyvalor.core.domain.model.BannedUser

class BannedListResponse (@SerializedName("List") val data: List<BannedUser>)
