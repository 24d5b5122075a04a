/*
 * Keeps users whose name contains the query, ignoring case; "ann" matches "Hannah", order kept.
 */
package com.cyvalor.features.call.users.users_filter

import com.cyvalor.core.domain.model.CallUser

class FilterByName(val name: String) : UsersFilter {

    override fun transform(users: List<CallUser>): List<CallUser> {
        return users.filter { it.name.contains(name, ignoreCase = true) }
    }
}
