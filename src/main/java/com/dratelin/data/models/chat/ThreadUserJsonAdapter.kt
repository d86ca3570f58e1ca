/*
 * Converts ThreadUser to and from JSON. fromJson matches each known key against a fixed option
 * list, reads it through a delegate adapter for that value's type, skips unknown keys, and clears
 * one bit per key it sees. It then calls, by reflection, the constructor that Kotlin generates for
 * default arguments, so any property the JSON left out gets its declared default. toJson writes
 * all eleven JSON properties in a fixed order. The selected property is never read or written. The
 * reflective constructor is looked up lazily and cached in a volatile field.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ThreadUserJsonAdapter(moshi: Moshi) : JsonAdapter<ThreadUser>() {

    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "user_id", "thread_id", "unread",
        "last_message", "photo_filename", "full_name", "username", "group", "id", "title")

    private val nullableUserStatusAdapter: JsonAdapter<UserStatus?> =
        moshi.adapter(UserStatus::class.java, emptySet(), "status")

    /**
     * This single String adapter is shared by every string-valued key, so its "userId" label is
     * only the first such property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableMessageAdapter: JsonAdapter<Message?> =
        moshi.adapter(Message::class.java, emptySet(), "lastMessage")

    /**
     * javaObjectType yields the boxed Boolean, so a JSON null can be stored in group.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "group")

    /**
     * If two threads race, both may look up the constructor, which does no harm. Volatile makes
     * the cached reference visible to other threads once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<ThreadUser>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ThreadUser)"
    }

    override fun fromJson(reader: JsonReader): ThreadUser {
        var status: UserStatus? = null
        var userId: String? = null
        var threadId: String? = null
        var unread: String? = null
        var lastMessage: Message? = null
        var photoFilename: String? = null
        var fullName: String? = null
        var username: String? = null
        var group: Boolean? = null
        var id: String? = null
        var title: String? = null
        // A cleared bit marks a property read from JSON; set bits make the constructor use the default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableUserStatusAdapter.fromJson(reader)
                    // Bit n corresponds to constructor parameter n. For example, if only "status"
                    // and "group" are present, the mask becomes -1 with bits 0 and 8 cleared,
                    // which is 0xFFFFFEFE, so every other parameter falls back to its default.
                    mask = mask and 0XFFFFFFFE.toInt()
                }
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFFD.toInt()
                }
                2 -> {
                    threadId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFFB.toInt()
                }
                3 -> {
                    unread = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFF7.toInt()
                }
                4 -> {
                    lastMessage = nullableMessageAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFEF.toInt()
                }
                5 -> {
                    photoFilename = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFDF.toInt()
                }
                6 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFBF.toInt()
                }
                7 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFF7F.toInt()
                }
                8 -> {
                    group = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFEFF.toInt()
                }
                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFDFF.toInt()
                }
                10 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFBFF.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list is the twelve properties, with a primitive boolean for selected,
        // followed by the Int mask and the marker type that identifies the default-arguments
        // constructor.
        val localConstructor: Constructor<ThreadUser> = this.constructorRef
            ?: ThreadUser::class.java.getDeclaredConstructor(
                UserStatus::class.java, String::class.java, String::class.java, String::class.java,
                Message::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructor
        // The false passed for selected is ignored, because its bit 11 is never cleared, so the
        // default value is used instead. The final null fills the marker parameter.
        return localConstructor.newInstance(status, userId, threadId, unread, lastMessage,
            photoFilename, fullName, username, group, id, title, false, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ThreadUser?) {
        // A null top-level value is rejected here. Callers that must write null wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
