package com.dratelin.data.database.converters

import androidx.room.TypeConverter
import com.dratelin.data.models.score.ScoreClass

/**
 * A class that has the ability to convert string to data model and vice versa.
 */
internal class ScoreClassConverter {

    /**
     * A null ScoreClass is stored as a null column, so absent values round-trip.
     */
    @TypeConverter
    fun fromCountryLangList(value: ScoreClass?): String? = value?.name

    /**
     * valueOf throws IllegalArgumentException if the stored name no longer matches an enum
     * constant, so renaming a constant breaks reading old rows.
     */
    @TypeConverter
    fun toCountryLangList(value: String): ScoreClass = ScoreClass.valueOf(value)
}
