/*
 * Declares one non-suspending call starting a group call, with a video flag.
 */
package com.cyvalor.core.domain.repository

interface GroupCallRepository {

    fun startCall(groupId: String, withVideo: Boolean): Result<Unit>
}
