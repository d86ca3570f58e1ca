/*
 * Maps a JSON object's "message" array to OutboxDetailsResponse and back, using a
 * List<OutboxMessageObject> adapter from the given Moshi. Parsing uses a mask and the defaults
 * constructor. Bit 0 is cleared only when "message" appears, so a missing key yields the data
 * class default of null. Writing always emits the key.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes [OutboxDetailsResponse] from its "message" field.
 *
 */
class OutboxDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OutboxDetailsResponse>() {

    @Volatile
    private var constructorRef: Constructor<OutboxDetailsResponse>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val messageAdapter: JsonAdapter<List<OutboxMessageObject>?> = moshi
        .adapter(Types.newParameterizedType(List::class.java, OutboxMessageObject::class.java), emptySet(), "message")

    override fun toString(): String {
        return "GeneratedJsonAdapter(OutboxDetailsResponse)"
    }

    override fun fromJson(reader: JsonReader): OutboxDetailsResponse {
        var message: List<OutboxMessageObject>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unrecognised name, so both the
                    // name and its value are skipped here to keep the reader positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = this.messageAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<OutboxDetailsResponse>? = this.constructorRef
        if (localConstructor == null) {
            // The defaults constructor takes the declared parameter plus an int mask and a marker
            // argument; the marker is passed as null in the newInstance call below.
            localConstructor = OutboxDetailsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(message, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: OutboxDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
