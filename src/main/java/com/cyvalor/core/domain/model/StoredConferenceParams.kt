/*
 * Holds the details needed to rejoin a conference and rebuilds an HTTPS join link from them; the
 * secondary constructor takes host, id and password from a JoinUri.
 */
package com.cyvalor.core.domain.model

data class StoredConferenceParams(
    val confHost: String,
    val confId: String,
    val confPass: String,
    val confName: String
) {
    constructor(joinUrl: JoinUri, displayName: String) : this(
        joinUrl.host,
        joinUrl.confId,
        joinUrl.confPass,
        displayName
    )

    /**
     * The link leaves out confName, and the other fields are inserted without URL encoding.
     */
    fun joinUrl(): String =
        "https://${confHost}/service/join/?confid=${confId}&confpass=${confPass}"
}
