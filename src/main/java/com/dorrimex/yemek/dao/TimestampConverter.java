/*
 * Converts between Timestamp and epoch-millisecond Long so Room can store timestamp fields as
 * integers. Null maps to null in both directions.
 */
package com.dorrimex.yemek.dao;

import androidx.room.TypeConverter;

import java.sql.Timestamp;

public class TimestampConverter {
    @TypeConverter
    public static Timestamp fromTimestamp(Long value) {
        return value == null ? null : new Timestamp(value.longValue());
    }

    @TypeConverter
    public static Long dateToTimestamp(Timestamp date) {
        return date == null ? null : Long.valueOf(date.getTime());
    }
}
