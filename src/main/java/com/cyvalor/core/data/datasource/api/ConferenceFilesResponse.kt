/*
 * Gson-mapped list of conference files under capitalized JSON keys, plus flags for deletability,
 * automatic deletion and pending conversion.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

data class ConferenceFilesResponse(
    @SerializedName("List") val filesList: List<ConferenceFile>,
    @SerializedName("Deletable") val deletable: Boolean,
    @SerializedName("AutodeletionOn") val autodeletionOn: Boolean,
    @SerializedName("ConvertationAwait") val convertationAwait: Boolean,
)
