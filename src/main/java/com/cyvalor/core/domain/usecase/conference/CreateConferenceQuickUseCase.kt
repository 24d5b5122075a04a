/*
 * Asks the conference repository to start its default conference and hands back the start
 * parameters it returns, with the call made through the base class helper runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.conference

import com.cyvalor.core.domain.model.conference.ConferenceStartParams
import com.cyvalor.core.domain.repository.ConferenceRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Запустить конференцию по умолчанию.
 * Возвращает параметры для её запуска.
 */
class CreateConferenceQuickUseCase @Inject constructor(
    private val conferenceRepository: ConferenceRepository
) : SuspendUseCase<ConferenceStartParams>() {
    /**
     * Takes no arguments, so which conference counts as the default is decided entirely by the
     * repository.
     */
    suspend operator fun invoke(): Result<ConferenceStartParams> =
        runCatchingOnIo { conferenceRepository.startDefaultConference() }
}
