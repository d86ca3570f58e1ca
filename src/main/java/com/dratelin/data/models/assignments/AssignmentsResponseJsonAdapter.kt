/*
 * Converts AssignmentsResponse to and from a JSON object keyed "list" and "available_courses",
 * passing each array to a list adapter from Moshi. fromJson records which keys appeared in a
 * two-bit mask and hands it to Kotlin's defaults constructor, which is looked up by reflection
 * once and then cached. toJson always writes both keys.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AssignmentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AssignmentsResponse>() {

    // Cached synthetic defaults constructor, resolved on first use
    @Volatile
    private var constructorRef: Constructor<AssignmentsResponse>? = null

    /**
     * Positions 0 and 1 here select the when branches below and mask bits 0 and 1, which must
     * match constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "list",
        "available_courses"
    )

    /**
     * Built as a parameterized List type so Moshi resolves the element adapter for Assignment and
     * reads each array element through it.
     */
    private val assignmentListAdapter: JsonAdapter<List<Assignment>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Assignment::class.java),
        emptySet(),
        "assignment"
    )
    private val courseWrapperListAdapter: JsonAdapter<List<CourseWrapper>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CourseWrapper::class.java),
        emptySet(),
        "availableCourses"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AssignmentsResponse)"

    override fun fromJson(reader: JsonReader): AssignmentsResponse? {
        var assignmentList: List<Assignment>? = null
        var courseWrapperList: List<CourseWrapper>? = null
        // With both keys absent the mask stays -1 and both lists take their null defaults; with
        // only "list" present it ends as 0xFFFFFFFE.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    assignmentList = assignmentListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    courseWrapperList = courseWrapperListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Two List parameters, then the int mask and the marker type, matching the two-property
        // constructor.
        val localConstructor: Constructor<AssignmentsResponse> = this.constructorRef
            ?: AssignmentsResponse::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            assignmentList,
            courseWrapperList,
            mask0,
            null
        )
    }

    /**
     * Null lists are written as JSON null, subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AssignmentsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("list")
        assignmentListAdapter.toJson(writer, value.assignment)
        writer.name("available_courses")
        courseWrapperListAdapter.toJson(writer, value.availableCourses)
        writer.endObject()
    }
}
