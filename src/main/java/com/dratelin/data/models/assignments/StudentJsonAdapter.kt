/*
 * Reads and writes Student objects as JSON with Moshi, covering the four annotated keys plus the
 * id and selected properties under their own names. fromJson walks the object once, keeps each
 * value in a local and clears one bit of mask0 for each key it sees. It then calls Kotlin's
 * default-argument constructor, which it finds by reflection and caches, so keys that are absent
 * take their declared defaults. toJson always writes all six keys in declaration order.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudentJsonAdapter(moshi: Moshi) : JsonAdapter<Student>() {
    /**
     * These positions are the indexes selectName returns, and they line up with the mask bits:
     * lecture_id is bit 0 and selected is bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lecture_id", "full_name", 
        "user_id", "image_url", "id", "selected")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lectureId")
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "selected")
    
    @Volatile
    private var constructorRef: Constructor<Student>? = null

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Student").append(')') }

    override fun fromJson(reader: JsonReader): Student {
        var lectureId: String? = null
        var fullName: String? = null
        var userId: String? = null
        var imageUrl: String? = null
        var id: String? = null
        var selected: Boolean = false
        // Example: {"full_name":"x","user_id":"7"} clears bits 1 and 2, leaving mask0 =
        // 0xfffffff9; bits 0, 3, 4 and 5 stay set, so lectureId, imageUrl and selected get their
        // defaults and id defaults to the parsed userId, "7".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    lectureId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> { 
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> { 
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> { 
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> { 
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> { 
                    // selected is a non-null Boolean, so an explicit JSON null fails here with the
                    // exception from Util.unexpectedNull instead of falling back to false.
                    selected = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Keys not listed in options are skipped with their values, and a repeated
                    // known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must follow Student's constructor order, followed by the Int mask
        // and the marker that selects the default-argument constructor.
        val localConstructor: Constructor<Student> = this.constructorRef ?:
            Student::class.java.getDeclaredConstructor(String::class.java, 
            String::class.java, String::class.java, String::class.java, 
            String::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(lectureId, fullName, userId, imageUrl, id, selected,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Student?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lecture_id")
        nullableStringAdapter.toJson(writer, value.lectureId)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }
}
