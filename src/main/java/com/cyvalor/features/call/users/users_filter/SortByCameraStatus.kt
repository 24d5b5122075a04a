/*
 * Stable ascending sort by camMicState.cam; ties keep input order, new list returned.
 */
package com.cyvalor.features.call.users.users_filter

import com.cyvalor.core.domain.model.CallUser

class SortByCameraStatus : UsersFilter {

    override fun transform(users: List<CallUser>): List<CallUser> {
        return users.sortedBy { it.camMicState.cam }
    }
}
