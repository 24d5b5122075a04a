/*
 * Holds one group as Gson deserializes it, where the JSON key "name" fills groupId and
 * "naturalName" fills the name property.
 */
package com.cyvalor.core.data.datasource.api.entity

import com.google.gson.annotations.SerializedName

data class GroupApiEntity(
    @SerializedName(value = "affiliation")
    val myAffiliation: String,
    @SerializedName(value = "name")
    val groupId: String,
    @SerializedName(value = "naturalName")
    val name: String,
    @SerializedName(value = "members_count")
    val membersCount: Int,
    @SerializedName(value = "fav")
    val favorite: Int
)
