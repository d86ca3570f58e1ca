/*
 * Converts EPortfolioComment to and from a JSON object with seven known keys. fromJson matches
 * each name against the options table and routes it to a String adapter, using the
 * TimeAgo-qualified one for "created". It clears one mask bit per key it sees, then calls the
 * mask-taking constructor, which applies declared defaults for every parameter whose bit is still
 * set. toJson writes the same seven keys in table order and skips the transient fields.
 */
package com.dratelin.data.models.eportfolio.details

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EPortfolioCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EPortfolioComment>() {

  /**
   * Position in this list is the index selectName returns, so adding a key means appending it here
   * and adding a matching when case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "post_content", "post_title", "creator_id", "created", "approved",
      "full_name", "post_user_photo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @field:TimeAgo
  private val nullableStringAtTimeAgoAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(EPortfolioCommentJsonAdapter::class.java,
      "nullableStringAtTimeAgoAdapter"), "created")

  @Volatile
  private var constructorRef: Constructor<EPortfolioComment>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EPortfolioComment").append(')')
  }

  override fun fromJson(reader: JsonReader): EPortfolioComment {
    var text: String? = null
    var title: String? = null
    var creatorId: String? = null
    var created: String? = null
    var approved: String? = null
    var fullName: String? = null
    var imageUrl: String? = null
    // Bit i stands for constructor parameter i. Bit 0 is localId, so text starts at bit 1. Bits 0,
    // 8 and 9 are never cleared, which keeps the transient defaults. For example, JSON with only
    // post_content and created gives -1, then -3, then -19.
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
          creatorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        3 -> {
          created = nullableStringAtTimeAgoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        4 -> {
          approved = nullableStringAdapter.fromJson(reader)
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
    // The parameter list mirrors the primary constructor: eight Strings, two booleans, then the
    // mask int and the marker.
    val localConstructor: Constructor<EPortfolioComment> = this.constructorRef ?:
        (EPortfolioComment::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.java,
        Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    })
    // The null and false values passed for the transient parameters are ignored because their mask
    // bits stay set.
    return localConstructor.newInstance(
        null,
        text,
        title,
        creatorId,
        created,
        approved,
        fullName,
        imageUrl,
        false,
        false,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: EPortfolioComment?) {
    if (value == null) {
      // Null objects need the nullSafe wrapper; null fields inside a non-null comment go through
      // the nullable adapters.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_content")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("post_title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("creator_id")
    nullableStringAdapter.toJson(writer, value.creatorId)
    writer.name("created")
    // created is written through the same qualified adapter used to read it.
    nullableStringAtTimeAgoAdapter.toJson(writer, value.created)
    writer.name("approved")
    nullableStringAdapter.toJson(writer, value.approved)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.fullName)
    writer.name("post_user_photo")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
