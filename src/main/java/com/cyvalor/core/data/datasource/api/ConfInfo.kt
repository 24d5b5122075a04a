/*
 * Conference details from the server; only the nullable video_out section is mapped.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

class ConfInfo(
    @SerializedName("video_out") val videoOut: VideoOut?,
)
