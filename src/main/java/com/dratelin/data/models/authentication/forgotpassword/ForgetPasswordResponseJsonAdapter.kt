/*
 * Maps ForgetPasswordResponse to and from JSON through Moshi's reader and writer. Because the
 * class has no properties, fromJson consumes a whole object and drops its contents before building
 * an empty instance, and toJson always outputs {}.
 */
package com.dratelin.data.models.authentication.forgotpassword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class ForgetPasswordResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ForgetPasswordResponse>() {
    /**
     * The option list is empty, so no key can match and selectName yields -1 each time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ForgetPasswordResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ForgetPasswordResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then its value, nested or not, keeps the reader
                    // aligned for the next entry and for endObject.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ForgetPasswordResponse(
        )
    }

    override fun toJson(writer: JsonWriter, value: ForgetPasswordResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
