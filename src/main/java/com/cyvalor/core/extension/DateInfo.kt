/*
 * Date patterns and formatters. CONF_DATE_FORMAT_GMT is one shared instance fixed to GMT with the
 * root locale. logDateFormat returns a fresh instance on every call, using the default time zone.
 */
package com.cyvalor.core.extension

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateInfo {

    const val DATE_ONLY = "dd.MM.yyyy"
    private const val CONF_DATE_FORMAT_STRING = "yyyy-MM-dd HH:mm:ss"
    private const val LOG_DATE_FORMAT_STRING = "yyyy-MM-dd_HH:mm:ss"

    val CONF_DATE_FORMAT_GMT: SimpleDateFormat =
        SimpleDateFormat(CONF_DATE_FORMAT_STRING, Locale.ROOT)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }

    fun logDateFormat(): SimpleDateFormat = SimpleDateFormat(LOG_DATE_FORMAT_STRING, Locale.ROOT)
}
