/*
 * Declares suspending poll operations: listing by conference id and password, then acting on a
 * single poll by its id.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.polling.Polling

interface PollingRepository {

    suspend fun getPollingList(confId: String, confPass: String): Result<List<Polling>>

    /**
     * Answers are passed as a String-to-String map.
     */
    suspend fun sendAnswer(pollingId: String, map: Map<String, String>): Result<Unit>

    suspend fun start(pollingId: String): Result<Unit>

    suspend fun restart(pollingId: String): Result<Unit>

    suspend fun finish(pollingId: String): Result<Unit>

    suspend fun delete(pollingId: String): Result<Unit>
}
