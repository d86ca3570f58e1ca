/*
 * Converts AssignmentDetails to and from a JSON object with the keys "Assignment", "Lecture" and
 * "Students", passing each value to a Moshi adapter fetched once in the constructor. fromJson
 * accepts the keys in any order and records in a bit mask which list keys appeared. It then builds
 * the object through a constructor found by reflection, which is cached after its first use.
 * toJson writes all three keys in a fixed order.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssignmentDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssignmentDetails>() {

    /**
     * selectName returns an index into this list, so the order here must match the branches 0, 1
     * and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Assignment",
        "Lecture",
        "Students")

    private val assignmentAdapter: JsonAdapter<Assignment> = moshi.adapter<Assignment>(
        Assignment::class.java,
        emptySet(), "assignment")

    private val nullableListOfLectureAdapter: JsonAdapter<List<Lecture>?> =
            moshi.adapter<List<Lecture>?>(Types.newParameterizedType(List::class.java, Lecture::class.java),
        emptySet(), "lectures")

    private val nullableListOfStudentAdapter: JsonAdapter<List<Student>?> =
            moshi.adapter<List<Student>?>(Types.newParameterizedType(List::class.java, Student::class.java),
        emptySet(), "students")

    @Volatile
    private var constructorRef: Constructor<AssignmentDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "AssignmentDetails" + ")"

    override fun fromJson(reader: JsonReader): AssignmentDetails {
        // A set bit means the parameter was absent and its default applies; for example, if only
        // "Lecture" appears, bit 1 is cleared and the mask becomes -3.
        var mask0 = -1
        var assignment: Assignment? = null
        var lectures: List<Lecture>? = null
        var students: List<Student>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assignment = assignmentAdapter.fromJson(reader)
                    // A JSON null here fails, while the list adapters accept null.
                    if (assignment == null) {
                        throw Util.unexpectedNull("assignment", "Assignment", reader)
                    }
                  }
                1 -> {
                    lectures = nullableListOfLectureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    students = nullableListOfStudentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<AssignmentDetails> = this.constructorRef ?:
                  AssignmentDetails::class.java.getDeclaredConstructor(Assignment::class.java,
            java.util.List::class.java, java.util.List::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Throws if "Assignment" never appeared; the final null fills the marker parameter.
        return localConstructor.newInstance(
            assignment ?: throw Util.missingProperty("assignment", "Assignment", reader),
            lectures, 
            students, 
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AssignmentDetails?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Assignment")
        assignmentAdapter.toJson(writer, value.assignment)
        writer.name("Lecture")
        nullableListOfLectureAdapter.toJson(writer, value.lectures)
        writer.name("Students")
        nullableListOfStudentAdapter.toJson(writer, value.students)
        writer.endObject()
    }
}
