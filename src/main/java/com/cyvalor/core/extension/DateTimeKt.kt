/*
 * Formats, shifts and truncates java.util.Date values through Calendar and SimpleDateFormat. The
 * display formatters are shared top-level instances using Locale.ROOT, so month names do not
 * follow the device language. diffDate chooses among these formatters by comparing calendar days
 * through dateOnly. The modify* helpers all go through one Calendar.add wrapper.
 */
package com.cyvalor.core.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

private val locale = Locale.ROOT

private val today = SimpleDateFormat("HH:mm", locale)
private val oldest = SimpleDateFormat("d LLLL", locale)
private val lastYears = SimpleDateFormat("MM yyyy", locale)
private val monthYear = SimpleDateFormat("MMMM yyyy", locale)
private val dayMonthYear = SimpleDateFormat("dd MMM yyyy", locale)
private val dayMonth = SimpleDateFormat("dd MMM", locale)

val sdfDateOnly = SimpleDateFormat("dd/MM/yyyy", locale)
val sdfTimeOnly = SimpleDateFormat("HH:mm", locale)
val sdfDateTime = SimpleDateFormat("HH:mm dd/MM/yyyy", locale)

fun Date.logDate(): String = DateInfo.logDateFormat().format(this)
fun Date.dateOnly(): String = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).apply {
    timeZone = java.util.TimeZone.getTimeZone("GMT")
}.format(this)

/**
 * Picks a label by age: the same GMT day gives the time, the previous day gives "Yesterday", an
 * earlier year gives month and year, and anything else gives day and month name. Day equality uses
 * dateOnly, which formats in GMT, while the year check uses default-zone calendars.
 */
fun Date.diffDate(): String {
    if (this.dateOnly() == Date().dateOnly()) {
        return today.format(this).toString()
    }
    val yesterday = Calendar.getInstance().apply {
        add(Calendar.DATE, -1)
    }
    if (this.dateOnly() == yesterday.time.dateOnly()) {
        return "Yesterday"
    }
    val lastDate = Calendar.getInstance().apply {
        time = this@diffDate
    }
    // This compares with yesterday's year, not today's. On 1 January, a date from the year just
    // ended has an equal year and falls through to the day-and-month format.
    if (lastDate.get(Calendar.YEAR) < yesterday.get(Calendar.YEAR)) {
        return lastYears.format(this).toString()
    }
    return oldest.format(this).toString()
}

fun Date.dayMonthShort(): String = dayMonth.format(this)

fun Date.dayMonthYearShort(): String = dayMonthYear.format(this)

/**
 * Counts seconds since local midnight from hours and minutes only. For example, 14:30:45 gives
 * 3600*14 + 60*30 = 52200, because the 45 seconds are dropped.
 */
fun Date.timeInSeconds(): Int {
    val cal = Calendar.getInstance()
    cal.time = this@timeInSeconds
    return (3600 * cal[Calendar.HOUR_OF_DAY]) + (60 * cal[Calendar.MINUTE])
}

fun Date.time12(): String = today.format(this)

fun Date.nextDay() = modifyDays(1)

fun Date.prevDay() = modifyDays(-1)

/**
 * Every modify* helper uses this. Calendar.add carries into larger fields, so adding one day to 31
 * January yields 1 February. The result is a new Date taken from the calendar.
 */
private fun Date.modify(field: Int, amount: Int): Date {
    val cal = GregorianCalendar()
    cal.time = this@modify
    cal.add(field, amount)
    return cal.time
}

fun Date.modifySeconds(amount: Int): Date =
    this.modify(Calendar.SECOND, amount)

fun Date.modifyMinutes(amount: Int): Date =
    this.modify(Calendar.MINUTE, amount)

fun Date.modifyHours(amount: Int): Date =
    this.modify(Calendar.HOUR, amount)

fun Date.modifyDays(amount: Int): Date =
    this.modify(Calendar.DATE, amount)

fun Date.modifyMonth(amount: Int): Date =
    this.modify(Calendar.MONTH, amount)

fun Date.monthYear(): String = monthYear.format(this)

// Current time shifted by the default time zone's offset; the receiver is not used.
fun Date.unixTime(): Long {
    val timeZoneUTC: TimeZone = Calendar.getInstance().timeZone
    val now = Calendar.getInstance(TimeZone.getDefault()).time.time
    return now + timeZoneUTC.getOffset(now)
}

/**
 * Returns midnight of the same day in the default time zone by clearing hour, minute, second and
 * millisecond.
 */
fun Date.withoutTime(): Date {
    return Calendar.getInstance()
        .also { calendar ->
            calendar.time = this
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
        }.time
}

fun Date.toGmtDate(): String = DateInfo.CONF_DATE_FORMAT_GMT.format(this)

/**
 * Sets the receiver's own time zone to the default before formatting, so the change stays on that
 * formatter for later calls.
 */
fun SimpleDateFormat.toLocal(date: Date): String = apply {
    timeZone = TimeZone.getDefault()
}.format(date)
