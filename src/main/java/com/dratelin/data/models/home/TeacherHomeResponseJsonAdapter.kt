/*
 * Converts between JSON objects and TeacherHomeResponse with Moshi for two non-null Int fields.
 * fromJson reads the known keys and records which ones it saw in a bit mask. It then builds the
 * result through the cached default-argument constructor, so missing keys keep the class defaults.
 * toJson writes both keys.
 */
package com.dratelin.data.models.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ADAPTER CLASS FOR JSON READER AND WRITER.
 *
 * @param moshi has the moshi instance.
 */
class TeacherHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherHomeResponse>() {
    /**
     * Indexes 0 and 1 in this table select the matching cases in fromJson and name bits 0 and 1 of
     * the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unviewed_events_count", "events_percentage")
 
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "unviewedEventsCount")
 
    @Volatile
    private var constructorRef: Constructor<TeacherHomeResponse>? = null
 
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("TeacherHomeResponse")
        append(')')
    }
 
    override fun fromJson(reader: JsonReader): TeacherHomeResponse {
        // These starting zeros are only placeholders: an unseen key leaves its mask bit set, so
        // the constructor ignores the value passed and applies the default instead.
        var unviewedEventsCount: Int? = 0
        var eventsPercentage: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this non-null field fails at once with a JsonDataException
                    // naming both the property and the JSON key, instead of being stored.
                    unviewedEventsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unviewedEventsCount",
                            "unviewed_events_count", reader)
                    mask0 = mask0 and 4294967294L.toInt()
                }
                1 -> {
                    eventsPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventsPercentage",
                            "events_percentage", reader)
                    mask0 = mask0 and 4294967293L.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = constructorRef
        // Int::class.java is the primitive int here, matching the non-null Int properties,
        // followed by the int mask and the marker.
        val constructor: Constructor<TeacherHomeResponse> = localConstructorRef 
            ?: TeacherHomeResponse::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
        return constructor.newInstance(
            unviewedEventsCount,
            eventsPercentage,
            mask0,
            null
        )
    }
 
    override fun toJson(writer: JsonWriter, value: TeacherHomeResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unviewed_events_count")
        intAdapter.toJson(writer, value.unviewedEventsCount)
        writer.name("events_percentage")
        intAdapter.toJson(writer, value.eventsPercentage)
        writer.endObject()
    }
}
