/*
 * Conference state as a single boolean that Gson reads from the State key.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

class ConferenceStatusResponse(
    @SerializedName("State") val state: Boolean,
)
