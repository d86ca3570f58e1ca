/*
 * Reads and writes SelectedStudent as a JSON object with the keys count, image, lectures,
 * student_name and user_id. Each value goes to an adapter obtained from Moshi, and lectures uses a
 * list adapter with a SelectedLecture element type. fromJson records in a bitmask which keys
 * appeared and builds the object through the synthetic default-argument constructor, which it
 * caches after the first lookup. The transient selected, id and title are never read or written
 * here.
 */
package com.dratelin.data.models.discussions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelectedStudentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectedStudent>() {
    /**
     * A key's position in this list is the index selectName returns, and the when branches below
     * match on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
            "image",
            "lectures",
            "student_name",
            "user_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "image")

    private val nullableListOfNullableSelectedLectureAdapter: JsonAdapter<List<SelectedLecture?>?> =
            moshi.adapter<List<SelectedLecture?>?>(Types.newParameterizedType(List::class.java,
            SelectedLecture::class.java), emptySet(), "lectures")

    @Volatile
    private var constructorRef: Constructor<SelectedStudent>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("SelectedStudent").append(')')
        }

    override fun fromJson(reader: JsonReader): SelectedStudent {
        var count: Int? = null
        var image: String? = null
        var lectures: List<SelectedLecture?>? = null
        var studentName: String? = null
        var userId: String? = null
        // Bits 0 to 4 follow the five JSON fields, and clearing a bit passes the parsed value
        // instead of the default. Bits 5 to 7 are never cleared, so selected, id and title always
        // take their defaults of false, null and null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null yields null and still clears the bit, which gives the same
                    // result as the default. A repeated key overwrites the earlier value.
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lectures = nullableListOfNullableSelectedLectureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    studentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter types list the eight properties first, then the int mask and the
            // marker type that set the synthetic constructor apart from the primary one.
            localConstructor = SelectedStudent::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The constructor ignores the false, null and null passed here because bits 5 to 7 of
        // mask0 are set, and it applies the property defaults instead.
        val result = localConstructor!!.newInstance(
                count,
                image,
                lectures,
                studentName,
                userId,
                false,
                null,
                null,
                mask0,
                null)
        return result
    }

    override fun toJson(writer: JsonWriter, value: SelectedStudent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("lectures")
        nullableListOfNullableSelectedLectureAdapter.toJson(writer, value.lectures)
        writer.name("student_name")
        nullableStringAdapter.toJson(writer, value.studentName)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
