/*
 * Maps Status to and from a JSON object with a single status key, and hands the value to Moshi's
 * adapter for UserStatus. fromJson notes in mask0 whether the key appeared. It then constructs
 * Status through a reflected default-argument constructor, which is looked up on first use and
 * kept in constructorRef.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val nullableUserStatusAdapter: JsonAdapter<UserStatus?> = moshi.adapter(UserStatus::class.java,
            emptySet(), "status")

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Status").append(')') }

    override fun fromJson(reader: JsonReader): Status {
        var status: UserStatus? = null
        reader.beginObject()
        // If status is missing, mask0 stays -1 and the constructor uses the property's default. If
        // the key is present, even as null, bit 0 is cleared to give -2 and the value that was
        // read is used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableUserStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Reflection with Default arguments
        val localConstructor: Constructor<Status>? = this.constructorRef.takeIf { it != null } ?:
                Status::class.java.getDeclaredConstructor(UserStatus::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor!!.newInstance(status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Status?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableUserStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * The field is volatile so that a constructor cached by one thread is seen by the others;
     * concurrent first calls may each look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Status>? = null
}
