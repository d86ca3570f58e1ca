/*
 * Converts JSON objects to and from AnnouncementWrapper with Moshi. fromJson hands the value of
 * the single known key to the Announcement adapter that Moshi supplies and skips all other keys.
 * It then builds the result through a reflective constructor cached after its first lookup. toJson
 * writes that one key and throws on a null wrapper.
 */
package com.dratelin.data.models.announcements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnnouncementWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementWrapper>() {
  /**
   * Matching is exact, so a lowercase "announcement" key falls to the -1 branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Announcement")

  private val nullableAnnouncementAdapter: JsonAdapter<Announcement?> =
      moshi.adapter(Announcement::class.java, emptySet(), "announcement")

  @Volatile
  private var constructorRef: Constructor<AnnouncementWrapper>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AnnouncementWrapper").append(')') }

  override fun fromJson(reader: JsonReader): AnnouncementWrapper {
    var announcement: Announcement? = null
    // Bit 0 stays set when the key is absent, so the constructor applies the default null; seeing
    // the key clears the mask to 0xFFFFFFFE.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            announcement = nullableAnnouncementAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<AnnouncementWrapper>? = constructorRef
    val result: AnnouncementWrapper = if (localConstructor == null) {
      // The trailing Int and marker parameters select the Kotlin constructor that applies the
      // declared default for each parameter whose mask bit is still set.
      val constructorDeclaration = AnnouncementWrapper::class.java.getDeclaredConstructor(Announcement::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructorDeclaration
      constructorDeclaration.newInstance(
          announcement,
          mask0,
          null
      )
    } else {
      localConstructor.newInstance(
      announcement,
      mask0,
      null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: AnnouncementWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Announcement")
    nullableAnnouncementAdapter.toJson(writer, value.announcement)
    writer.endObject()
  }
}
