/*
 * Descending, case-sensitive name sort, so "adam" comes before "Zed"; stable, new list.
 */
package com.cyvalor.features.call.users.users_filter

import com.cyvalor.core.domain.model.CallUser

class SortByNameZA : UsersFilter {

    override fun transform(users: List<CallUser>): List<CallUser> {
        return users.sortedByDescending { it.name }
    }
}
