/*
 * Converts Teacher to and from a JSON object with keys "id", "image" and "name", all read and
 * written through one nullable string adapter. fromJson collects the values and a bit mask of
 * which keys appeared, skipping unknown keys. It then builds the object through Teacher's
 * default-argument constructor, which is looked up by reflection on first use and cached in
 * constructorRef.
 */
package com.dratelin.data.models.classvisits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeacherJsonAdapter(moshi: Moshi) : JsonAdapter<Teacher>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "image",
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Teacher>? = null

    /**
     * 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "Teacher", 1 for ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Teacher").append(')')
    }

    override fun fromJson(reader: JsonReader): Teacher {
        var id: String? = null
        var image: String? = null
        var name: String? = null
        // Bits 0x1, 0x2 and 0x4 track id, image and name; JSON holding only "name" leaves
        // 0xfffffffb. Because every Teacher default is null, a missing key and an explicit null
        // give the same result.
        var mask = 0xffffffff.toInt()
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
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        var constructor = constructorRef
        if (constructor == null) {
            // The parameter list must follow Teacher's property order, then the mask, then the
            // marker type; a race between threads only repeats this lookup.
            constructor = Teacher::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        return constructor!!.newInstance(id,
                image,
                name,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: Teacher?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // All three keys are always written; whether null values are emitted depends on the
        // writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
