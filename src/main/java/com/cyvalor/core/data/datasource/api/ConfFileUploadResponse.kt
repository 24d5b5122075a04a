/*
 * Gson-mapped result of a conference file upload: a success flag, the stored file name read from
 * filename, and error text.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

class ConfFileUploadResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("filename") val name: String,
    @SerializedName("error") val error: String,
)
