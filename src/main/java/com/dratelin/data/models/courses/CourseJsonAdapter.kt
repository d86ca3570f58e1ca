/*
 * Converts Course to and from a flat JSON object with nine keys, using one shared String adapter
 * and one nullable Int adapter for "progress". Reading records each recognised key's value, clears
 * its bit in a mask and skips unknown keys. It then builds the object through the data class's
 * defaults constructor, looked up by reflection once and cached, so absent keys keep their
 * declared defaults. Writing emits the same nine keys in a fixed order.
 */
package com.dratelin.data.models.courses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseJsonAdapter(moshi: Moshi) : JsonAdapter<Course>() {
  /**
   * Positions 0 to 8 must match the when branches in fromJson; "image_url" is read into
   * teacherImage, not into a field of the same name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "course_title",
      "course_id", "course_icon", "teacher_user_id", "full_name", "image_url", "lecture_id",
      "progress")

  /**
   * This single adapter is reused for all eight string keys, not only id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The boxed Integer type lets progress hold null, and the matching constructor parameter below
   * is also Int's object type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "progress")

  @Volatile
  private var constructorRef: Constructor<Course>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "Course" + ")"

  override fun fromJson(reader: JsonReader): Course {
    var id: String? = null
    var courseTitle: String? = null
    var courseId: String? = null
    var courseIcon: String? = null
    var teacherUserId: String? = null
    var fullName: String? = null
    var teacherImage: String? = null
    var lectureId: String? = null
    var progress: Int? = null
    // Bits start set, and each branch clears the bit of the key it read. A body with only "id" and
    // "progress" gives -1 and 0xfffffffe and 0xfffffeff = 0xfffffefe (-258): bits 0 and 8 are
    // clear and bits 1 to 7 are set, so the seven other strings take their defaults. Bit 9 is
    // never cleared, so the constructor's Boolean parameter always takes its declared default and
    // the false passed below has no effect.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          courseTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          courseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          courseIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          teacherUserId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          teacherImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          lectureId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          progress = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips an unknown key's whole value, including nested objects and arrays. A
          // repeated known key just overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor fills in every field whose mask bit is still set
    val localConstructor: Constructor<Course> = this.constructorRef
        ?: Course::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The last two arguments are the presence mask and the DefaultConstructorMarker slot, which
    // takes null.
    return localConstructor.newInstance(
      id,
      courseTitle,
      courseId,
      courseIcon,
      teacherUserId,
      fullName,
      teacherImage,
      lectureId,
      progress,
      false,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Course?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    // Only these nine properties are written, so the value of the constructor's Boolean parameter
    // never reaches JSON.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("course_title")
    nullableStringAdapter.toJson(writer, value.courseTitle)
    writer.name("course_id")
    nullableStringAdapter.toJson(writer, value.courseId)
    writer.name("course_icon")
    nullableStringAdapter.toJson(writer, value.courseIcon)
    writer.name("teacher_user_id")
    nullableStringAdapter.toJson(writer, value.teacherUserId)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.fullName)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.teacherImage)
    writer.name("lecture_id")
    nullableStringAdapter.toJson(writer, value.lectureId)
    writer.name("progress")
    nullableIntAdapter.toJson(writer, value.progress)
    writer.endObject()
  }
}
