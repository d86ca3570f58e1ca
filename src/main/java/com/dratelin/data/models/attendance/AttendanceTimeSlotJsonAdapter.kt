/*
 * Reads and writes AttendanceTimeSlot as a JSON object with id and title keys, using one shared
 * nullable string adapter. fromJson skips unknown keys and leaves absent ones null. It then calls
 * the constructor directly, since neither field has a default.
 */
package com.dratelin.data.models.attendance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttendanceTimeSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttendanceTimeSlot>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(AttendanceTimeSlot)"
    }

    override fun fromJson(reader: JsonReader): AttendanceTimeSlot {
        var id: String? = null
        var title: String? = null

        reader.beginObject()

        // A repeated key overwrites the earlier value, so the last occurrence wins.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> title = this.nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return AttendanceTimeSlot(id, title)
    }

    override fun toJson(writer: JsonWriter, value: AttendanceTimeSlot?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are written on every call, in the order id then title.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
