/*
 * Reads and writes Recipient objects as JSON objects with five optional string keys (recipient_id,
 * message_id, first_name, family_name and image_url), using Moshi. fromJson stores each recognised
 * value and clears that parameter's bit in a mask. It passes the mask to the constructor that
 * fills untouched parameters with the class's defaults; that constructor is found once by
 * reflection and cached. toJson writes all five keys in a fixed order.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipientJsonAdapter(moshi: Moshi) : JsonAdapter<Recipient>() {

    private val options: JsonReader.Options = JsonReader.Options.of("recipient_id",
        "message_id",
        "first_name",
        "family_name",
        "image_url")

    /**
     * One nullable adapter serves all five fields, so any key may hold either null or a string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "recipientId")

    @Volatile
    private var constructorRef: Constructor<Recipient>? = null

    override fun toString(): String =
            StringBuilder(31).append("GeneratedJsonAdapter(").append("Recipient").append(')').toString()

    override fun fromJson(reader: JsonReader): Recipient {
        var recipientId: String? = null
        var messageId: String? = null
        var firstName: String? = null
        var familyName: String? = null
        var imageUrl: String? = null
        // Bits 0 to 4 stand for the five parameters in constructor order, and a set bit means the
        // default is used. For {"first_name":"A"} only bit 2 is cleared: -1 and -5 gives -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recipientId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is an explicit null, so a JSON null
                    // is passed through rather than replaced by the default.
                    mask0 = mask0 and 4294967294.toInt()
                }
                1 -> {
                    messageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293.toInt()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967291.toInt()
                }
                3 -> {
                    familyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967287.toInt()
                }
                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967279.toInt()
                }
                else -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After the unmatched name is skipped, its value must be skipped too, or the
                    // next hasNext and selectName would read it as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Recipient>? = constructorRef
        if (localConstructor == null) {
            constructorRef = Recipient::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)

        }
        // No field is required, so an empty object yields a Recipient built entirely from
        // defaults; the trailing null fills the marker parameter.
        return (localConstructor ?: constructorRef)!!.newInstance(
                recipientId,
                messageId,
                firstName,
                familyName,
                imageUrl,
                mask0,
                null)
    }

    /**
     * A null value throws instead of writing JSON null; whether null fields appear in the output
     * depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: Recipient?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient_id")
        nullableStringAdapter.toJson(writer, value.recipientId)
        writer.name("message_id")
        nullableStringAdapter.toJson(writer, value.messageId)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("family_name")
        nullableStringAdapter.toJson(writer, value.familyName)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
