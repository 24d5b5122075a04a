/*
 * Carries out the poll operations of PollingRepository by calling CyvalorApi with the poll id or
 * the meeting credentials.
 */
package com.cyvalor.core.data.repository.polling

import com.cyvalor.core.data.datasource.api.CyvalorApi
import com.cyvalor.core.data.datasource.api.mapper.PollingMapper
import com.cyvalor.core.domain.model.polling.Polling
import com.cyvalor.core.domain.repository.PollingRepository

import javax.inject.Inject

/**
 * Every call forwards to CyvalorApi and returns its Result as is.
 */
class PollingRepositoryImpl @Inject constructor(
    private val cyvalorApi: CyvalorApi,
    private val pollingMapper: PollingMapper,
) : PollingRepository {

    override suspend fun delete(pollingId: String): Result<Unit> {
        return cyvalorApi.meetingPollDelete(pollingId)
    }

    override suspend fun finish(pollingId: String): Result<Unit> {
        return cyvalorApi.meetingPollStop(pollingId)
    }

    override suspend fun getPollingList(confId: String, confPass: String): Result<List<Polling>> {
        // The mapper runs only on a successful result, and a failure passes through unchanged.
        return cyvalorApi.meetingPoolsList(confId, confPass).map {
            pollingMapper.map(it)
        }
    }

    override suspend fun restart(pollingId: String): Result<Unit> {
        return cyvalorApi.meetingPollRestart(pollingId)
    }

    override suspend fun sendAnswer(pollingId: String, map: Map<String, String>): Result<Unit> {
        // Each answer key is wrapped for the request while its value stays the same, so {"a" to
        // "1"} is sent as {"votes[a]" to "1"}.
        return cyvalorApi.meetingPollVote(pollingId, map.mapKeys { "votes[${it.key}]" })
    }

    override suspend fun start(pollingId: String): Result<Unit> {
        return cyvalorApi.meetingPollStart(pollingId)
    }
}
