package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

/**
 * Gson model holding the server's version string from its Version key.
 */
data class ServerVersionResponse(
  @SerializedName("Version") val version: String,
)
