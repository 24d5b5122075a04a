/*
 * Returns the repository's paged meetings flow for the given list parameters inside a Result,
 * shifting the flow's upstream work to the IO dispatcher.
 */
package com.cyvalor.core.domain.usecase.meetings

import androidx.paging.PagingData
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort
import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Use case for getting meetings list with pagination.
 */
class GetMeetingsListPagingDataUseCase @Inject constructor(
    private val repo: MeetingsRepository
) : SuspendUseCase<Flow<PagingData<ConferenceInfoShort>>>() {

    suspend operator fun invoke(params: MeetingsListParams): Result<Flow<PagingData<ConferenceInfoShort>>> = runCatchingOnIo {
        Result.success(
            repo.getPagingMeetingsFlow(params)
                .flowOn(Dispatchers.IO)
        )
    }
}
