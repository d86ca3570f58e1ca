/*
 * Converts a CountryResponse to and from a JSON object with the single key countries. fromJson
 * reads that key through a list adapter built from the given Moshi, which uses Moshi's adapter for
 * Country on each element. It marks in a bit mask whether the key appeared and builds the result
 * through a cached defaults constructor. toJson writes the list back under the same key.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ArrayInDataClass")
class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
  // Cached defaults constructor, looked up on first use
  @Volatile
  private var constructorRef: Constructor<CountryResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("countries")

  private val nullableListOfCountryAdapter: JsonAdapter<List<Country>?> =
      moshi.adapter<List<Country>?>(Types.newParameterizedType(List::class.java,
      Country::class.java), emptySet(), "countries")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountryResponse").append(')') }

  override fun fromJson(reader: JsonReader): CountryResponse? {
    var countries: List<Country>? = null
    // Only bit 0 is used: it stays set (-1) when countries is absent, so the constructor applies
    // its null default, and becomes -2 once the key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // countries
          countries = nullableListOfCountryAdapter.fromJson(reader)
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

    val localConstructor: Constructor<CountryResponse> = this.constructorRef ?:
        CountryResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // Arguments follow the looked-up signature: the list, the mask, then null for the marker.
    return localConstructor.newInstance(
        countries,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CountryResponse?) {
    // A null response is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countries")
    nullableListOfCountryAdapter.toJson(writer, value.countries)

    writer.endObject()
  }
}
