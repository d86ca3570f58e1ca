/*
 * Converts Timeslot to and from a JSON object with "id" and "title" keys. Reading skips unknown
 * keys, and each key it reads clears a bit in a mask. The cached reflected default-argument
 * constructor then fills any property whose key never appeared with its default. Writing always
 * emits both keys in the same order.
 */
package com.dratelin.data.models.classvisits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeslotJsonAdapter(moshi: Moshi) : JsonAdapter<Timeslot>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Timeslot>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Timeslot").append(')')
    }

    override fun fromJson(reader: JsonReader): Timeslot {
        var id: String? = null
        var title: String? = null
        // Only bits 0x1 (id) and 0x2 (title) are used; an empty object {} keeps 0xffffffff and
        // yields a Timeslot with both properties null.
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
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        var constructor = constructorRef
        if (constructor == null) {
            // Arguments follow the property order, then the int mask, then the marker type that
            // newInstance below fills with null.
            constructor = Timeslot::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        return constructor!!.newInstance(id,
                title,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: Timeslot?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Both keys are always written; null values follow the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
