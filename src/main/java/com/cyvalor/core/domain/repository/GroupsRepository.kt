/*
 * Declares the group operations callers rely on. Most suspend and return Result so failures arrive
 * as values, while invites come as a Flow of Invite.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.Invite
import com.cyvalor.core.domain.model.VmGroup
import kotlinx.coroutines.flow.Flow

interface GroupsRepository {

    suspend fun getGroups(): Result<List<VmGroup>>

    suspend fun getGroupById(groupId: String): Result<VmGroup>

    /**
     * Unlike the other mutating calls, which yield Unit, this one carries a Boolean on success.
     */
    suspend fun setGroupFav(groupId: String, favNewValue: Boolean): Result<Boolean>

    suspend fun removeGroup(groupId: String): Result<Unit>

    suspend fun createGroup(name: String, logins: List<String>): Result<String>

    suspend fun addMembers(groupId: String, userLogins: List<String>): Result<Unit>

    suspend fun removeMembers(groupId: String, userLogins: List<String>): Result<Unit>

    suspend fun leaveGroup(groupId: String): Result<Unit>

    /**
     * This call does not suspend, unlike most group calls; password defaults to an empty string
     * when omitted.
     */
    fun joinToGroup(groupId: String, password: String = ""): Result<Unit>

    fun getInviteEvents(): Flow<Invite>
}
