/*
 * Converts OutboxResponse to and from JSON with Moshi, passing the "count" and "mail" values to
 * Int and List<Outbox> adapters that are built once in the constructor. fromJson reads the
 * object's names and records in a bit mask which of them appeared. It then calls the class's
 * synthetic defaults constructor by reflection, so any property that was absent takes its declared
 * default. That constructor is looked up on first use and cached in a volatile field. toJson
 * writes both names in a fixed order.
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
 * The generated JSON adapter for [OutboxResponse].
 * @see [com.dratelin.data.models.mailbox.OutboxResponse]
 */
class OutboxResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OutboxResponse>() {

    /**
     * Index 0 is "count" and index 1 is "mail"; the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "mail")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
			emptySet(), "count")

    private val nullableListOfOutboxAdapter: JsonAdapter<List<Outbox>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Outbox::class.java),
            emptySet(), "mail")

    @Volatile
    private var constructorRef: Constructor<OutboxResponse>? = null

    override fun toString(): String = buildString(36) {
			append("GeneratedJsonAdapter(").append("OutboxResponse").append(')') }

    override fun fromJson(reader: JsonReader): OutboxResponse {
        var constructorRef = constructorRef
        var count: Int? = null
        var mail: List<Outbox>? = null
        // Every bit starts set. Bit 0 is cleared when "count" is read and bit 1 when "mail" is
        // read, so a body with only "mail" ends with mask0 = -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mail = nullableListOfOutboxAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Both the name and its value must be consumed before hasNext can move on to
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Two threads may both do this lookup; each stores an equal constructor.
        if (constructorRef == null) {
            constructorRef = OutboxResponse::class.java.getDeclaredConstructor(Integer::class.java,
					List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					.also { this.constructorRef = it }
        }
        // The trailing null fills the marker parameter. Set bits in mask0 tell the constructor
        // which arguments to replace with their defaults.
        return constructorRef!!.newInstance(
            count,
            mail,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: OutboxResponse?) {
        // Null is rejected here; nullSafe() must wrap this adapter to write a null OutboxResponse.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("mail")
        nullableListOfOutboxAdapter.toJson(writer, value.mail)
        writer.endObject()
    }
}
