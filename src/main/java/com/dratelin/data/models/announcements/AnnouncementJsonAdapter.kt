/*
 * Converts JSON objects to and from Announcement with Moshi. fromJson matches each key against a
 * fixed name table and reads every known value through one shared nullable string adapter. It
 * records which keys appeared in a bit mask, then builds the object through a reflective
 * constructor cached in a volatile field. toJson writes all five names in a fixed order and throws
 * on a null value.
 */
package com.dratelin.data.models.announcements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnnouncementJsonAdapter(moshi: Moshi) : JsonAdapter<Announcement>() {
  /**
   * Indices follow this order, from id at 0 to title at 4, and must match the when branches and
   * the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "details",
      "end",
      "start",
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Looked up on first use; threads racing past the null check each do their own lookup and store
   * an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Announcement>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Announcement").append(')') }

  override fun fromJson(reader: JsonReader): Announcement {
    var id: String? = null
    var details: String? = null
    var end: String? = null
    var start: String? = null
    var title: String? = null
    // All bits set means every parameter still takes its default, and each key read clears its own
    // bit. Reading only id and title clears bits 0 and 4, giving 0xFFFFFFEE, so details, end and
    // start fall back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and the later value wins; an explicit JSON null still clears
      // that key's bit.
      when (reader.selectName(options)) {
        0 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            details = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            end = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            start = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            title = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<Announcement>? = constructorRef
    val result: Announcement = if (localConstructor == null) {
      val constructorDeclaration = Announcement::class.java.getDeclaredConstructor(String::class.java, 
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructorDeclaration
      constructorDeclaration.newInstance(
          id,
          details,
          end,
          start,
          title,
          mask0,
          null
      )
    } else {
      localConstructor.newInstance(
      id,
      details,
      end,
      start,
      title,
      mask0,
      null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: Announcement?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value.details)
    writer.name("end")
    nullableStringAdapter.toJson(writer, value.end)
    writer.name("start")
    nullableStringAdapter.toJson(writer, value.start)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
