/*
 * Converts JSON objects to and from Level for Moshi. fromJson reads "title" through a nullable
 * String adapter, skips all other keys, and tracks in a bitmask which parameters were present. It
 * then builds the Level through Kotlin's default-argument constructor, which it finds by
 * reflection once and caches. toJson writes title back under the same key.
 */
package com.dratelin.data.models.level

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LevelJsonAdapter(moshi: Moshi) : JsonAdapter<Level>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<Level>? = null

  /**
   * Capacity 27 is the exact length of "GeneratedJsonAdapter(Level)": 21 + 5 + 1.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Level").append(')') }

  public override fun fromJson(reader: JsonReader): Level {
    var title: String? = null
    // All bits set means every parameter takes its default; reading "title" clears bit 0, so -1
    // becomes -2 (0xfffffffe).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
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
    val localConstructor: Constructor<Level> = this.constructorRef ?:
        Level::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      title,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: Level?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
