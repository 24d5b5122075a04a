/*
 * Adds finish, periodic and next-start fields to the base conference info and derives an enabled
 * flag from them.
 */
package com.cyvalor.core.domain.model.conference

import java.util.Date

class ConferenceInfoShort(
    appId: String,
    ownerLogin: String,
    ownerName: String,
    topic: String,
    confId: String,
    confPass: String,
    startDate: Date,
    endDate: Date,
    endless: Boolean,
    state: ConfState,
    val finished: Boolean,
    val periodic: Boolean,
    val nextStart: Date?
) : ConferenceInfoBase(
    appId, ownerLogin, ownerName, topic, confId, confPass, startDate, endDate, endless, state
) {
    /**
     * False only when finished is true, nextStart is null and endless is false; any other
     * combination gives true.
     */
    fun enabled() = !finished or (nextStart != null) or endless
}
