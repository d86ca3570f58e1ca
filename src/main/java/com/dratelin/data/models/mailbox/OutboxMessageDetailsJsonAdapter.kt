/*
 * Converts OutboxMessageDetails to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed option list and reads the value with one of three delegate adapters. For every
 * key it sees, it clears a bit in a mask, and the mask then tells Kotlin's default-arguments
 * constructor which properties keep their declared defaults. toJson writes all ten keys back in a
 * fixed order. The constructor is found by reflection and cached in a volatile field, so the
 * lookup repeats only until a call has stored it.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OutboxMessageDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OutboxMessageDetails>() {

    /**
     * Key order fixes the index selectName returns, which must match the when branches in fromJson
     * and the mask bit each branch clears (index n clears bit n).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "body",
        "priority",
        "created",
        "type",
        "semester_id",
        "attachment_id",
        "has_attachments",
        "attachments"
    )

    /**
     * One String adapter is shared by all eight string properties.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Boxed Boolean type, matching the nullable hasAttachments property.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasAttachments"
    )

    /**
     * List<String> is built as a parameterized type so Moshi supplies a collection adapter for
     * String elements.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "attachments"
    )

    @Volatile
    private var constructorRef: Constructor<OutboxMessageDetails>? = null

    /**
     * Capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OutboxMessageDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): OutboxMessageDetails? {
        var id: String? = null
        var title: String? = null
        var body: String? = null
        var priority: String? = null
        var created: String? = null
        var type: String? = null
        var semesterId: String? = null
        var attachmentId: String? = null
        var hasAttachments: Boolean? = null
        var attachments: List<String>? = null
        reader.beginObject()
        // All 32 bits start set, meaning every property takes its default, and each key read
        // clears its bit. Example: for {"title":"Hi","attachments":null}, bits 1 and 9 are
        // cleared, giving mask 0xfffffdfd, so title is "Hi" and attachments is null; with the
        // attachments key left out it would be emptyList() instead.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // Unknown keys are consumed name and value together so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value and clears the same bit again;
                    // the bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    priority = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    semesterId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    attachmentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    hasAttachments = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    attachments = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Reads the volatile field once into a local so the null check and the later call use the
        // same reference.
        var localConstructor: Constructor<OutboxMessageDetails>? = constructorRef
        if (localConstructor == null) {
            // Looks up the constructor Kotlin emits for default arguments: the ten property types,
            // then an int mask and a marker parameter. Boolean uses its boxed class because the
            // property is nullable; the mask uses primitive int.
            localConstructor = OutboxMessageDetails::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // For each set bit, the constructor ignores the passed value and uses the declared
        // default, which is why attachments becomes emptyList() when absent although its local
        // started as null.
        return localConstructor!!.newInstance(
            id,
            title,
            body,
            priority,
            created,
            type,
            semesterId,
            attachmentId,
            hasAttachments,
            attachments,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OutboxMessageDetails?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in a fixed order from the current property values, and null
        // values are also handed to the delegate adapters.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("priority")
        nullableStringAdapter.toJson(writer, value.priority)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("semester_id")
        nullableStringAdapter.toJson(writer, value.semesterId)
        writer.name("attachment_id")
        nullableStringAdapter.toJson(writer, value.attachmentId)
        writer.name("has_attachments")
        nullableBooleanAdapter.toJson(writer, value.hasAttachments)
        writer.name("attachments")
        nullableListOfStringAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }
}
