/*
 * Converts ChatDetailsWrapper to and from a JSON object whose only known key is Message. The
 * nested object is read and written by the Message adapter from the same Moshi instance. This
 * adapter therefore handles only the outer object, skips unknown keys and tracks in a mask whether
 * Message appeared. The mask and a null marker go to the defaults constructor, which is looked up
 * by reflection on first use and then cached.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatDetailsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ChatDetailsWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Message")

    private val nullableMessageAdapter: JsonAdapter<Message?> =
        moshi.adapter(Message::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ChatDetailsWrapper>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ChatDetailsWrapper" + ")"
    }

    override fun fromJson(reader: JsonReader): ChatDetailsWrapper? {
        var message: Message? = null
        // Bit 0 for message is cleared whenever the key is read, even if its value is JSON null,
        // and a bit still set makes the constructor use the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    message = nullableMessageAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ChatDetailsWrapper> = constructorRef ?: ChatDetailsWrapper::class.java.getDeclaredConstructor(Message::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(message,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: ChatDetailsWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Message")
        nullableMessageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
