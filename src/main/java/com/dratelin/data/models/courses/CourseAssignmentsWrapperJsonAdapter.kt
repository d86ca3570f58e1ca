/*
 * Converts between JSON and CourseAssignmentsWrapper for Moshi. When reading, it records which
 * keys were present in a bitmask. It then calls the data class's synthetic default-argument
 * constructor, so any list left out keeps its declared default. When writing, it always emits both
 * keys through the same list adapter.
 */
package com.dratelin.data.models.courses

import com.dratelin.data.models.assignments.Assignment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseAssignmentsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<CourseAssignmentsWrapper>() {
    /**
     * Index 0 is "Exam" and index 1 is "Homework", matching the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Exam", "Homework")

    /**
     * One adapter serves both fields because both have the same List<Assignment>? type.
     */
    private val nullableListOfAssignmentAdapter: JsonAdapter<List<Assignment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Assignment::class.java),
            emptySet(), "exams")

    /**
     * The reflective constructor lookup is cached after the first use. Two threads racing here
     * only repeat the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CourseAssignmentsWrapper>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("CourseAssignmentsWrapper").append(')') }

    override fun fromJson(reader: JsonReader): CourseAssignmentsWrapper {
        var exams: List<Assignment>? = null
        var homeworks: List<Assignment>? = null
        // All bits start set, meaning every parameter uses its default. Bit 0 is exams and bit 1
        // is homeworks, and reading a key clears its bit. For example, with only "Homework"
        // present, the mask is -1 and 0xfffffffd, so bit 0 stays set and exams falls back to its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  exams = nullableListOfAssignmentAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  homeworks = nullableListOfAssignmentAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              -1 -> {
                  // Unknown name, skip.
                  reader.skipName()
                  reader.skipValue()
              }
          }
        }
        reader.endObject()
        // The synthetic constructor takes both lists, then the int mask, then the marker type,
        // which is passed as null.
        val localConstructor: Constructor<CourseAssignmentsWrapper> =
                this.constructorRef ?: CourseAssignmentsWrapper::class.java.getDeclaredConstructor(
            List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            exams, 
            homeworks, 
            mask0, 
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CourseAssignmentsWrapper?) {
        // A null wrapper is rejected rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Exam")
        nullableListOfAssignmentAdapter.toJson(writer, value.exams)
        writer.name("Homework")
        nullableListOfAssignmentAdapter.toJson(writer, value.homeworks)
        writer.endObject()
    }
}
