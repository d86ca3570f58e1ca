/*
 * Converts between a schedule slot's JSON object and ScheduleSlot using Moshi's streaming reader
 * and writer. fromJson walks the keys once and reads each matched value through the shared string
 * adapter. It then builds the instance through a reflected constructor that is looked up once and
 * cached in constructorRef. toJson writes the same six keys, so its output reads back into the
 * same fields.
 */
package com.dratelin.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleSlotJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleSlot>() {
    /**
     * Matching is exact and case-sensitive, so "From" and "To" stay capitalized; each name's index
     * here is its branch number in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "timeslot_id",
            "course_title",
            "level_title",
            "section_title",
            "From",
            "To")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "timeSlotId")

    /**
     * Volatile makes the cached constructor visible to other threads; two threads racing on the
     * first parse only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduleSlot>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ScheduleSlot)"

    override fun fromJson(reader: JsonReader): ScheduleSlot {
        var timeSlotId: String? = null
        var courseTitle: String? = null
        var levelTitle: String? = null
        var sectionTitle: String? = null
        var from: String? = null
        var to: String? = null
        // Each field read clears its bit; bits left set make the constructor use the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timeSlotId = nullableStringAdapter.fromJson(reader)
                    // Bits 0 to 5 belong to the six fields in option order. A key present with
                    // JSON null still clears its bit, so null is passed as given. Example: reading
                    // only course_title and To clears bits 1 and 5, leaving 0xffffffdd (-35).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    courseTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    levelTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    sectionTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    from = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    to = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup needs this exact parameter list; if ScheduleSlot's constructors differ, the
        // first parse throws NoSuchMethodException.
        val localConstructor: Constructor<ScheduleSlot> = this.constructorRef
                ?: ScheduleSlot::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow that list: six fields, null for the boxed Int, the mask, and null
        // for the marker.
        return localConstructor.newInstance(
                timeSlotId,
                courseTitle,
                levelTitle,
                sectionTitle,
                from,
                to,
                null,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: ScheduleSlot?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeslot_id")
        nullableStringAdapter.toJson(writer, value.timeSlotId)
        writer.name("course_title")
        nullableStringAdapter.toJson(writer, value.courseTitle)
        writer.name("level_title")
        nullableStringAdapter.toJson(writer, value.levelTitle)
        writer.name("section_title")
        nullableStringAdapter.toJson(writer, value.sectionTitle)
        writer.name("From")
        nullableStringAdapter.toJson(writer, value.from)
        writer.name("To")
        nullableStringAdapter.toJson(writer, value.to)
        writer.endObject()
    }
}
