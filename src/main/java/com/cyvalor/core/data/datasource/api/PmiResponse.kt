/*
 * Conference details that the server returns under the pmi JSON key.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName
import com.cyvalor.core.data.datasource.api.entity.ConferenceInfoDto

class PmiResponse(
    @SerializedName("pmi") val conferenceInfo: ConferenceInfoDto
)
