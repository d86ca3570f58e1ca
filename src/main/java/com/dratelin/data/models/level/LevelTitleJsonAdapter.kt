/*
 * Converts JSON objects to and from LevelTitle for Moshi. The "levels" value is a nested object,
 * handed to the Moshi adapter for Level so that Level's own reading and writing rules apply.
 * fromJson skips unknown keys and clears bit 0 of a mask when "levels" appears. It then builds the
 * result through Kotlin's default-argument constructor, which it caches after the first reflective
 * lookup.
 */
package com.dratelin.data.models.level

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LevelTitleJsonAdapter(moshi: Moshi) : JsonAdapter<LevelTitle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("levels")

  private val nullableLevelAdapter: JsonAdapter<Level?> = moshi.adapter(Level::class.java,
      emptySet(), "levels")

  @Volatile
  private var constructorRef: Constructor<LevelTitle>? = null

  /**
   * 32 is the length of "GeneratedJsonAdapter(LevelTitle)": 21 + 10 + 1.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LevelTitle").append(')') }

  public override fun fromJson(reader: JsonReader): LevelTitle {
    var levels: Level? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here still clears the bit, yet gives the same null as the default.
          levels = nullableLevelAdapter.fromJson(reader)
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
    val localConstructor: Constructor<LevelTitle> = this.constructorRef ?:
        LevelTitle::class.java.getDeclaredConstructor(Level::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      levels,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: LevelTitle?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("levels")
    nullableLevelAdapter.toJson(writer, value.levels)
    writer.endObject()
  }
}
