/*
 * Parses and writes the seven string fields of Outbox, matching JSON keys such as "semester_id" to
 * properties by their position in the options list. One nullable String adapter from the given
 * Moshi serves every field. fromJson fills locals and clears one mask bit for each key it finds.
 * It then builds the object through the reflectively loaded defaults constructor, which is looked
 * up once and cached. toJson writes all seven keys in declaration order.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Referred from the @JsonClass(generateAdapter = true) that's applied to [Outbox] data class
 *
 */
@Suppress("all")
class OutboxJsonAdapter(moshi: Moshi) : JsonAdapter<Outbox>() {
    @Volatile
    private var constructorRef: Constructor<Outbox>? = null

    /**
     * The index that selectName returns is the position of the key in this list, so reordering the
     * list requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "semester_id", "title", "body", "priority", "created", "type"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Outbox)"
    }

    override fun fromJson(reader: JsonReader): Outbox {
        var id: String? = null
        var semesterId: String? = null
        var title: String? = null
        var body: String? = null
        var priority: String? = null
        var created: String? = null
        var type: String? = null

        // Key n clears bit n (and -2, -3, -5, -9, ...), and each bit lines up with the constructor
        // parameter in the same position. For example, a payload with only "title" and "type" ends
        // with mask0 = -1 and -5 and -65 = -69. Bits 0, 1, 3, 4 and 5 stay set, so those five
        // properties take their default of null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    semesterId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    title = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    body = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    priority = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    created = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
            }
        }
        reader.endObject()

        var ctor: Constructor<Outbox>? = this.constructorRef
        if (ctor == null) {
            ctor = Outbox::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = ctor
        }
        return ctor!!.newInstance(id, semesterId, title, body, priority, created, type, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Outbox?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still passed to the string adapter, so whether a key is written with
        // a null value depends on the writer's serializeNulls setting.
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("semester_id")
        this.stringAdapter.toJson(writer, value.semesterId)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("body")
        this.stringAdapter.toJson(writer, value.body)
        writer.name("priority")
        this.stringAdapter.toJson(writer, value.priority)
        writer.name("created")
        this.stringAdapter.toJson(writer, value.created)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
