/*
 * Reads and writes EPortfolioDetailsWraper as JSON, and hands the inner post object to the adapter
 * that the given Moshi instance gives for EPortfolioDetails. fromJson walks the object's keys and
 * records in a bit mask which constructor parameters were present. It then builds the result
 * through the defaults constructor, which it looks up by reflection and caches. toJson always
 * writes the post key, even when its value is null.
 */
package com.dratelin.data.models.eportfolio.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class EPortfolioDetailsWraperJsonAdapter(moshi: Moshi) : JsonAdapter<EPortfolioDetailsWraper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("post")
    private val nullableEPortfolioDetailsAdapter: JsonAdapter<EPortfolioDetails?> =
        moshi.adapter(
            EPortfolioDetails::class.java,
            emptySet(), "eportfolio"
        )

    @Volatile
    private var constructorRef: Constructor<EPortfolioDetailsWraper>? = null

    override fun toString(): String {
        return StringBuilder(45).apply {
            append("GeneratedJsonAdapter").append('(').append("EPortfolioDetailsWraper").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): EPortfolioDetailsWraper? {
        var eportfolio: EPortfolioDetails? = null
        // Every bit starts set, which means "use the default". Clearing bit 0 (-1 and -2 gives -2)
        // tells the constructor that eportfolio was supplied, even when it was JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eportfolio = nullableEPortfolioDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflection runs only the first time; later calls reuse constructorRef, and a race only
        // repeats the lookup.
        val localConstructor: Constructor<EPortfolioDetailsWraper> = constructorRef
            ?: EPortfolioDetailsWraper::class.java.getDeclaredConstructor(
                EPortfolioDetails::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            eportfolio,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EPortfolioDetailsWraper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post")
        nullableEPortfolioDetailsAdapter.toJson(writer, value.eportfolio)
        writer.endObject()
    }
}
