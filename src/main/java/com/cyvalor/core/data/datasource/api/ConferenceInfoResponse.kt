/*
 * Wraps the conference details that the server returns under the Info JSON key.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName
import com.cyvalor.core.data.datasource.api.entity.ConferenceInfoDto

data class ConferenceInfoResponse(
    @SerializedName("Info") val conferenceInfo: ConferenceInfoDto
)
