/*
 * Reads conference fields from a map on access, each property looking up the key matching its own
 * name.
 */
package com.cyvalor.core.data.datasource.api.entity

data class ConferenceInfoDtoXml(
    val map: Map<String, Any>
) {
    val app_id: String by map
    val username: String by map
    val topic: String by map
    val confid: String by map

    val startUTime: String by map

    val finishUTime: String? by map

}
