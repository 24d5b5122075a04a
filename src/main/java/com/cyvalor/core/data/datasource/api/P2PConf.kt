/*
 * Conference identifiers for Gson; password has no annotation, so its JSON key is the field name.
 */
package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

data class P2PConf(
    @SerializedName("app_id") val appId: String,
    @SerializedName("confid") val confId: String,
    val password: String,
)
