/*
 * Converts Lecture to and from JSON using only id and title. Parsing records which keys appeared
 * in a bit mask, then builds the object through Kotlin's defaults constructor, which is found once
 * by reflection and cached.
 */
package com.dratelin.data.models.discussions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LectureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Lecture>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Lecture>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Lecture").append(')') }

  override fun fromJson(reader: JsonReader): Lecture {
    var id: String? = null
    var title: String? = null
    reader.beginObject()
    // Each set bit asks the constructor for that parameter's default. For example, JSON with only
    // title gives -1 and 0xfffffffd, so id falls back to null and selected, bit 2, to false.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed so that reading continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    var constructorRef = this.constructorRef
    // If two threads race here, they only repeat the lookup, because each stores the same
    // constructor.
    if (constructorRef == null) {
      constructorRef = Lecture::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef!!.newInstance(
        id,
        title,
        false,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Lecture?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only id and title are written, so selected never reaches the output.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
