package com.cyvalor.core.data.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

object PreferenceHelper {

    private const val KEY_RECORD_CONF_LOGS = "key_record_conf_logs"

    fun defaultPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /** Preferences kept apart for each server host, such as its session. */
    fun serverPrefs(context: Context, serverHost: String): SharedPreferences =
        context.getSharedPreferences("server_prefs_$serverHost", Context.MODE_PRIVATE)

    /** Whether each conference writes its own log file. */
    fun recordConfLogs(context: Context): Boolean =
        defaultPrefs(context).getBoolean(KEY_RECORD_CONF_LOGS, false)

    /** The stored value, or defaultValue when the key is absent. */
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? =
        when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> (if (contains(key)) getInt(key, 0) else defaultValue) as T?
            Boolean::class -> (if (contains(key)) getBoolean(key, false) else defaultValue) as T?
            Float::class -> (if (contains(key)) getFloat(key, 0f) else defaultValue) as T?
            Long::class -> (if (contains(key)) getLong(key, 0L) else defaultValue) as T?
            else -> throw UnsupportedOperationException("Unsupported type ${T::class}")
        }
}
