/*
 * One conference file entry as Gson reads it: its name and size.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

data class ConferenceFile(
    @SerializedName("name") val name: String,
    @SerializedName("size") val size: Long,
)
