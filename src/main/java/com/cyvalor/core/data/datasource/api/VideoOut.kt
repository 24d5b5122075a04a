package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

/**
 * Wraps a flat conf map; videoSize reads its video.size entry and returns null when it is absent.
 */
class VideoOut(
  @SerializedName("conf") val conf: Map<String, String>,
) {
  fun videoSize(): String? = conf["video.size"]
}
