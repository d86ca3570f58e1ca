package com.dratelin.data.moshi.enums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import kotlin.reflect.KClass

/**
 * A [JsonAdapter] for enum types that reads and writes each constant by the name given in its
 * [Json] annotation, or by the constant's own name when it has none.
 *
 * Extra names accepted when reading can be given with [Json.alternatives].
 * Strings that match no constant are read as the fallback value.
 *
 */
class EnumsAdapter<T : Enum<T>> private constructor(enumType: Class<T>, private val fallbackValue: T) :
    JsonAdapter<T>() {

    companion object {

        /**
         * @param T the enum type
         * @param enumType the enum class
         * @param fallbackValue the value used when no constant matches
         * @return a new adapter for [enumType]
         */
        fun <T : Enum<T>> create(enumType: KClass<T>, fallbackValue: T): EnumsAdapter<T> {
            return EnumsAdapter(enumType.java, fallbackValue)
        }
    }

    /**
     * Each constant's ordinal mapped to its name followed by its alternatives.
     */
    private val nameStrings = mutableMapOf<Int, Array<String>>()

    /**
     * Constants
     */
    private val constants: Array<T>? = enumType.enumConstants

    /**
     * Inserts all the names with their [Json.alternatives] into the [nameStrings] map.
     */
    init {
        // With no constants this still runs once for index 0, using an empty name.
        for (i in constants?.indices ?: (0..0)) {
            val constantName: String = constants?.get(i)?.name ?: ""
            // getField looks up the field by the constant's Java name, which is the enum constant
            // name and not the JSON name.
            val annotation = enumType.getField(constantName).getAnnotation(Json::class.java)
            val name = annotation?.name ?: constantName
            val alternates = annotation?.alternatives ?: arrayOf()
            // The primary JSON name is stored first, and toJson writes that first entry.
            nameStrings[i] = arrayOf(name, *alternates)
        }
    }

    /**
     * From Json
     *
     * @param reader the reader positioned at the enum value
     * @return the matching constant, or the fallback value
     */
    override fun fromJson(reader: JsonReader): T? {
        // Nulls, numbers and other non-string tokens are skipped and read as the fallback.
        if (reader.peek() != JsonReader.Token.STRING) {
            reader.skipValue()
            return fallbackValue
        }

        if (!reader.hasNext()) {
            return fallbackValue
        }

        val string = reader.nextString()
        // Every name and alternative of every constant is compared; if several constants share a
        // string, the first key in map order wins.
        val match = nameStrings.filter {
            for (value in it.value) {
                if (string == value) {
                    return@filter true
                }
            }
            return@filter false
        }

        // Keys are ordinals, so they index straight into constants.
        val index = match.keys.firstOrNull()
        return if (index != null) {
            constants?.get(index)
        } else {
            fallbackValue
        }
    }

    /**
     * To Json
     *
     * @param writer the writer to write to
     * @param value the constant to write
     */
    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            // Null must be handled by wrapping this adapter with nullSafe() instead of being
            // passed here.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.value(nameStrings[value.ordinal]?.firstOrNull())
    }
}
