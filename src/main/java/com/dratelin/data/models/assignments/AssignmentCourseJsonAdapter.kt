/*
 * Converts AssignmentCourse to and from JSON with Moshi, reading and writing only the id and title
 * keys. fromJson collects the two strings in any order, marks which were present in a bit mask,
 * and builds the object through the model's cached default-arguments constructor. selected is
 * never read or written, so it always comes out false.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * See KotlinJsonAdapterFactory for more information.
 */
class AssignmentCourseJsonAdapter(moshi: Moshi) : JsonAdapter<AssignmentCourse>() {
    /**
     * Index 0 is id and 1 is title, matching the when branches in fromJson; selected has no entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "filterId")

    @Volatile
    private var constructorRef: Constructor<AssignmentCourse>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AssignmentCourse").append(')') }

    override fun fromJson(reader: JsonReader): AssignmentCourse {
        var filterId: String? = null
        var title: String? = null
        // Bits 0 and 1 are cleared when id or title is read, while bit 2, for selected, stays set,
        // so the constructor uses the default false rather than the passed argument. Example:
        // {"title":"x"} leaves bits 0 and 2 set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filterId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looked up once and cached; the trailing int and marker parameters pick the
        // default-arguments constructor.
        val localConstructor: Constructor<AssignmentCourse> = this.constructorRef ?:
                AssignmentCourse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                filterId,
                title,
                false,
                mask0,
                null
        )
    }

    /**
     * Only id and title are written, so a selected flag set in the app is lost when the object is
     * serialised.
     */
    override fun toJson(writer: JsonWriter, value: AssignmentCourse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.filterId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
