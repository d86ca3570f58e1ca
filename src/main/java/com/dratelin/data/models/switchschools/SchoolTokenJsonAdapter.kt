/*
 * Converts SchoolToken to and from a JSON object with a single token key. Like the School adapter,
 * it reads into locals, tracks whether the key was present in a bitmask, and builds the result
 * through a cached reflective default-argument constructor.
 */
package com.dratelin.data.models.switchschools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @suppress
 */
@Suppress("unused")
class SchoolTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SchoolToken>() {

  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "token")

  @Volatile
  private var constructorRef: Constructor<SchoolToken>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SchoolToken").append(')')
  }

  override fun fromJson(reader: JsonReader): SchoolToken {
      var token: String? = null
      // Only bit 0 is used. If token is absent, mask0 stays -1 and the constructor uses the
      // default "". If token is present, even as null, mask0 becomes -2 and the value read is
      // kept.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  token = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Keys other than token are skipped, both name and value.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      var localConstructor = constructorRef
      if (localConstructor == null) {
          // The parameters are the String token, the int mask and the marker, which matches
          // SchoolToken's single defaulted property.
          localConstructor = SchoolToken::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(token, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: SchoolToken?) {
      // A null SchoolToken is rejected here; nullable values need the nullSafe() wrapper.
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("token")
      nullableStringAdapter.toJson(writer, value.token)
      writer.endObject()
  }
}
