/*
 * Join result; Confinfo is nullable, so callers must handle its absence.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

data class JoinConferenceResponse(
    @SerializedName("Confinfo") val confInfo: ConfInfo?,
)
