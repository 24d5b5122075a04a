/*
 * Holds a conference's owner, credentials, schedule and entry options, and builds an HTTPS invite
 * link from its id and password.
 */
package com.cyvalor.core.domain.model.conference

import com.cyvalor.core.domain.model.MeetingRhythm

import java.io.Serializable
import java.net.URLEncoder
import java.util.Date

data class ConferenceInfo(
    val appId: String,
    val ownerLogin: String,
    val ownerName: String,
    val password: String,
    val topic: String,
    val confId: String,
    val startDate: Date,
    val endDate: Date,
    val waitOwnerBeforeEnter: Boolean,
    val forceMuteParticipantsMics: Boolean,
    val allowEnterForUnauthorisedUsers: Boolean,
    val meetingRhythm: MeetingRhythm?
) : Serializable {

    /**
     * Both values are URL-encoded as UTF-8, so a password such as a&b becomes a%26b and cannot
     * break the query string.
     */
    fun getInviteLink(server: String) = "https://$server/service/join/?confid=${URLEncoder.encode(confId, "UTF-8")}" +
        "&confpass=${URLEncoder.encode(password, "UTF-8")}"

}
