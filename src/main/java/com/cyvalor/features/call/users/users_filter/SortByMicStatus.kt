/*
 * Stable ascending sort by camMicState.mic; ties keep input order, new list returned.
 */
package com.cyvalor.features.call.users.users_filter

import com.cyvalor.core.domain.model.CallUser

class SortByMicStatus : UsersFilter {

    override fun transform(users: List<CallUser>): List<CallUser> {
        return users.sortedBy { it.camMicState.mic }
    }
}
