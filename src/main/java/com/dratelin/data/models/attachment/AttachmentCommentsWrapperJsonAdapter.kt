/*
 * Reads and writes AttachmentCommentsWrapper as an object with one "comments" key. The list goes
 * through Moshi's adapter for List<AttachmentComment>, which uses AttachmentComment's adapter for
 * each element, and unknown keys are skipped.
 */
package com.dratelin.data.models.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AttachmentCommentsWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttachmentCommentsWrapper>() {
  /**
   * Index 0 is the only branch in fromJson that stores a value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comments")

  private val listOfAttachmentCommentAdapter: JsonAdapter<List<AttachmentComment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentComment::class.java),
      emptySet(), "comments")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AttachmentCommentsWrapper").append(')') }

  override fun fromJson(reader: JsonReader): AttachmentCommentsWrapper {
    var comments: List<AttachmentComment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null list fails here, and a missing key fails after the loop, so the
          // wrapper never holds null.
          comments = listOfAttachmentCommentAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("comments", "comments", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttachmentCommentsWrapper(
        comments = comments ?: throw Util.missingProperty("comments", "comments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AttachmentCommentsWrapper?) {
    // A null wrapper is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    listOfAttachmentCommentAdapter.toJson(writer, value.comments)
    writer.endObject()
  }
}
