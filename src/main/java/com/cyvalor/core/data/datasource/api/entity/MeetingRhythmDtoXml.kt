/*
 * Wraps raw rhythm data as an untyped map; KEY holds the string "rhythm".
 */
package com.cyvalor.core.data.datasource.api.entity

class MeetingRhythmDtoXml(
    val map: Map<String, Any>
) {

    companion object {
        const val KEY = "rhythm"
    }
}
