package com.dratelin.data.database.converters

import androidx.room.TypeConverter
import com.dratelin.data.models.user.UserRole

/**
 * A class that has the ability to convert string to data model and vice versa.
 */
internal class UserRoleConverter {

    /**
     * Stores the enum constant name, so renaming a UserRole constant makes existing rows
     * unreadable.
     */
    @TypeConverter
    fun fromRole(value: UserRole): String = value.name

    @TypeConverter
    fun toRole(value: String): UserRole = UserRole.valueOf(value)
}
