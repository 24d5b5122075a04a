/*
 * Declares suspending reads of server settings and a version string, each wrapped in Result.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.ServerSettings

interface ServerSettingsRepository {

    suspend fun getServerSettings(): Result<ServerSettings>

    suspend fun getVersion(): Result<String>
}
