/*
 * Ascending, case-sensitive name sort, so "Zed" sorts before "adam"; stable, new list.
 */
package com.cyvalor.features.call.users.users_filter

import com.cyvalor.core.domain.model.CallUser

class SortByNameAZ : UsersFilter {

    override fun transform(users: List<CallUser>): List<CallUser> {
        return users.sortedBy { it.name }
    }
}
