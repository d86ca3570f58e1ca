/*
 * Converts W3WResponse to and from a JSON object with "coordinates" and "words" keys. The nested
 * coordinates object goes to whatever Coordinates adapter the Moshi instance supplies, and the
 * words go to a nullable String adapter. Unknown keys are skipped, present keys are recorded in a
 * bit mask, and the result is built through a lazily cached reflected constructor.
 */
package com.dratelin.data.models.homelocation.w3w

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class W3WResponseJsonAdapter(moshi: Moshi) : JsonAdapter<W3WResponse>() {

  @Volatile
  @Suppress("UNCHECKED_CAST")
  private var constructorRef: Constructor<W3WResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "words")

  private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> =
      moshi.adapter<Coordinates?>(Coordinates::class.java, emptySet(), "coordinates")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "words")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("W3WResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): W3WResponse {
    var coordinates: Coordinates? = null
    var words: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            coordinates = nullableCoordinatesAdapter.fromJson(reader)
            mask = mask and (1 shl 0).inv()
        }
        1 -> {
            words = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 1).inv()
        }
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor fills in missing properties from the mask
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    var localConstructor: Constructor<W3WResponse>? = constructorRef
    if (localConstructor == null) {
        localConstructor =
            W3WResponse::class.java.getDeclaredConstructor(Coordinates::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
    }
    // The final null fills the marker parameter; with mask -1, as for an empty object, both
    // properties take their null defaults.
    return localConstructor!!.newInstance(coordinates, words, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: W3WResponse?) {
    if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written; whether a null value and its name actually appear depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("coordinates")
    nullableCoordinatesAdapter.toJson(writer, value.coordinates)
    writer.name("words")
    nullableStringAdapter.toJson(writer, value.words)
    writer.endObject()
  }
}
