/*
 * Lets Room store a list of LevelTitle as one JSON text column, with a single Moshi list adapter
 * serving both directions.
 */
package com.dratelin.data.database.converters

import androidx.room.TypeConverter
import com.dratelin.data.models.level.LevelTitle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

internal class LevelTitleListConverter {

    private val levelTitleAdapter: JsonAdapter<List<LevelTitle>> =
        Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, LevelTitle::class.java))

    /**
     * Returns null when the stored text is the JSON literal null, and throws IOException on
     * malformed JSON.
     */
    @TypeConverter
    @Throws(IOException::class)
    fun toCountryLangList(value: String): List<LevelTitle>? = levelTitleAdapter.fromJson(value)

    @TypeConverter
    fun fromCountryLangList(value: MutableList<LevelTitle>): String = levelTitleAdapter.toJson(value)
}
