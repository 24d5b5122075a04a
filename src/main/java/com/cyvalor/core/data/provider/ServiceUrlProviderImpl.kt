package com.cyvalor.core.data.provider

import com.cyvalor.core.domain.provider.ServiceUrlProvider
import com.cyvalor.core.domain.repository.SettingsRepository
import javax.inject.Inject

/**
 * The service root of the active server, from the settings: scheme, server name and service path.
 */
class ServiceUrlProviderImpl @Inject constructor(
    private val settings: SettingsRepository
) : ServiceUrlProvider {

    override fun getServiceUrl(): String {
        val scheme = if (settings.useHttps) "https" else "http"
        return "$scheme://${settings.activeServerName}/${settings.urlService}"
    }
}
