/*
 * Converts a participant affiliation string into the domain enum, matching only the exact
 * lowercase names.
 */
package com.cyvalor.core.data.repository.groups

import com.cyvalor.core.domain.model.GroupParticipant

/**
 * Any other text, including a different letter case, becomes UNKNOWN instead of failing.
 */
fun String.toAffiliation(): GroupParticipant.Affiliation = when (this) {
    "owner" -> GroupParticipant.Affiliation.OWNER
    "admin" -> GroupParticipant.Affiliation.ADMIN
    "member" -> GroupParticipant.Affiliation.MEMBER
    "outcast" -> GroupParticipant.Affiliation.OUTCAST
    "none" -> GroupParticipant.Affiliation.NONE
    else -> GroupParticipant.Affiliation.UNKNOWN
}
