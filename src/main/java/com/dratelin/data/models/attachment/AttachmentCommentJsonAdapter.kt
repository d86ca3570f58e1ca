/*
 * Reads and writes AttachmentComment as a JSON object with seven string keys. fromJson matches
 * each name against options, stores the value in a local and clears that property's bit in a mask.
 * It then calls the Kotlin default-arguments constructor, which gives every property whose bit is
 * still set its default. That constructor is looked up once and kept in constructorRef. toJson
 * writes the same seven keys in a fixed order.
 */
package com.dratelin.data.models.attachment

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AttachmentCommentJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentComment>() {
  /**
   * Positions in this list are the indexes selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text",
      "title",
      "created",
      "approved",
      "user_id",
      "full_name",
      "image_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * The qualifier annotations are read back from this field by its name, so renaming the field or
   * removing the annotation breaks the lookup for created.
   */
  @field:TimeAgo
  private val nullableStringAtTimeAgoAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtTimeAgoAdapter"), "created")

  /**
   * Volatile so a constructor found on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AttachmentComment>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AttachmentComment").append(')') }

  override fun fromJson(reader: JsonReader): AttachmentComment {
    var text: String? = null
    var title: String? = null
    var created: String? = null
    var approved: String? = null
    var userId: String? = null
    var fullName: String? = null
    var imageUrl: String? = null
    // A set bit n means constructor parameter n takes its default; all bits start set, and bits 0,
    // 8 and 9 (localId, isFailed, isLoading) never clear. Reading only text and created gives -1
    // and ~2 and ~8, which is 0xfffffff5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        2 -> {
          created = nullableStringAtTimeAgoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        3 -> {
          approved = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        4 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        5 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        6 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localCachedConstructor = constructorRef
    // The parameter types are the eight strings and two booleans, then the mask and marker that
    // the Kotlin defaults constructor appends.
    val localConstructor: Constructor<AttachmentComment> = localCachedConstructor
        ?: AttachmentComment::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it}
    // The null and false arguments fill slots whose mask bits stay set, so the constructor uses
    // the declared defaults instead.
    return localConstructor.newInstance(
        null,
        
        text,
        title,
        created,
        approved,
        userId,
        fullName,
        imageUrl,
        false,
        false,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: AttachmentComment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("created")
    nullableStringAtTimeAgoAdapter.toJson(writer, value.created)
    writer.name("approved")
    nullableStringAdapter.toJson(writer, value.approved)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.fullName)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
