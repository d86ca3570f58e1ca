/*
 * Reads and writes CourseWrapper as a JSON object whose single key, "Course", is capitalized,
 * passing the course value to Moshi's adapter for AssignmentCourse. fromJson records in a one-bit
 * mask whether the key appeared. It then builds the wrapper through the defaults constructor,
 * cached after the first reflective lookup, so a missing key gives the declared null default.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class CourseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<CourseWrapper>() {

    // Cached synthetic defaults constructor, resolved on first use
    @Volatile
    private var constructorRef: Constructor<CourseWrapper>? = null

    /**
     * Matching is exact, so a lowercase "course" key falls into the skip branch and leaves course
     * null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Course"
    )

    private val nullableCourseAdapter: JsonAdapter<AssignmentCourse?> = moshi.adapter(
        AssignmentCourse::class.java,
        emptySet(),
        "course"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CourseWrapper)"

    override fun fromJson(reader: JsonReader): CourseWrapper? {
        var course: AssignmentCourse? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    course = nullableCourseAdapter.fromJson(reader)
                    // Clearing bit 0 marks the key as present even for an explicit null, though
                    // course ends up null either way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<CourseWrapper> = this.constructorRef
            ?: CourseWrapper::class.java.getDeclaredConstructor(
                AssignmentCourse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 is still -1 when "Course" never appeared, so the constructor uses its default;
        // otherwise bit 0 is clear and the value read is used.
        return localConstructor.newInstance(
            course,
            mask0,
            null
        )
    }

    /**
     * Always emits the "Course" key, as null when course is null, unless the writer drops nulls.
     */
    override fun toJson(writer: JsonWriter, value: CourseWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Course")
        nullableCourseAdapter.toJson(writer, value.course)
        writer.endObject()
    }
}
