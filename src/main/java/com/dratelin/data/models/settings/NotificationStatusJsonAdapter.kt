/*
 * Converts NotificationStatus to and from a JSON object with the single key enabled, using a
 * Boolean delegate adapter and a defaults constructor found by reflection and cached.
 */
package com.dratelin.data.models.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationStatusJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "enabled")

    @Volatile
    private var constructorRef: Constructor<NotificationStatus>? = null
    override fun toString(): String = "GeneratedJsonAdapter(" + "NotificationStatus" + ")"
    override fun fromJson(reader: JsonReader): NotificationStatus {
        var enabled: Boolean? = null
        // Bit 0 stays set unless enabled is read, which tells the constructor to use the declared
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    // A missing key and an explicit null differ: {} leaves bit 0 set and yields
                    // false, while {"enabled":null} clears the bit and yields null.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Looked up once with the property type, the int mask and the marker, then cached in the
        // volatile field.
        val localConstructor: Constructor<NotificationStatus> = this.constructorRef
                ?: NotificationStatus::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(
                enabled,
                mask,
                /* DefaultConstructorMarker */ null)
    }

    /**
     * Passes enabled to the delegate even when it is null; a null NotificationStatus itself
     * throws.
     */
    override fun toJson(writer: JsonWriter, value: NotificationStatus?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }
}
