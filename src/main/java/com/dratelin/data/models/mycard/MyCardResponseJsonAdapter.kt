/*
 * fromJson reads the object once, keeps only the value under the one known key, and builds the
 * result through the default-arguments constructor cached in constructorRef. toJson always writes
 * that key, passing a null card to the nested adapter as it is.
 */
package com.dratelin.data.models.mycard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes the single DratelinCardsUsers wrapper key, delegating the nested object to its
 * own adapter.
 */
class MyCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("DratelinCardsUsers")

    /**
     * Looked up from Moshi so the nested object uses the DratelinCardsUsers adapter.
     */
    private val nullableDratelinCardsUsersAdapter: JsonAdapter<DratelinCardsUsers?> =
            moshi.adapter(DratelinCardsUsers::class.java, emptySet(), "dratelinCardsUsers")

    @Volatile
    private var constructorRef: Constructor<MyCardResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MyCardResponse)"

    override fun fromJson(reader: JsonReader): MyCardResponse {
        // Bit 0 stays set when the key is absent, so the constructor applies the default null.
        // Reading the key clears the bit: -1 and 0xfffffffe gives -2.
        var mask0 = -1
        var dratelinCardsUsers: DratelinCardsUsers? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dratelinCardsUsers = nullableDratelinCardsUsersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Any other key is skipped along with its whole value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up once by reflection with the card, the Int mask and the
        // marker, then reused on later calls.
        val localConstructor: Constructor<MyCardResponse> = this.constructorRef ?:
                MyCardResponse::class.java.getDeclaredConstructor(DratelinCardsUsers::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(dratelinCardsUsers, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: MyCardResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DratelinCardsUsers")
        nullableDratelinCardsUsersAdapter.toJson(writer, value.dratelinCardsUsers)
        writer.endObject()
    }
}
