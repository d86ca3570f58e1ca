/*
 * Reads and writes VcrConfirmResponse as a JSON object with one key, session_url, and hands the
 * string value to a nullable String adapter taken from the given Moshi. Reading records in a bit
 * mask whether the key appeared. It then builds the object through the class's default-argument
 * constructor, which it finds by reflection once and caches. Writing passes the key and the value
 * to the writer whatever the value is, null included.
 */
package com.dratelin.data.models.vcr.vcrconfirm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VcrConfirmResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VcrConfirmResponse>() {

    /**
     * Index 0 in this table is the value selectName returns for session_url in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionUrl")

    /**
     * Set on the first fromJson and reused after that; two threads racing here only repeat the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VcrConfirmResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VcrConfirmResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VcrConfirmResponse {
        var sessionUrl: String? = null
        // Bits cleared here mark parameters read from JSON; set bits take the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionUrl = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 even when the JSON value is null, so the constructor gets that
                    // explicit null rather than the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // selectName returns -1 for any other key, and both its name and its value are
                    // discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<VcrConfirmResponse> = this.constructorRef
            ?: VcrConfirmResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The last two arguments fill the mask and marker slots of the synthetic constructor, and
        // the marker slot takes null.
        return localConstructor.newInstance(
            sessionUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: VcrConfirmResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_url")
        nullableStringAdapter.toJson(writer, value.sessionUrl)
        writer.endObject()
    }
}
