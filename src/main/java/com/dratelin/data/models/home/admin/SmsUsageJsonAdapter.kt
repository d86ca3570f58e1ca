/*
 * Converts SmsUsage to and from a JSON object holding two required strings, title and value,
 * through one shared String adapter. The keys may come in any order. Each one is held in a
 * nullable local until the object ends, and then the constructor call throws if either key was
 * absent.
 */
package com.dratelin.data.models.home.admin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsUsageJsonAdapter(moshi: Moshi) : JsonAdapter<SmsUsage>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): SmsUsage? {
        var title: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is title and index 1 is value, following the order in options. An explicit
            // JSON null for either key throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value_", "value", reader)
                -1 -> {
                    // Any other key, such as an extra id field, is skipped along with its value,
                    // so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmsUsage(
            title ?: throw Util.missingProperty("title", "title", reader),
            value ?: throw Util.missingProperty("value_", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SmsUsage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SmsUsage)"
}
