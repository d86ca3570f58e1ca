/*
 * Converts PublishUser to and from a JSON object with the keys lectures and students, handing each
 * list to a Moshi adapter for its element type. fromJson reads whatever keys appear, records which
 * ones were seen in a bit mask, and builds the object through a cached reflected constructor that
 * takes that mask. toJson always writes both keys, even when a list is null.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublishUserJsonAdapter(moshi: Moshi) : JsonAdapter<PublishUser>() {
    /**
     * selectName returns 0 for lectures and 1 for students, in this order, which the when branches
     * in fromJson rely on; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lectures", "students")

    private val nullableMutableListOfLectureAdapter: JsonAdapter<MutableList<Lecture>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Lecture::class.java),
                    emptySet(), "lectures")

    private val nullableMutableListOfStudentAdapter: JsonAdapter<MutableList<Student>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Student::class.java),
                    emptySet(), "students")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * each just looks it up once.
     */
    @Volatile
    private var constructorRef: Constructor<PublishUser>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PublishUser)"
    }

    override fun fromJson(reader: JsonReader): PublishUser {
        var lectures: MutableList<Lecture>? = null
        var students: MutableList<Student>? = null
        // Every bit starts set, and reading a key clears its bit. A set bit makes the constructor
        // use that parameter's default. With only students present, the mask is -1 and 2.inv() =
        // -3, so lectures takes its default. An explicit JSON null still clears the bit, so null
        // is passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lectures = nullableMutableListOfLectureAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    students = nullableMutableListOfStudentAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are dropped, name and value both.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef ?:
                PublishUser::class.java.getDeclaredConstructor(java.util.List::class.java,
                java.util.List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The final null fills the marker parameter that this constructor shape requires.
        return localConstructor.newInstance(lectures, students, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PublishUser?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lectures")
        nullableMutableListOfLectureAdapter.toJson(writer, value.lectures)
        writer.name("students")
        nullableMutableListOfStudentAdapter.toJson(writer, value.students)
        writer.endObject()
    }
}
