/*
 * Reads and writes AuthWrapper as a JSON object with a single token key through Moshi. It builds
 * the object by reflection so the constructor default applies when the key is absent.
 */
package com.dratelin.data.models.switchroles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AuthWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<AuthWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "token")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AuthWrapper").append(')') }

    /**
     * Resolved lazily on the first fromJson and then reused; concurrent first calls may each
     * resolve it, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<AuthWrapper>? = null

    override fun fromJson(reader: JsonReader): AuthWrapper {
        var token: String? = null
        // Bit 0 stays set when no token key is read, so the constructor supplies its empty-string
        // default. An explicit null in the JSON clears the bit and keeps null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<AuthWrapper> = constructorRef ?:
        AuthWrapper::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(token, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AuthWrapper?) {
        // A null value is rejected here, so callers needing nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
