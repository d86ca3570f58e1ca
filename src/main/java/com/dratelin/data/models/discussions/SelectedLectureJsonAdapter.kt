/*
 * Converts JSON objects with "id" and "title" keys into SelectedLecture and back, and never reads
 * or writes selected. fromJson collects the known fields and records in a bitmask which ones
 * appeared. It then passes both to the class's synthetic default-argument constructor, which it
 * looks up on the first call and caches for later calls.
 */
package com.dratelin.data.models.discussions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelectedLectureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectedLecture>() {
    /**
     * selectName returns an index in this order: 0 is id and 1 is title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<SelectedLecture>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("SelectedLecture").append(')')
        }

    override fun fromJson(reader: JsonReader): SelectedLecture {
        var id: String? = null
        var title: String? = null
        // Each set bit tells the constructor to use that parameter's default, so -1 means every
        // parameter takes its default until its key is seen. With only "title" present, mask0 ends
        // as 0xfffffffd: bit 0 (id) and bit 2 (selected) stay set, so id becomes null and selected
        // becomes false.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The field is read once into a local so the null check and the call use the same value.
        // Two threads may both look the constructor up, which only repeats the same reflection.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = SelectedLecture::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        val result = localConstructor!!.newInstance(
                id,
                title,
                false,
                mask0,
                null)
        return result
    }

    override fun toJson(writer: JsonWriter, value: SelectedLecture?) {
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
