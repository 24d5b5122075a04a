/*
 * Starts a conference call in two steps. It first fetches the conference settings for the host,
 * conference id and password in the join parameters, then starts the call with those settings. The
 * resulting call managers and the settings are returned together as CallData.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.data.datasource.api.entity.ConfSettings
import com.cyvalor.core.domain.model.CallManagers
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.repository.ConfRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class StartCallUseCase @Inject constructor(
    private val callRepository: CallRepository,
    private val confRepository: ConfRepository
) : SuspendUseCase<StartCallUseCase.CallData>() {

    suspend operator fun invoke(joinCallParams: JoinCallParams): Result<CallData> {
        return runCatchingOnIo {
            val settings = confRepository.getConferenceSettings(
                serverHost = joinCallParams.serverHost,
                confId = joinCallParams.confId,
                confPass = joinCallParams.confPass
            ).getOrThrow()
            // This runs only after the settings lookup succeeds, because getOrThrow above turns a
            // failed lookup into an exception and startCall is never reached without settings.
            val managers = callRepository.startCall(
                confSettings = settings,
                joinParams = joinCallParams,
            ).getOrThrow()
            Result.success(
                CallData(
                    callManagers = managers,
                    confSettings = settings
                )
            )
        }
    }

    /**
     * Carries the call managers together with the settings they were started with.
     */
    data class CallData(
        val callManagers: CallManagers,
        val confSettings: ConfSettings
    )
}
