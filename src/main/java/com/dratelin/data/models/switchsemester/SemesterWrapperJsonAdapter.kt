/*
 * Converts SemesterWrapper to and from a JSON object with one token key. It uses the same
 * mask-and-default-constructor scheme as the Semester adapter, but only bit 0 is used. The
 * reflected constructor is cached after the first read.
 */
package com.dratelin.data.models.switchsemester

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SemesterWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SemesterWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<SemesterWrapper>? = null

    /**
     * 37 is the exact length of GeneratedJsonAdapter(SemesterWrapper).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SemesterWrapper").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SemesterWrapper {
        var token: String? = null
        // The mask stays -1 when token is absent, so the constructor applies token's declared
        // default; reading the key, even as null, clears bit 0.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<SemesterWrapper> = this.constructorRef
                ?: SemesterWrapper::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The arguments are the token, the mask and a null marker, in the constructor's parameter
        // order.
        return localConstructor.newInstance(token, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SemesterWrapper?) {
        // Writing a null wrapper throws here; callers must use nullSafe() to emit a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
