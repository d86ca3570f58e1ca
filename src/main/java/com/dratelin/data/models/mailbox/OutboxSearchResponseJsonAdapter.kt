/*
 * Converts OutboxSearchResponse to and from JSON with Moshi, passing the "mail" value to a
 * List<Outbox> adapter built in the constructor. fromJson skips unknown names and clears one bit
 * of a mask when "mail" appears. It then builds the object by reflection through the defaults
 * constructor, which it looks up on first use and caches. toJson writes the "mail" name and its
 * list.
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
 * The generated JSON adapter for [OutboxSearchResponse].
 * @see [com.dratelin.data.models.mailbox.OutboxSearchResponse]
 */
class OutboxSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OutboxSearchResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mail")

    private val nullableListOfOutboxAdapter: JsonAdapter<List<Outbox>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Outbox::class.java),
            emptySet(), "mail")

    @Volatile
    private var constructorRef: Constructor<OutboxSearchResponse>? = null

    override fun toString(): String = buildString(42) {
			append("GeneratedJsonAdapter(").append("OutboxSearchResponse").append(')') }

    override fun fromJson(reader: JsonReader): OutboxSearchResponse {
        var constructorRef = constructorRef
        var mail: List<Outbox>? = null
        // Only bit 0 is used. It stays set when "mail" is absent, so the constructor falls back to
        // the default null list; for example, {} leaves mask0 = -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mail = nullableListOfOutboxAdapter.fromJson(reader)
                    // Cleared for an explicit null too, so a null value is passed through as null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (constructorRef == null) {
            // The parameter list is the single property, then the Int mask, then the marker type.
            constructorRef = OutboxSearchResponse::class.java.getDeclaredConstructor(List::class.java,
					Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					.also { this.constructorRef = it }
        }
        return constructorRef!!.newInstance(
            mail,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: OutboxSearchResponse?) {
        // Passing null throws instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mail")
        nullableListOfOutboxAdapter.toJson(writer, value.mail)
        writer.endObject()
    }
}
