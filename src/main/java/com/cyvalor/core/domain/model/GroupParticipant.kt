/*
 * Describes a group chat member as base contact info plus a role and an affiliation, each of which
 * has an UNKNOWN value, with the avatar defaulting to null.
 */
package com.cyvalor.core.domain.model

import android.graphics.Bitmap

data class GroupParticipant(
        override val login: String,
        override val name: String,
        override val avatar: Bitmap? = null,
        val role: Role,
        val affiliation: Affiliation
) : BaseContactInfo(login, name) {

    enum class Role { MODERATOR, NONE, PARTICIPANT, VISITOR, UNKNOWN }
    enum class Affiliation { ADMIN, MEMBER, NONE, OUTCAST, OWNER, UNKNOWN }
}
