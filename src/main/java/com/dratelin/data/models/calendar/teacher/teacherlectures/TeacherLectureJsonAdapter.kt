/*
 * Converts TeacherLecture to and from a JSON object with the keys id and title. Reading stores
 * each known value, skips unknown names and records in a bit mask which keys appeared. It then
 * builds the object through Kotlin's defaults constructor, so absent keys keep their declared
 * defaults.
 */
package com.dratelin.data.models.calendar.teacher.teacherlectures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeacherLectureJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherLecture>() {

    /**
     * selectName returns 0 for id, 1 for title and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The constructor is cached after the first reflective lookup, and volatile makes a stored
     * constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TeacherLecture>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TeacherLecture" + ")"
    }

    override fun fromJson(reader: JsonReader): TeacherLecture? {
        var id: String? = null
        var title: String? = null
        // Each key found clears its own bit, and a bit still set means that parameter takes its
        // default. Example: {"title":"A"} gives -1 and 0xfffffffd, so bit 0 stays set and id keeps
        // null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<TeacherLecture> = constructorRef ?: TeacherLecture::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(id,
                title,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: TeacherLecture?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
