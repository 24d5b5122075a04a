/*
 * Single-method strategy for filtering or reordering call users.
 */
package com.cyvalor.features.call.users.users_filter

import com.cyvalor.core.domain.model.CallUser

interface UsersFilter {

    fun transform(users: List<CallUser>): List<CallUser>
}
