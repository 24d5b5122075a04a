package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName
import com.cyvalor.core.data.datasource.api.entity.ServerSettingsDto

/**
 * Gson wrapper whose settings key is parsed into a ServerSettingsDto.
 */
data class SettingsResponse(
  @SerializedName("settings") val settings: ServerSettingsDto,
)
