/*
 * Reads and writes BehaviorAction as a JSON object with the keys id and title, using one nullable
 * String adapter for both. fromJson clears one mask bit for each key it sees and hands the mask to
 * the default-argument constructor. That constructor is found by reflection on first use and then
 * cached.
 */
package com.dratelin.data.models.behaviours.teacher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BehaviorActionJsonAdapter(moshi: Moshi) : JsonAdapter<BehaviorAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val nullableStringAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorRef: Constructor<BehaviorAction>? = null

    init {
        val types = emptySet<Annotation>()
        nullableStringAdapter = moshi.adapter(String::class.java, types, "id")
    }

    override fun toString(): String {
        // 36 is the exact length: 21 for the prefix, 14 for the name and 1 for the parenthesis.
        val result = StringBuilder(36)
        result.append("GeneratedJsonAdapter(").append("BehaviorAction").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): BehaviorAction {
        var id0: String? = null
        var title1: String? = null
        // Bit 0 is id and bit 1 is title, and set bits keep the default null. Example:
        // {"title":"x"} leaves -1 and 0xfffffffd = -3, so only bit 0 stays set and id defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than id and title are dropped with their values, and a repeated
                    // key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
        0 -> {
                    id0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
        1 -> {
                    title1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef ?:
                BehaviorAction::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
        id0,
        title1,
        mask0,
        null
        )
    }

    override fun toJson(writer: JsonWriter, value: BehaviorAction?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // id is always written before title.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
