/*
 * Handles conference operations: it creates and deletes conferences through an XML-RPC client and
 * fetches conference details through a separate API service. Starting a default conference creates
 * one remotely. It then combines the returned id and password with the active server name and the
 * current user's name into start parameters. Delete and start wrap any thrown exception in a
 * Result instead of letting it propagate.
 */
package com.cyvalor.core.data.repository.conference

import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.api.mapper.toConferenceInfo
import com.cyvalor.core.data.datasource.xmlrpc.XmlRpcApi
import com.cyvalor.core.domain.model.conference.ConferenceStartParams
import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.repository.ConferenceRepository
import com.cyvalor.core.domain.repository.SettingsRepository

import javax.inject.Inject

class ConferenceRepositoryImpl @Inject constructor(
    private val apiServiceAlt: ApiServiceAlt,
    private val xmlRpcApi: XmlRpcApi,
    private val settings: SettingsRepository,
    private val authRepository: AuthRepository
): ConferenceRepository {

    /**
     * runCatching turns any exception from the XML-RPC call into a failed Result, so callers must
     * check the Result.
     */
    override fun deleteConference(confId: String) = kotlin.runCatching {
        xmlRpcApi.deleteConference(confId)
    }

    /**
     * The service's response is mapped, so only the nested conferenceInfo is converted to the
     * domain model.
     */
    override suspend fun getConferenceInfo(confId: String) = apiServiceAlt.getConferenceInfo(confId).map {
        it.conferenceInfo.toConferenceInfo()
    }

    override suspend fun startDefaultConference() = runCatching {
        val result = xmlRpcApi.createConference()

        // A failed user lookup does not fail the start; the placeholder "NO_NAME" is used as the
        // display name instead.
        val myName = authRepository.currentUser().fold(onSuccess = { it.username }, onFailure = { "NO_NAME" })

        // Id and password are read from the map returned by createConference and converted with
        // toString.
        ConferenceStartParams(settings.activeServerName, result["confid"].toString(), result["password"].toString(), myName)
    }
}
