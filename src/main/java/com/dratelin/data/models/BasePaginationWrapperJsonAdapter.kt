/*
 * Moshi adapter for the paged envelope, reading and writing its seven JSON fields. The data field
 * is delegated to an adapter for the type argument. While reading, it records which fields
 * appeared in a bit mask. It then builds the object through the Kotlin default-arguments
 * constructor, which the adapter looks up by reflection on first use and caches. Writing emits
 * every field in a fixed order.
 */
package com.dratelin.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BasePaginationWrapperJsonAdapter<T : Any?>(
        moshi: Moshi,
        types: Array<Type>
) : JsonAdapter<BasePaginationWrapper<T?>>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so the order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "code",
      "url", "data", "count", "pagination")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  /**
   * types[0] is the concrete type bound to T, so this adapter parses the data payload.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter<T?>(types[0], emptySet(), "data")

  /**
   * Marked volatile so that a constructor cached by one thread is visible to others. Two threads
   * looking it up at once get equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<BasePaginationWrapper<T?>>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "BasePaginationWrapper" + ")"
  }

  override fun fromJson(reader: JsonReader): BasePaginationWrapper<T?> {
    var success: Boolean? = null
    var message: String? = null
    var code: Int? = null
    var url: String? = null
    var `data`: T? = null
    var count: Int? = null
    var pagination: String? = null
    // A set bit means the field was absent, so its constructor default applies; bit n belongs to
    // option index n. For example, if only success and data arrive, bits 0 and 4 are cleared,
    // giving 0xFFFFFFEE.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A field present with JSON null still clears its bit, which gives the same null value as
      // the default.
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          `data` = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pagination = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, including nested objects, so
          // the reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<BasePaginationWrapper<T?>>? = this.constructorRef
    return if (localConstructor == null) {
      @Suppress("UNCHECKED_CAST")
      val constructor = BasePaginationWrapper::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, Any::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BasePaginationWrapper<T?>>
      this.constructorRef = constructor
      // The trailing null fills the marker parameter, which only distinguishes this constructor's
      // signature.
      constructor.newInstance(success, message, code, url, `data`, count, pagination, mask0, null)
    } else {
      localConstructor.newInstance(success, message, code, url, `data`, count, pagination, mask0,
          null)
    }
  }

  /**
   * All seven names are always written. Null values go to the writer, whose null-serialization
   * setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value: BasePaginationWrapper<T?>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("pagination")
    nullableStringAdapter.toJson(writer, value.pagination)
    writer.endObject()
  }
}
