/*
 * Converts MessageBody to and from JSON under Moshi. fromJson reads the eight known names into
 * locals and clears one bit in a mask for each field it sees. It then builds the object through
 * MessageBody's defaults constructor, so any field that was not seen takes its declared default.
 * toJson writes the same eight names in a fixed order. The text property is neither read nor
 * written, so it never travels through JSON.
 */
package com.dratelin.data.models.chat

import com.dratelin.data.moshi.duration.Duration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MessageBody>() {
    /**
     * This order must match the branch numbers in fromJson, because selectName returns the
     * position of the matched name, or -1 when no name matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url", "thread_id", "message_id", "from_id", "type", "source", "sent_date",
        "duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")

    /**
     * The qualifier annotations for this adapter are read back from this field by name through
     * reflection, so renaming the field without changing the string would drop the Duration
     * qualifier.
     */
    @field:Duration()
    private val nullableStringAtDurationAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableStringAtDurationAdapter"), "duration")

    /**
     * Caches the reflective constructor lookup across calls; concurrent first calls may each do
     * the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MessageBody>? = null

    override fun toString(): String {
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("MessageBody").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): MessageBody {
        // Every bit starts set, and each bit still set means that constructor parameter takes its
        // default. For example, a body with only url leaves 0xfffffffe, so every parameter except
        // url defaults.
        var localMask = -1
        var url: String? = null
        var threadId: String? = null
        var messageId: String? = null
        var fromId: String? = null
        var type: Int? = null
        var source: String? = null
        var sentDate: String? = null
        var duration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffeL.toInt()
                }
                1 -> {
                    threadId =
                        nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffdL.toInt()
                }
                2 -> {
                    messageId =
                        nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffbL.toInt()
                }
                3 -> {
                    fromId = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffff7L.toInt()
                }
                4 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffefL.toInt()
                }
                5 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffdfL.toInt()
                }
                6 -> {
                    sentDate = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffbfL.toInt()
                }
                7 -> {
                    duration =
                        nullableStringAtDurationAdapter.fromJson(reader)
                    // Duration is the ninth constructor parameter, so its bit is 8 (0x100); bit 7
                    // belongs to text, which is never read and so always keeps its default.
                    localMask = localMask and 0xfffffeffL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor applies default values for every bit left set in the mask
        val localConstructor: Constructor<MessageBody> = this.constructorRef
            ?: MessageBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the parameter order: null for text, whose bit is still set, then the
        // mask, then null for the marker parameter.
        return localConstructor.newInstance(
            url,
            threadId,
            messageId,
            fromId,
            type,
            source,
            sentDate,
            null,
            duration,
            localMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written every time, even when their values are null; whether a null
        // entry appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("thread_id")
        nullableStringAdapter.toJson(writer, value.threadId)
        writer.name("message_id")
        nullableStringAdapter.toJson(writer, value.messageId)
        writer.name("from_id")
        nullableStringAdapter.toJson(writer, value.fromId)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("sent_date")
        nullableStringAdapter.toJson(writer, value.sentDate)
        writer.name("duration")
        nullableStringAtDurationAdapter.toJson(writer, value.duration)
        writer.endObject()
    }
}
