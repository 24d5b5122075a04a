/*
 * String helpers for avatar initials, colours, email, phone and URL checks, and date parsing. The
 * toDate overloads chain together: a null or empty zone name falls back to toUtcDate, which calls
 * the TimeZone overload with GMT. toCurrentTimeZone parses a UTC string and formats the same
 * instant for the device's zone.
 */
package com.cyvalor.core.extension

import android.graphics.Color
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Patterns

import com.cyvalor.core.util.ColorHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Deprecated("All avatar must be changed to image. Default avatar can be created through DefaultAvatarGenerator")
fun String.avatarString(): String =
        if (isBlank()) ""
        else {
            val split = split(" ").filterNot { it.isBlank() }
            // Blank words are dropped first, so "John  Smith" gives "JS" and "anna" gives "AN",
            // and the isBlank check means split is never empty here.
            val avatarString = if (split.size > 1) {
                "%s%s".format(split[0].first(), split[1].first())
            } else if (split[0].length > 1) split[0].substring(0..1) else split[0]
            avatarString.uppercase(Locale.ROOT)
        }


@Deprecated("All avatar must be changed to image. Default avatar can be created through DefaultAvatarGenerator")
fun String.firstLetters(): String =
        if (isEmpty()) "?"
        else {
            val split = split(" ").filterNot { it.isBlank() }
            // A string of only spaces is not empty, but its split list is empty, so it falls
            // through to "?".
            val firstLetters = when {
                split.size > 1 -> {
                    "%s%s".format(split[0].first(), split[1].first())
                }

                split.size == 1 -> {
                    val word = split[0]
                    if (word.length > 1) word.substring(0..1) else word
                }

                else -> "?"
            }
            // Unlike avatarString, this uppercases with the default locale instead of Locale.ROOT.
            firstLetters.uppercase()
        }


val String.isValidEmail: Boolean
    get() = if (TextUtils.isEmpty(this)) false else Patterns.EMAIL_ADDRESS.matcher(this).matches()

val String.isValidPhone: Boolean
    get() = PhoneNumberUtils.isGlobalPhoneNumber(this)

val String.isValidUrl: Boolean
    get() = Patterns.WEB_URL.matcher(this).matches()

@Deprecated("All avatar must be changed to image. Default avatar can be created through DefaultAvatarGenerator")
fun String.toColor(): Int {
   return Color.parseColor(ColorHelper.hexFromString(this))
}

/**
 * One formatter parses in UTC and then formats in the default zone, so "12:00" with "HH:mm"
 * becomes "14:00" on a UTC+2 device.
 */
fun String.toCurrentTimeZone(dateFormat: String): String {
    val utcFmt = SimpleDateFormat(dateFormat, Locale.ROOT)
    utcFmt.timeZone = TimeZone.getTimeZone("UTC")
    // SimpleDateFormat.parse throws ParseException when the text does not fit dateFormat.
    val date = utcFmt.parse(this)
    utcFmt.timeZone = TimeZone.getDefault()
    return utcFmt.format(date)
}

fun String.toDate(dateFormat: String, timeZone: TimeZone): Date? {
    val formatter = SimpleDateFormat(dateFormat, Locale.ROOT)
    formatter.timeZone = timeZone
    return formatter.parse(this)
}

fun String.toUtcDate(dateFormat: String): Date? = this.toDate(dateFormat, TimeZone.getTimeZone("GMT"))

fun String.toDate(dateFormat: String, timeZoneString: String? = null): Date? =
    if (timeZoneString.isNullOrEmpty()) toUtcDate(dateFormat) else this.toDate(dateFormat, TimeZone.getTimeZone(timeZoneString))
