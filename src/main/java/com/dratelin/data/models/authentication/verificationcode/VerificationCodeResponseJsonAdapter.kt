/*
 * Maps VerificationCodeResponse to and from an empty JSON object. Reading consumes and discards
 * every key in the object and returns a new instance, and writing emits {}.
 */
package com.dratelin.data.models.authentication.verificationcode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerificationCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationCodeResponse>() {
    /**
     * With no names registered, selectName returns -1 for every key, so only the skip branch ever
     * runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        val result = StringBuilder(46)
        result.append("GeneratedJsonAdapter(").append("VerificationCodeResponse").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): VerificationCodeResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerificationCodeResponse()
    }

    override fun toJson(writer: JsonWriter, value: VerificationCodeResponse?) {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // is the way to accept null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
