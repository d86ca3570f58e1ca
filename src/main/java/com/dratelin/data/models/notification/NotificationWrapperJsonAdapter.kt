/*
 * Converts NotificationWrapper to and from a JSON object with the keys notifications and
 * unseenCount. Reading passes each known key to its delegate adapter, skips unknown keys, and
 * tracks which keys appeared in a bit mask. Kotlin's defaults constructor then fills in the
 * missing keys. Writing always emits both keys in a fixed order.
 */
package com.dratelin.data.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationWrapper>() {
    /**
     * selectName returns the index here: 0 for notifications, 1 for unseenCount, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notifications", "unseenCount")
    
    private val nullableListOfNullableNotificationMessageAdapter:
            JsonAdapter<List<NotificationMessage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NotificationMessage::class.java),
            emptySet(), "notifications")
    
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "unseenCount")
    
    @Volatile
    private var constructorRef: Constructor<NotificationWrapper>? = null
    
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NotificationWrapper").append(')')
    }
    
    override fun fromJson(reader: JsonReader): NotificationWrapper {
        // All bits start set, which means every parameter takes its default; reading a key clears
        // its bit, with bit 0 for notifications and bit 1 for unseenCount.
        var mask0 = -1
        var notifications: List<NotificationMessage>? = null
        var unseenCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // notifications
                    notifications = nullableListOfNullableNotificationMessageAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the empty-list default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // unseenCount
                    unseenCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor taking both values, the mask and a marker is looked up once and cached;
        // concurrent first reads may each repeat the same lookup.
        val localConstructor: Constructor<NotificationWrapper> =
                this.constructorRef ?:
                NotificationWrapper::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: if only unseenCount is present, the mask becomes 0xfffffffd, bit 0 stays set,
        // and notifications becomes the empty list.
        return localConstructor.newInstance(
            notifications,
            unseenCount,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }
    
    override fun toJson(writer: JsonWriter, value: NotificationWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("notifications")
        nullableListOfNullableNotificationMessageAdapter.toJson(writer, value.notifications)
        writer.name("unseenCount")
        nullableIntAdapter.toJson(writer, value.unseenCount)
        writer.endObject()
    }
}
