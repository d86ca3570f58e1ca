/*
 * Converts Block to and from a JSON object with the single key is_block_me. Reading skips unknown
 * names and keeps the last is_block_me value seen, marking it in a bit mask. It then builds Block
 * through its cached defaults constructor, so a missing key leaves the declared default. Writing
 * names the key and hands the value, null included, to Moshi's nullable Boolean adapter.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlockJsonAdapter(moshi: Moshi) : JsonAdapter<Block>() {

    private val options: JsonReader.Options = JsonReader.Options.of("is_block_me")

    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, which accepts JSON null, rather
     * than the primitive one.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlockMe")

    @Volatile
    private var constructorRef: Constructor<Block>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Block" + ")"
    }

    override fun fromJson(reader: JsonReader): Block? {
        var isBlockMe: Boolean? = null
        // Bit 0 stands for isBlockMe, and it stays set, meaning use the default, when the key
        // never appears.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isBlockMe = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Block> = constructorRef ?: Block::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(isBlockMe,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: Block?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_block_me")
        nullableBooleanAdapter.toJson(writer, value.isBlockMe)
        writer.endObject()
    }
}
