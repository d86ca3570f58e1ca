/*
 * Reads and writes an EPortfolioWraper as a JSON object whose only known key is "Eportfolio".
 * fromJson walks the object and parses that key's value with the EPortfolio adapter. It records in
 * a bitmask whether the key was present, then builds the object through the constructor that takes
 * a default mask, so an absent key falls back to the property's declared default. toJson writes
 * the value back under the same key. Both directions share the cached EPortfolio adapter, and the
 * constructor lookup is cached after the first parse.
 */
package com.dratelin.data.models.eportfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EPortfolioWraperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EPortfolioWraper>() {

  /**
   * Index 0 here is the case that the when block in fromJson matches for "Eportfolio".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Eportfolio")

  private val nullableEPortfolioAdapter: JsonAdapter<EPortfolio?> =
      moshi.adapter(EPortfolio::class.java, emptySet(), "eportfolio")

  @Volatile
  private var constructorRef: Constructor<EPortfolioWraper>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EPortfolioWraper").append(')')
  }

  override fun fromJson(reader: JsonReader): EPortfolioWraper {
    var eportfolio: EPortfolio? = null
    // All bits set means every constructor parameter uses its default. With {"Eportfolio":{...}}
    // bit 0 is cleared and mask0 becomes -2. With {} it stays -1 and the default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null still clears the bit, so null is passed explicitly rather than the
          // default.
          eportfolio = nullableEPortfolioAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Concurrent first calls may each look the constructor up, and the last write wins. Each
    // result refers to the same constructor.
    val localConstructor: Constructor<EPortfolioWraper> = this.constructorRef ?:
        (EPortfolioWraper::class.java.getDeclaredConstructor(EPortfolio::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    })
    // The trailing null fills the marker parameter that only exists on the mask-taking
    // constructor.
    return localConstructor.newInstance(
        eportfolio,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: EPortfolioWraper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Eportfolio")
    nullableEPortfolioAdapter.toJson(writer, value.eportfolio)
    writer.endObject()
  }
}
