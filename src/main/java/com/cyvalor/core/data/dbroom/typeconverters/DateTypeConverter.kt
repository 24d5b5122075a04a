/*
 * Converts a Date to epoch milliseconds and back for Room columns, with null mapping to null both
 * ways.
 */
package com.cyvalor.core.data.dbroom.typeconverters

import androidx.room.TypeConverter
import java.util.Date

internal class DateTypeConverter {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(value) }
}
