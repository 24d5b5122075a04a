/*
 * Fetches the server settings and hands back only the list of OAuth services they carry.
 */
package com.cyvalor.core.domain.usecase.auth

import com.cyvalor.core.domain.model.OauthWeb
import com.cyvalor.core.domain.repository.ServerSettingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class GetOauthServicesUseCase @Inject constructor(
    private val serverSettingsRepository: ServerSettingsRepository
) : SuspendUseCase<List<OauthWeb>>() {

    suspend operator fun invoke(): Result<List<OauthWeb>> = runCatchingOnIo {
        // The settings are fetched again on every call, and nothing here caches the list.
        serverSettingsRepository.getServerSettings()
            .map { it.authServices }
    }
}
