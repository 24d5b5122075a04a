package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one poll as the server sends it. open and finished arrive as integer flags and
 * voted as a string, all kept unconverted here.
 */
data class PollingResponse(
  @SerializedName("id") val id: String,
  @SerializedName("confroom_id") val confId: String,
  @SerializedName("question") val question: String,
  @SerializedName("open") val open: Int,
  @SerializedName("finished") val finished: Int,
  @SerializedName("type") val type: String,
  @SerializedName("voted") val voted: String,
  @SerializedName("choices") val choices: List<PollingChoiceResponse>,
)
