package com.dratelin.data.models.discussions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @GENERATED Generated code from Moshi Json
 */
class StudentJsonAdapter(moshi: Moshi) : JsonAdapter<Student>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "count", "image",
      "lectures", "student_name")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")
  private val nullableListOfNullableLectureAdapter: JsonAdapter<List<Lecture?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Lecture::class.java),
      emptySet(), "lectures")

  @Volatile
  private var constructorRef: Constructor<Student>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Student").append(')') }

  override fun fromJson(reader: JsonReader): Student {
    var id: String? = null
    var count: Int? = null
    var image: String? = null
    var lectures: List<Lecture?>? = null
    var title: String? = null
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lectures = nullableListOfNullableLectureAdapter.fromJson(reader)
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
    val localConstructor: Constructor<Student> = this.constructorRef ?:
        Student::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
        String::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        count,
        image,
        lectures,
        title,
        false,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Student?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("lectures")
    nullableListOfNullableLectureAdapter.toJson(writer, value.lectures)
    writer.name("student_name")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
