/*
 * Carries out meeting operations by calling two HTTP clients, an XMPP connection and the contacts
 * repository, returning domain types. Most methods turn an API Result into a domain value with
 * Result.map and log the response through EventsProducer under TAG. Planning a meeting creates it
 * first and then adds invited participants, and listing participants resolves each login through
 * the contacts repository. Paged listing wraps ConfInfoShortPagingSource in a Pager and maps each
 * item to ConferenceInfoShort.
 */
package com.cyvalor.core.data.repository.meetings

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.api.CyvalorApi
import com.cyvalor.core.data.datasource.api.mapper.toConferenceInfo
import com.cyvalor.core.data.datasource.api.mapper.toConferenceInfoShort
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.datasource.xmpp.checkAlreadyLoggedInConfServer
import com.cyvalor.core.data.repository.meetings.mapper.toRequestParams
import com.cyvalor.core.data.repository.meetings.paging.ConfInfoShortPagingSource
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.MeetingCredentials
import com.cyvalor.core.domain.model.MeetingParams
import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.meetings.MeetingsListParams
import com.cyvalor.core.extension.nextDay
import com.cyvalor.core.extension.withoutTime
import com.cyvalor.core.util.appevents.EventsProducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MeetingsRepositoryImpl @Inject constructor(
    private val apiServiceAlt: ApiServiceAlt,
    private val cyvalorApi: CyvalorApi,
    private val xmppConnection: MyXmppConnection,
    private val contactsRepository: ContactsRepository,
) : MeetingsRepository {

    /**
     * Any exception thrown by the XMPP check is caught and returned as Failure.MessageFailure,
     * with fixed text when the exception has no localized message.
     */
    override suspend fun confServerLoggedIn(): Result<Boolean> {
        return try {
            Result.success(xmppConnection.checkAlreadyLoggedInConfServer())
        } catch (exc: Exception) {
            exc.printStackTrace()
            Result.failure(Failure.MessageFailure(exc.localizedMessage ?: "checkAlreadyLoggedInConfServer Error"))
        }
    }

    companion object {
        private const val TAG = "MeetingsRepositoryImpl"
    }

    override suspend fun planMeeting(
        params: MeetingParams,
        invites: Array<String>,
    ): Result<MeetingCredentials> {
        EventsProducer.d(TAG, "planMeeting $params : $invites")
        val mapParams = params.toRequestParams()
        EventsProducer.d(TAG, "planMeeting params $mapParams")
        // The invite call runs only for a non-empty array, and its outcome is only logged on
        // success, so a failed invite still returns the new meeting's credentials.
        return apiServiceAlt.planMeeting(mapParams).map { resp ->
            EventsProducer.d(TAG, "planMeeting response $resp")
            run {
                if (invites.isNotEmpty())
                    addMeetingParticipants(resp.confId, invites).onSuccess {
                        EventsProducer.d(TAG, "invitesSend $it")
                    }
                MeetingCredentials(resp.confId, resp.password)
            }
        }
    }

    override suspend fun getPmiSettings(): Result<ConferenceInfo> {
        return apiServiceAlt.getPmi().map { resp ->
            EventsProducer.d(TAG, "getPMI $resp")
            resp.conferenceInfo.toConferenceInfo()
        }
    }

    override suspend fun editPmiSettings(
        appId: String,
        confId: String,
        params: Map<String, Any>,
    ): Result<Unit> {
        // Each entry of params becomes a key in the form confinfo[key] with its value as text, so
        // "topic" becomes "confinfo[topic]". Entries are written after the two fixed keys, so an
        // entry named app_id or confid replaces them.
        var requestParams = hashMapOf(
            "confinfo[app_id]" to appId,
            "confinfo[confid]" to confId,
        )

        params.map { entry ->
            requestParams["confinfo[%s]".format(entry.key)] = entry.value.toString()
        }

        return apiServiceAlt.editMeeting(requestParams).map { resp ->
            EventsProducer.d(TAG, "editMeeting $resp")
            Unit
        }
    }

    override suspend fun editMeeting(
        appId: String,
        params: MeetingParams,
    ): Result<Unit> {
        val requestParams = hashMapOf("confinfo[app_id]" to appId)
        // putAll runs after app_id is set, so a key of the same name from toRequestParams
        // overrides the given appId.
        requestParams.putAll(params.toRequestParams())
        return apiServiceAlt.editMeeting(requestParams).map { resp ->
            EventsProducer.d(TAG, "editMeeting $resp")
            Unit
        }
    }

    override suspend fun endMeeting(confId: String): Result<Unit> {
        // The response body is discarded, and only success or failure reaches the caller;
        // stopMeeting does the same.
        return cyvalorApi.endConference(confId).map { Unit }
    }

    override suspend fun stopMeeting(confId: String): Result<Unit> {
        return cyvalorApi.stopConference(confId).map { Unit }
    }

    override suspend fun getMeetings(date: Date): Result<List<ConferenceInfo>> {
        // The day's bounds are converted to whole seconds, which truncates milliseconds, so
        // 1700000000999 ms becomes 1700000000. The end bound is sent as cl-startUTime and the
        // start bound as cg-finishUTime, each key wrapped as filter[...].
        val dateStart = date.withoutTime()
        val dateEnd = dateStart.nextDay()
        val dayEndSeconds = TimeUnit.MILLISECONDS.toSeconds(dateEnd.time)
        val dayStartSeconds = TimeUnit.MILLISECONDS.toSeconds(dateStart.time)
        val mapParams = mapOf(
            "cl-startUTime" to dayEndSeconds,
            "cg-finishUTime" to dayStartSeconds,
        )
            .mapKeys { entry -> "filter[%s]".format(entry.key) }
            .mapValues { entry ->
                entry.value.toString()
            }
        return apiServiceAlt.getMeetings(
            start = 0,
            pagesize = 0,
            sorting = "",
            filter = mapParams,
        ).map { resp ->
            resp.meetings.map { it.toConferenceInfo() }
        }
    }

    override suspend fun getPagingMeetingsFlow(params: MeetingsListParams): Flow<PagingData<ConferenceInfoShort>> {
        // The library calls the factory whenever it needs a source, so each refresh gets a fresh
        // ConfInfoShortPagingSource built with the same params. Pages hold 7 items and no
        // placeholders.
        return Pager(
            config = PagingConfig(
                pageSize = 7,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                ConfInfoShortPagingSource(
                    apiServiceAlt = apiServiceAlt,
                    params = params
                )
            }
        ).flow.map { pagingData ->
            pagingData.map { it.toConferenceInfoShort() }
        }
    }

    override suspend fun addMeetingParticipants(confId: String, logins: Array<String>): Result<Unit> {
        return apiServiceAlt.addMeetingParticipants(confId, logins).map { Unit }
    }

    override suspend fun getMeetingParticipants(confId: String): Result<List<ContactUser>> {
        // Logins are looked up one after another. A login whose contact lookup fails becomes
        // ContactUser(login, login), so the list always has one entry per login the server
        // returned.
        return apiServiceAlt.getMeetingParticipants(confId).map { it.list.map { login ->
            contactsRepository.getContactByLogin(login)
                .map { c -> ContactUser(c.login, c.name, c.avatar) }
                .getOrElse { ContactUser(login, login) }
        } }
    }

    /**
     * Returns the server's state flag for the conference as the Boolean result.
     */
    override suspend fun getConferenceStatus(confId: String): Result<Boolean> {
        return apiServiceAlt.getConferenceStatus(confId).map { response ->
            EventsProducer.d(TAG, "editMeeting $response")
            response.state
        }
    }
}
