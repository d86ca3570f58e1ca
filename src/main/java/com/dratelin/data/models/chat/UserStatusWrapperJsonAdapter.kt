/*
 * Reads and writes a UserStatusWrapper as a JSON object with the keys "status" and "result"
 * through Moshi. fromJson walks the object's names and hands each known value to its delegate
 * adapter. It records in a bitmask which keys appeared, then builds the object through the
 * constructor that fills in defaults for unset bits. That constructor is looked up by reflection
 * and kept in constructorRef across calls. toJson always writes both keys, including null values.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class UserStatusWrapperJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<UserStatusWrapper<T>>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "result")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "status")

    /**
     * types[0] is the runtime type bound to T, so result is decoded with whatever adapter Moshi
     * provides for that type.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0],
            emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<UserStatusWrapper<T>>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("UserStatusWrapper").append(')') }

    override fun fromJson(reader: JsonReader): UserStatusWrapper<T> {
        reader.beginObject()
        var status: Boolean? = null
        var result: T? = null
        // All bits start set, meaning use the declared default, and each key read clears its own
        // bit; a body holding only "result" ends at -3, so status keeps its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result = nullableTNullableAnyAdapter.fromJson(reader)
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

        // The reflective lookup is stored after first use and reused, and the volatile field lets
        // other threads see the stored constructor.
        val localConstructor = this.constructorRef ?:
            (UserStatusWrapper::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    as Constructor<UserStatusWrapper<T>>).also {
                this.constructorRef = it }
        return localConstructor.newInstance(status,
                result,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: UserStatusWrapper<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("result")
        nullableTNullableAnyAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
