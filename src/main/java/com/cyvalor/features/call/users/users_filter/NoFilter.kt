/*
 * Pass-through filter that returns the same list without copying or reordering.
 */
package com.cyvalor.features.call.users.users_filter

import com.cyvalor.core.domain.model.CallUser

class NoFilter : UsersFilter {

    override fun transform(users: List<CallUser>): List<CallUser> {
        return users
    }
}
