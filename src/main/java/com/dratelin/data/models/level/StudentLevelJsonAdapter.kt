/*
 * Converts JSON objects to and from StudentLevel for Moshi, with all seven fields sharing one
 * nullable String adapter. fromJson matches each key against a fixed option list, stores the value
 * in a local, and clears that field's bit in a mask. After the object closes, it passes the locals
 * and the mask to Kotlin's default-argument constructor, which it looks up reflectively on first
 * use and caches. toJson writes the seven keys in the same order.
 */
package com.dratelin.data.models.level

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StudentLevelJsonAdapter(moshi: Moshi) : JsonAdapter<StudentLevel>() {
  /**
   * Option order matters: the index selectName returns picks both the when branch and the mask
   * bit, so "status" at index 4 clears bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "student_id", "year_id",
      "level_id", "status", "created", "modified")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two threads calling
   * first may both look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<StudentLevel>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StudentLevel").append(')') }

  public override fun fromJson(reader: JsonReader): StudentLevel {
    var id: String? = null
    var studentId: String? = null
    var yearId: String? = null
    var levelId: String? = null
    var status: String? = null
    var created: String? = null
    var modified: String? = null
    // Example: a body holding only "student_id" and "status" clears bits 1 and 4, giving -1 and
    // 0xfffffffd and 0xffffffef = 0xffffffed (-19); the other five fields take their null
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          studentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          yearId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          levelId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          modified = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<StudentLevel> = this.constructorRef ?:
        StudentLevel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      id,
      studentId,
      yearId,
      levelId,
      status,
      created,
      modified,
      mask0,
      null
    )
  }

  /**
   * Whether null fields appear as JSON nulls or are dropped depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value: StudentLevel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("student_id")
    nullableStringAdapter.toJson(writer, value.studentId)
    writer.name("year_id")
    nullableStringAdapter.toJson(writer, value.yearId)
    writer.name("level_id")
    nullableStringAdapter.toJson(writer, value.levelId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value.created)
    writer.name("modified")
    nullableStringAdapter.toJson(writer, value.modified)
    writer.endObject()
  }
}
