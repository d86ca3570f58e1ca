/*
 * Converts Semester objects to and from JSON objects keyed by the snake_case names in options.
 * Reading walks the object once and hands each known key to a shared per-type delegate adapter.
 * Each key read clears that field's bit in a mask, and the mask goes to Semester's
 * default-argument constructor, which is found by reflection on the first read and then cached.
 * Writing emits all seven keys in a fixed order through the same delegates.
 */
package com.dratelin.data.models.switchsemester

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SemesterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Semester>() {

    /**
     * The index order here matches the when branches in fromJson, from 0 for current through 6 for
     * year_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("current", "end_date", "semester_id",
            "start_date", "title", "weeks_number", "year_id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "current")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "endDate")

    /**
     * Typed as Any, so weeks_number accepts any JSON value that Moshi's standard object adapter
     * reads, such as a Double, String, List or Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(Any::class.java, emptySet(), "weeksNumber")

    /**
     * Filled on the first fromJson; concurrent first reads may each look it up before one of them
     * stores it.
     */
    @Volatile
    private var constructorRef: Constructor<Semester>? = null

    /**
     * Capacity 30 is the exact length of the result, GeneratedJsonAdapter(Semester).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Semester").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Semester {
        var current: Boolean? = null
        var endDate: String? = null
        var semesterId: String? = null
        var startDate: String? = null
        var title: String? = null
        var weeksNumber: Any? = null
        var yearId: String? = null
        // All bits set means every parameter takes its default; bit n is cleared when the key at
        // options index n is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    current = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 0. An explicit JSON null also clears the bit, so the field
                    // becomes null rather than its default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    semesterId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    weeksNumber = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    yearId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the synthetic constructor that takes the seven fields, then the mask, then a
        // marker.
        val localConstructor: Constructor<Semester> = this.constructorRef
                ?: Semester::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Any::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: for input {"title":"Fall"} the mask ends as 0xffffffef, so title is Fall and
        // every other field takes its declared default. The trailing null fills the marker slot.
        return localConstructor.newInstance(current, endDate, semesterId,
                startDate, title, weeksNumber, yearId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Semester?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        nullableBooleanAdapter.toJson(writer, value.current)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("semester_id")
        nullableStringAdapter.toJson(writer, value.semesterId)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("weeks_number")
        nullableAnyAdapter.toJson(writer, value.weeksNumber)
        writer.name("year_id")
        nullableStringAdapter.toJson(writer, value.yearId)
        writer.endObject()
    }
}
