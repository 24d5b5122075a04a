package com.cyvalor.core.data.repository.pushtoken

/**
 * Class acts as an API saving and reading push token from [android.content.SharedPreferences].
 */
interface PushTokenRepository {

    /**
     * Get the last push token recorded.
     *
     * @return push token
     */
    fun getPushToken(): String

    /**
     * Clear saved push token from [android.content.SharedPreferences] and mark the
     * token as changed.
     */
    fun clearToken()

    /**
     * Mark the token as not changed after successfully uploading it.
     * The flag is set to "true" when the token is cleared or recorded, and reset by this
     * function, [tokenUploaded]
     */
    fun tokenUploaded()

    /**
     * See if the token was changed but not uploaded.
     *
     * @return whether the token was changed since the last upload
     */
    fun isTokenChanged(): Boolean

    /**
     * Record the new token to the shared preferences.
     *
     * @param newToken new token
     */
    fun recordToken(newToken: String)
}
