/*
 * Declares the meeting operations the domain layer uses, from listing and planning meetings to
 * managing participants and conference state. Every call suspends, and every call except the
 * paging one wraps its outcome in Result.
 */
package com.cyvalor.core.domain.repository

import androidx.paging.PagingData
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.MeetingCredentials
import com.cyvalor.core.domain.model.MeetingParams
import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort
import com.cyvalor.core.domain.usecase.meetings.MeetingsListParams
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface MeetingsRepository {

    suspend fun confServerLoggedIn(): Result<Boolean>

    suspend fun getMeetings(date: Date): Result<List<ConferenceInfo>>

    /**
     * Suspends only to produce the Flow, so it must be called from a coroutine before collecting;
     * failures are not wrapped in Result here.
     */
    suspend fun getPagingMeetingsFlow(params: MeetingsListParams): Flow<PagingData<ConferenceInfoShort>>

    /**
     * Invites are passed as an Array of strings; on success the Result carries the new
     * MeetingCredentials.
     */
    suspend fun planMeeting(
        params: MeetingParams,
        invites: Array<String>
    ): Result<MeetingCredentials>

    suspend fun editMeeting(
        appId: String,
        params: MeetingParams,
    ): Result<Unit>

    suspend fun getPmiSettings(): Result<ConferenceInfo>

    /**
     * Params are an untyped map, so key names and value types are not checked at compile time.
     */
    suspend fun editPmiSettings(
        appId: String,
        confId: String,
        params: Map<String, Any>,
    ): Result<Unit>

    suspend fun getMeetingParticipants(confId: String): Result<List<ContactUser>>

    suspend fun getConferenceStatus(confId: String): Result<Boolean>

    suspend fun endMeeting(confId: String): Result<Unit>

    suspend fun stopMeeting(confId: String): Result<Unit>

    /**
     * Logins come as an Array, matching planMeeting's invites.
     */
    suspend fun addMeetingParticipants(confId: String, logins: Array<String>): Result<Unit>
}
