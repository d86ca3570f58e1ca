/*
 * Reads and writes Interest as a JSON object with the keys id, interest and description, sharing
 * one nullable string adapter among them. fromJson records which keys appeared in a mask and hands
 * it to a default-argument constructor cached after first use. toJson writes the three keys in the
 * same order and rejects null
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InterestJsonAdapter(moshi: Moshi) : JsonAdapter<Interest>() {

    /**
     * Indexes 0, 1 and 2 here map to mask bits 0x1, 0x2 and 0x4
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "interest", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Looked up once and cached; volatile so other threads see the cached constructor
     */
    @Volatile
    private var constructorRef: Constructor<Interest>? = null

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("Interest").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): Interest {
        var id: String? = null
        var interest: String? = null
        var description: String? = null
        // A cleared bit marks a property read from JSON; set bits make the constructor use the default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFFE.toInt()
                }

                1 -> {
                    interest = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFFD.toInt()
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Example: reading only "interest" leaves the mask at 0xFFFFFFFD, so id and
                    // description fall back to their null defaults
                    mask = mask and 0x0FFFFFFFB.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped with their values
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: Interest
        val localConstructor: Constructor<Interest>? = constructorRef
        if (localConstructor == null) {
            // Matches three Strings, the int mask and a marker slot that always receives null
            val constructor = Interest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            result = constructorRef!!.newInstance(id, interest, description, mask, null)
        } else {
            result = localConstructor.newInstance(id, interest, description, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: Interest?) {
        // Null input is refused rather than written as JSON null
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("interest")
        nullableStringAdapter.toJson(writer, value.interest)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
