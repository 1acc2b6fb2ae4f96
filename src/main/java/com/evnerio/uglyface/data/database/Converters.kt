/*
 * Stores string lists as comma-joined text.
 */
package com.evnerio.uglyface.data.database

import androidx.room.TypeConverter

class Converters {
    @TypeConverter
    fun fromString(value: String): List<String> {
        // Example: "a,b" gives [a, b]; empty text gives one empty element.
        return value.split(",")
    }

    @TypeConverter
    fun toString(value: List<String>): String {
        return value.joinToString(",")
    }
}
