/*
 * Converts Thread objects to and from JSON through Moshi, handing each field to an adapter for its
 * type that is built once when the adapter is created. Reading matches keys against a fixed name
 * list, records in a bitmask which keys appeared, and builds the object through a constructor
 * found by reflection and cached after first use. Writing emits all nine keys in a fixed order.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThreadJsonAdapter(moshi: Moshi) : JsonAdapter<Thread>() {
    /**
     * Each name's position here is the index selectName returns, so the case numbers in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "user_id", "thread_id",
            "unread", "last_message", "photo_filename", "full_name", "username", "group")
    private val nullableUserStatusAdapter: JsonAdapter<UserStatus?> = moshi.adapter<UserStatus?>(UserStatus::class.java, emptySet(), "status")

    /**
     * This one adapter is shared by all six String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "userId")

    private val nullableMessageAdapter: JsonAdapter<Message?> = moshi.adapter<Message?>(Message::class.java, emptySet(), "lastMessage")

    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, so a JSON null can be read into the
     * nullable property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "group")

    /**
     * Volatile makes a constructor stored by one thread visible to the others; if two threads
     * race, each only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Thread>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Thread").append(')')
    }

    /**
     * Reads one JSON object; a repeated key overwrites the earlier value, because each case simply
     * reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): Thread {
        var status: UserStatus? = null
        var userId: String? = null
        var threadId: String? = null
        var unread: String? = null
        var lastMessage: Message? = null
        var photoFilename: String? = null
        var fullName: String? = null
        var username: String? = null
        var group: Boolean? = null
        reader.beginObject()
        // Every bit starts set, and reading the key at index n clears bit n. For example, an
        // object with only "thread_id" and "group" clears bits 2 and 8, so the other seven
        // properties take their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableUserStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    threadId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    unread = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                4 -> {
                    lastMessage = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
                5 -> {
                    photoFilename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdfL.toInt()
                }
                6 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbfL.toInt()
                }
                7 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7fL.toInt()
                }
                8 -> {
                    group = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeffL.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin's synthetic defaults constructor: set bits in mask0 mark properties that fall back to their defaults
        val localConstructor: Constructor<Thread> = constructorRef ?: Thread::class.java.getDeclaredConstructor(UserStatus::class.java, String::class.java, String::class.java, String::class.java, Message::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(status, userId, threadId, unread, lastMessage, photoFilename, fullName, username, group, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Thread?) {
        // A null Thread is rejected rather than written as JSON null; callers need a nullSafe()
        // wrapper for that.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its property is null; JsonWriter drops a null name and
        // value unless serializeNulls is on.
        writer.beginObject()
        writer.name("status")
        nullableUserStatusAdapter.toJson(writer, value.status)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("thread_id")
        nullableStringAdapter.toJson(writer, value.threadId)
        writer.name("unread")
        nullableStringAdapter.toJson(writer, value.unread)
        writer.name("last_message")
        nullableMessageAdapter.toJson(writer, value.lastMessage)
        writer.name("photo_filename")
        nullableStringAdapter.toJson(writer, value.photoFilename)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("group")
        nullableBooleanAdapter.toJson(writer, value.group)
        writer.endObject()
    }
}
