/*
 * Reads and writes School JSON with Moshi, using a nullable String adapter for its single timezone
 * key. fromJson skips unknown keys, records in a bitmask whether timezone appeared, and builds the
 * object through its reflected default-arguments constructor, which is cached after first use.
 */
package com.dratelin.data.models.authentication.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class SchoolJsonAdapter(moshi: Moshi) : JsonAdapter<School>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timezone")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "timezone")

    @Volatile
    private var constructorRef: Constructor<School>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("School").append(')')
    }

    override fun fromJson(reader: JsonReader): School {
        var timezone: String? = null
        reader.beginObject()
        // A cleared bit marks a parameter read from JSON; set bits take the constructor default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    // -2 clears bit 0, so a present timezone, even a JSON null, is passed as read.
                    // When the key is absent, mask0 stays -1 and the default null applies.
                    mask0 = mask0 and (4294967294L.toInt())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<School> = this.constructorRef
                ?: School::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The arguments are timezone, the mask, and null for the marker parameter.
        return localConstructor.newInstance(
                timezone,
                mask0,
                null
        )
    }

    /**
     * Always writes the timezone key, passing null values on to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: School?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }
}
