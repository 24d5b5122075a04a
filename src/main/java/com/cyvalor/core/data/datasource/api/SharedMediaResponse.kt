package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName
import com.cyvalor.core.data.datasource.api.entity.ChatFileApiEntity

/**
 * Gson wrapper mapping the server's Files array to chat file entities.
 */
data class SharedMediaResponse(
  @SerializedName("Files") val data: List<ChatFileApiEntity>,
)
