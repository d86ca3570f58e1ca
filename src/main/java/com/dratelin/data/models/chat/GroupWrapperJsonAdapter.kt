/*
 * Converts between Moshi JSON objects with the keys success, thread_id, creator_id and new and
 * GroupWrapper instances. Reading walks the object once, matching each key by index against
 * options, decoding it with a nullable adapter and clearing that key's bit in a mask. The mask
 * then tells the reflected constructor which parameters keep their defaults. The constructor is
 * looked up on the first read and cached in constructorRef, and writing emits the same four keys
 * in a fixed order.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupWrapper>() {
    /**
     * Positions here are the indexes selectName returns, so the when branches in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "thread_id", "creator_id",
            "new")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "threadId")

    /**
     * Volatile so that a constructor found on one thread is seen by the others; a race between
     * threads only costs a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GroupWrapper>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GroupWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupWrapper = reader.run {
        var success: Boolean? = null
        var threadId: String? = null
        var creatorId: String? = null
        var aNew: Boolean? = null
        // With all bits set, every parameter takes its default, and each key read clears its own
        // bit, so an explicit JSON null still overrides the default. Example: an object with only
        // thread_id leaves the mask at 0xfffffffd, so only threadId is passed through.
        var mask = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                    continue
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(this)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    threadId = nullableStringAdapter.fromJson(this)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    creatorId = nullableStringAdapter.fromJson(this)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    aNew = nullableBooleanAdapter.fromJson(this)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        endObject()

        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<GroupWrapper> = this@GroupWrapperJsonAdapter.constructorRef ?:
        GroupWrapper::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@GroupWrapperJsonAdapter.constructorRef = it }
        // The last two arguments are the mask and the marker that the defaults-aware constructor
        // requires; null fills the marker slot.
        localConstructor.newInstance(
                success,
                threadId,
                creatorId,
                aNew,
                mask,
                null
        )
    }

    /**
     * Null fields are still handed to the nullable adapters, so whether they appear as JSON nulls
     * depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: GroupWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("thread_id")
        nullableStringAdapter.toJson(writer, value.threadId)
        writer.name("creator_id")
        nullableStringAdapter.toJson(writer, value.creatorId)
        writer.name("new")
        nullableBooleanAdapter.toJson(writer, value.new)
        writer.endObject()
    }
}
