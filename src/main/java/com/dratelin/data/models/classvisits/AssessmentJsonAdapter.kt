/*
 * Converts Assessment to and from a JSON object keyed "id" and "title" through Moshi. fromJson
 * reads names in any order and skips unknown ones. It notes in a bitmask which keys were present
 * and passes that mask to Kotlin's default-argument constructor, which is found by reflection and
 * then cached.
 */
package com.dratelin.data.models.classvisits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class AssessmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Assessment>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    /**
     * One nullable string adapter serves both fields, since both are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Assessment>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Assessment").append(')') }

    override fun fromJson(reader: JsonReader): Assessment {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        // Bit 0 stands for id and bit 1 for title, and a cleared bit means the value was read; an
        // empty object keeps -1, so both fields take their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructor = this.constructorRef ?:
            Assessment::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(id,
                title,
                mask0,
                null)
    }

    /**
     * Both keys are always written, with a JSON null when the field is null.
     */
    override fun toJson(writer: JsonWriter, value: Assessment?) {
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
