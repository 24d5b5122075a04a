/*
 * Stores login session data (session key, display name, login) in Android SharedPreferences, in
 * both a per-server-host store and the default store. recordSession writes the three values to
 * both stores, and deleteSession removes them from both, then resets the home-screen-viewed
 * setting and removes cookies. Reads for the active session use the default store, while
 * getSessionKey reads a named host's store. The active host lives only in memory and falls back to
 * the settings' active server name, so call setActiveHost before recording or deleting if the
 * target host differs.
 */
package com.cyvalor.core.data.datasource

import android.content.Context
import android.content.SharedPreferences
import com.cyvalor.R
import com.cyvalor.core.data.repository.PreferenceHelper
import com.cyvalor.core.domain.repository.CookiesRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject

interface SessionManager {

    /** Session key for the active session. */
    fun activeSessionKey(): String

    /**
     * Returns the host set by setActiveHost, or the settings' active server name while none has
     * been set.
     */
    fun getActiveHost(): String

    /** Sets the active server host. */
    fun setActiveHost(host: String)

    /** Session key stored for the given server host. */
    fun getSessionKey(serverHost: String): String

    /** Display name for the active session. */
    fun displayName(): String

    /** Login for the active session. */
    fun activeLogin(): String

    /** Record a completed login. */
    fun recordSession(sessionKey: String, displayName: String, login: String)

    /**
     * Delete the active session for the active host and the default preferences,
     * reset the home-screen-viewed flag and remove cookies.
     */
    fun deleteSession()

    class Local @Inject constructor(
        private val context: Context,
        private val settings: SettingsRepository,
        private val cookiesRepository: CookiesRepository,
    ) : SessionManager {

        private val prefSessionKey = context.getString(R.string.key_session_key)
        private val prefDisplayName = context.getString(R.string.key_display_name)
        private val prefLogin = context.getString(R.string.key_login)

        // Held only in memory, so it is empty again in every new instance; an empty value means
        // "use the settings' server name".
        private var activeHost = ""

        override fun activeSessionKey(): String {
            // A missing key yields "" rather than null, so callers test for emptiness, not null.
            val sessionKey = prefs().getString(prefSessionKey, null) ?: ""
            EventsProducer.d(TAG, "activeSessionKey " + masked(sessionKey))
            return sessionKey
        }

        override fun getActiveHost(): String {
            // For example, with activeHost "" and activeServerName "a.example", this returns
            // "a.example"; after setActiveHost("b"), it returns "b".
            return activeHost.ifEmpty { settings.activeServerName }
        }

        override fun setActiveHost(host: String) {
            EventsProducer.d(TAG, "setActiveHost $host")
            this.activeHost = host
        }

        override fun getSessionKey(serverHost: String): String {
            // Any exception while opening or reading the host's store is swallowed and reported as
            // "", the same as an absent key.
            return try {
                serverPrefs(serverHost).getString(prefSessionKey, null) ?: ""
            } catch (_: Exception) {
                ""
            }.also {
                EventsProducer.d(TAG, "getSessionKey " + masked(it))
            }
        }

        override fun displayName(): String {
            // "Me" is returned when no display name has been stored.
            return prefs().getString(prefDisplayName, "Me") ?: "Me"
        }

        override fun activeLogin(): String {
            EventsProducer.d(TAG, "activeLogin")
            return prefs().getString(prefLogin, null) ?: ""
        }

        override fun recordSession(sessionKey: String, displayName: String, login: String) {
            EventsProducer.d(TAG, "recordSession " + masked(sessionKey) + " " + displayName)
            // The per-host store is chosen from getActiveHost() at call time; apply() writes to
            // disk asynchronously.
            serverPrefs(getActiveHost()).edit()
                .putString(prefSessionKey, sessionKey)
                .putString(prefDisplayName, displayName)
                .putString(prefLogin, login)
                .apply()

            // The same values are mirrored into the default store, which is the one
            // activeSessionKey, displayName and activeLogin read.
            prefs().edit()
                .putString(prefSessionKey, sessionKey)
                .putString(prefDisplayName, displayName)
                .putString(prefLogin, login)
                .apply()
        }

        override fun deleteSession() {
            // Logs the session key presence before removal; the log at the end repeats the read
            // after the removals.
            EventsProducer.d(TAG, "deleteSessionKey [" + masked(activeSessionKey()) + "]")
            serverPrefs(getActiveHost()).edit()
                .remove(prefSessionKey)
                .remove(prefDisplayName)
                .remove(prefLogin)
                .apply()

            prefs().edit()
                .remove(prefSessionKey)
                .remove(prefDisplayName)
                .remove(prefLogin)
                .apply()

            settings.isHomeScreenViewed = false

            // Cookies are removed only after both preference stores and the home-screen flag are
            // cleared.
            cookiesRepository.removeCookies()

            EventsProducer.d(TAG, "deleteSessionKey [" + masked(activeSessionKey()) + "]")
        }

        private fun prefs(): SharedPreferences = PreferenceHelper.defaultPrefs(context)

        private fun serverPrefs(serverHost: String): SharedPreferences =
            PreferenceHelper.serverPrefs(context, serverHost)

        /** Session keys are not written to the event log; only whether one is present. */
        private fun masked(key: String): String = if (key.isEmpty()) "" else "***"

        companion object {
            private const val TAG = "SessionManager"
        }
    }
}
