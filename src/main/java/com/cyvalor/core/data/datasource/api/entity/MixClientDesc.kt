/*
 * Wraps a Gson-read client description map and exposes its layout_id, cut at the first dot.
 */
package com.cyvalor.core.data.datasource.api.entity

import com.google.gson.annotations.SerializedName

data class MixClientDesc(
    @SerializedName("Desc")
    val clientDesc: Map<String, Any>
) {

    val layoutId: String
        get() {
            return if (layoutId().contains(".")) {
                // For example "3.1" yields "3"; a missing key yields "null", since toString() on a
                // null value returns that text.
                layoutId().split(".")[0]
            } else {
                layoutId()
            }
        }

    private fun layoutId(): String = clientDesc["layout_id"].toString()
}
