/*
 * Keeps the push token and a changed flag in private SharedPreferences, so callers can tell when
 * the token still needs uploading. recordToken and clearToken set the flag, and tokenUploaded
 * resets it. A flag that was never written reads as changed, so a fresh install counts as needing
 * an upload.
 */
package com.cyvalor.core.data.repository.pushtoken

import android.content.Context
import androidx.core.content.edit
import com.cyvalor.core.data.repository.PreferenceHelper.get
import javax.inject.Inject

/**
 * Implementation of [PushTokenRepository].
 */
class PushTokenRepositoryImpl @Inject constructor(context: Context) :
    PushTokenRepository {
    private val prefs =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A token that was never stored reads as an empty string.
     */
    override fun getPushToken(): String =
        prefs.get<String>(KEY_PUSH_TOKEN) ?: ""

    override fun clearToken() {
        prefs.edit {
            putString(KEY_PUSH_TOKEN, "")
            putBoolean(KEY_PUSH_TOKEN_CHANGED, true)
        }
    }

    override fun tokenUploaded() =
        prefs.edit { putBoolean(KEY_PUSH_TOKEN_CHANGED, false) }

    override fun isTokenChanged(): Boolean =
        prefs.get<Boolean>(KEY_PUSH_TOKEN_CHANGED) ?: true

    override fun recordToken(newToken: String) {
        // If the stored token is "abc" and "abc" is recorded again, nothing is written, so a flag
        // already reset by tokenUploaded stays false.
        prefs.get(KEY_PUSH_TOKEN, "").let {
            if (it != newToken) {
                prefs.edit {
                    putString(KEY_PUSH_TOKEN, newToken)
                    putBoolean(KEY_PUSH_TOKEN_CHANGED, true)
                }
            }
        }
    }

    companion object {
        private const val PREFS_NAME = "PUSH_TOKEN_PREFS"
        private const val KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN"
        private const val KEY_PUSH_TOKEN_CHANGED = "KEY_PUSH_TOKEN_CHANGED"
    }
}
