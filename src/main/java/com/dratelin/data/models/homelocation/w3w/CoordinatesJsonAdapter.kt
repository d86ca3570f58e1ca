/*
 * Converts Coordinates to and from a JSON object with "lng" and "lat" number fields using Moshi.
 * Reading decodes both values with one shared nullable Double adapter and records which keys
 * appeared in a bit mask. It then builds the object through a reflected constructor that is cached
 * after first use. Writing emits both keys in a fixed order and rejects a null value outright.
 */
package com.dratelin.data.models.homelocation.w3w

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinates>() {

  @Volatile
  @Suppress("UNCHECKED_CAST")
  private var constructorRef: Constructor<Coordinates>? = null

  /**
   * selectName returns a key's position in this list: 0 for "lng", 1 for "lat", and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
      Double::class.javaObjectType, emptySet(), "lng")

  /**
   * Capacity 33 is the exact length: 21 characters of prefix, 11 of the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Coordinates").append(')')
  }

  override fun fromJson(reader: JsonReader): Coordinates {
    var lng: Double? = null
    var lat: Double? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            lng = nullableDoubleAdapter.fromJson(reader)
            mask = mask and (1 shl 0).inv()
        }
        1 -> {
            lat = nullableDoubleAdapter.fromJson(reader)
            // Example: if only "lat" appears, mask goes from -1 to -1 and not 2, which is -3, so
            // bit 0 stays set and lng keeps its null default. A repeated key overwrites the value
            // and clears the same bit again.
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
    var localConstructor: Constructor<Coordinates>? = constructorRef
    if (localConstructor == null) {
        localConstructor =
            Coordinates::class.java.getDeclaredConstructor(Double::class.javaObjectType,
            Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(lng, lat, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: Coordinates?) {
    if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value.lng)
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value.lat)
    writer.endObject()
  }
}
