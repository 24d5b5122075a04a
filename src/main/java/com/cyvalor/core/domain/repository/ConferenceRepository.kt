/*
 * Declares starting a default conference, reading conference info by ID and deleting a conference;
 * only deletion is non-suspending.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.domain.model.conference.ConferenceStartParams

interface ConferenceRepository {

    suspend fun startDefaultConference(): Result<ConferenceStartParams>

    suspend fun getConferenceInfo(confId: String): Result<ConferenceInfo>

    fun deleteConference(confId: String): Result<Unit>
}
