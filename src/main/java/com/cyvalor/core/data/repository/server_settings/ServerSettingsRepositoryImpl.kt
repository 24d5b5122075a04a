/*
 * Caches the server settings in memory for the active server, and also fetches the server version
 * without caching it. Reads first try a lock-free check of the volatile cache fields. On a miss
 * they take a mutex, check the cache again, then fetch and map the settings through the API. A
 * successful fetch stores the settings together with the server name and an expiry time. Every
 * write to the cache happens while the mutex is held.
 */
package com.cyvalor.core.data.repository.server_settings

import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.api.mapper.ServerSettingsMapper
import com.cyvalor.core.domain.model.ServerSettings
import com.cyvalor.core.domain.repository.ServerSettingsRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ComposeHelpers

class ServerSettingsRepositoryImpl @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val serverSettingsMapper: ServerSettingsMapper,
    private val apiServiceAlt: ApiServiceAlt,
) : ServerSettingsRepository {

    @Volatile
    private var serverSettingsCache: ServerSettings? = null

    @Volatile
    private var serverSettingsExpireTime: Long = 0

    @Volatile
    private var serverSettingsLastServer: String = ""

    private val serverSettingsMutex = Mutex()

    /**
     * The cache is valid only while it is present, unexpired and fetched for the current active
     * server. Switching servers invalidates it before expiry. The initial expiry of 0 makes the
     * first call fetch.
     */
    private fun isServerSettingsCacheValid(): Boolean {
        return serverSettingsCache != null &&
            System.currentTimeMillis() < serverSettingsExpireTime &&
            serverSettingsLastServer == settingsRepository.activeServerName
    }

    override suspend fun getServerSettings(): Result<ServerSettings> {
        // Fast path: cache valid
        if (isServerSettingsCacheValid()) {
            // The field is copied to a local because the locked path can set it to null between
            // the check and this read.
            val cachedSettings = serverSettingsCache
            if (cachedSettings != null) {
                EventsProducer.d(
                    TAG,
                    "getServerSettings from cache"
                )
                return Result.success(cachedSettings)
            }
        }

        // Slow path: fetch under lock
        return serverSettingsMutex.withLock {
            // Double-check after acquiring lock
            if (isServerSettingsCacheValid()) {
                EventsProducer.d(
                    TAG,
                    "getServerSettings from cache, with lock"
                )
                // The non-null check holds here because cache writes occur only while this mutex
                // is held.
                return@withLock Result.success(serverSettingsCache!!)
            }

            // Clearing first means a failed fetch leaves no stale cache. Lock-free readers see
            // null meanwhile and wait on the mutex.
            serverSettingsCache = null
            EventsProducer.d(
                TAG,
                "getServerSettings fetch from server"
            )
            // mapCatching turns a mapper exception into a failed Result. That Result is what
            // withLock returns.
            apiServiceAlt.getServerSettings().mapCatching { responseSettings ->
                serverSettingsMapper.map(responseSettings.settings)
            }.onSuccess {
                EventsProducer.d(
                    TAG,
                    "getServerSettings fetched $it"
                )
                serverSettingsCache = it
                serverSettingsLastServer = settingsRepository.activeServerName
                // For example, a fetch at time T stays valid until T + 900000 ms, which is 15
                // minutes.
                serverSettingsExpireTime =
                    System.currentTimeMillis() + SERVER_SETTINGS_CACHE_LIFETIME_MS
            }
        }
    }

    override suspend fun getVersion(): Result<String> {
        // Only the version string is returned. Failures are logged and passed through.
        return apiServiceAlt.getServerVersion().map {
            it.version
        }.onFailure {
            EventsProducer.e(TAG, "getVersion() error: $it")
        }.onSuccess {
            ComposeHelpers.logStringEvent("getVersion ", it, TAG)
        }
    }

    companion object {
        private const val SERVER_SETTINGS_CACHE_LIFETIME_MS = 15 * 60 * 1000
        private const val TAG = "ServerSettingsRepositoryImpl"
    }
}
