/*
 * Converts OutboxMessageObject to and from JSON with Moshi, using the same scheme as the details
 * adapter. Three keys are matched by index, each key seen clears one mask bit, and a cached
 * default-arguments constructor fills unseen properties with their defaults. The nested Message
 * object is delegated to the adapter Moshi supplies for OutboxMessageDetails, and recipients_id to
 * a List<Recipient> adapter.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OutboxMessageObjectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OutboxMessageObject>() {

    /**
     * Indices 0, 1 and 2 here select the when branches in fromJson and bits 0, 1 and 2 of the
     * mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Message",
        "recipients_id",
        "recipients_count"
    )

    private val nullableOutboxMessageDetailsAdapter = moshi.adapter<OutboxMessageDetails?>(
        OutboxMessageDetails::class.java,
        emptySet(),
        "messageDetails"
    )

    private val nullableListOfRecipientAdapter = moshi.adapter<List<Recipient>?>(
        Types.newParameterizedType(List::class.java, Recipient::class.java),
        emptySet(),
        "recipientsId"
    )

    /**
     * Boxed Int for the nullable recipientsCount, distinct from the primitive int mask parameter
     * in the constructor lookup.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "recipientsCount"
    )

    @Volatile
    private var constructorRef: Constructor<OutboxMessageObject>? = null

    /**
     * Capacity 41 is the exact result length: 21 prefix characters, 19 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OutboxMessageObject").append(')')
    }

    override fun fromJson(reader: JsonReader): OutboxMessageObject? {
        var messageDetails: OutboxMessageDetails? = null
        var recipientsId: List<Recipient>? = null
        var recipientsCount: Int? = null
        reader.beginObject()
        // Example: {"recipients_count":3} clears only bit 2, giving mask 0xfffffffb, so
        // messageDetails and recipientsId take their null defaults and recipientsCount is 3.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messageDetails = nullableOutboxMessageDetailsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    recipientsId = nullableListOfRecipientAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    recipientsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Cached like the details adapter: a single volatile read into a local, then a reflective
        // lookup only if nothing is stored yet.
        var localConstructor: Constructor<OutboxMessageObject>? = constructorRef
        if (localConstructor == null) {
            localConstructor = OutboxMessageObject::class.java.getDeclaredConstructor(
                OutboxMessageDetails::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter; the mask decides which of the three values
        // the constructor replaces with defaults.
        return localConstructor!!.newInstance(
            messageDetails,
            recipientsId,
            recipientsCount,
            mask,
            null
        )
    }

    /**
     * A null value throws; wrapping with nullSafe() is the way to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: OutboxMessageObject?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three keys are always written in this order, with null property values passed to
        // their adapters.
        writer.beginObject()
        writer.name("Message")
        nullableOutboxMessageDetailsAdapter.toJson(writer, value.messageDetails)
        writer.name("recipients_id")
        nullableListOfRecipientAdapter.toJson(writer, value.recipientsId)
        writer.name("recipients_count")
        nullableIntAdapter.toJson(writer, value.recipientsCount)
        writer.endObject()
    }
}
