/*
 * Group entities that Gson reads from the Rooms JSON array.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName
import com.cyvalor.core.data.datasource.api.entity.GroupApiEntity

data class GetGroupsResponse(
    @SerializedName("Rooms") val rooms: List<GroupApiEntity>
)
