/*
 * Converts DiscussionCommentsWrapper to and from JSON. Reading walks the object's keys, matches
 * comments through the options table, hands its value to a list adapter obtained from Moshi and
 * skips every other key. Writing emits a single comments field through the same list adapter.
 */
package com.dratelin.data.models.discussions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscussionCommentsWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscussionCommentsWrapper>() {
  /**
   * For the comments key, selectName returns index 0 in this table, and it returns -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comments")

  private val listOfDiscussionCommentAdapter: JsonAdapter<List<DiscussionComment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          DiscussionComment::class.java), emptySet(), "comments")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DiscussionCommentsWrapper").append(')') }

  /**
   * For {} this throws missingProperty, and for {"comments":null} it throws unexpectedNull. If
   * comments appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): DiscussionCommentsWrapper {
    var comments: List<DiscussionComment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> comments = listOfDiscussionCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
            "comments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's whole value, including nested arrays or objects,
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DiscussionCommentsWrapper(
        comments = comments ?: throw Util.missingProperty("comments", "comments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DiscussionCommentsWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    listOfDiscussionCommentAdapter.toJson(writer, value.comments)
    writer.endObject()
  }
}
