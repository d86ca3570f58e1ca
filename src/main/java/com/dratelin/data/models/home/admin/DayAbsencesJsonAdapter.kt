/*
 * Converts DayAbsences to and from a JSON object with the keys day and count, reading both
 * integers through one shared Int adapter. fromJson walks the object's keys once and keeps each
 * value in a nullable local. It builds the model only after endObject, so a missing key or a JSON
 * null makes it throw instead of returning a half-filled object.
 */
package com.dratelin.data.models.home.admin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DayAbsencesJsonAdapter(moshi: Moshi) : JsonAdapter<DayAbsences>() {

    /**
     * selectName returns 0 for day and 1 for count, which is what the when branches below rely on,
     * so reordering these names breaks that mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("day", "count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "day")

    override fun fromJson(reader: JsonReader): DayAbsences? {
        var day: Int? = null
        var count: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example, {"day":3,"day":5} yields
            // day 5.
            when (reader.selectName(options)) {
                0 -> day = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("day", "day", reader)
                1 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DayAbsences(
            day ?: throw Util.missingProperty("day", "day", reader),
            count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DayAbsences?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        intAdapter.toJson(writer, value.day)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DayAbsences)"
}
