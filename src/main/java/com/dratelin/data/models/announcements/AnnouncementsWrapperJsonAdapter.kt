/*
 * Converts JSON objects to and from AnnouncementsWrapper with Moshi, so a payload such as
 * {"announcements":[{"Announcement":{...}}]} is read down through the list, wrapper and
 * Announcement adapters in turn. fromJson reads only the "announcements" key, skips all others,
 * and builds the result through a constructor cached after its first lookup. toJson writes that
 * key and throws on a null value.
 */
package com.dratelin.data.models.announcements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnnouncementsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementsWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("announcements")

  /**
   * The element type is given as a parameterized List type because the List class alone loses the
   * AnnouncementWrapper argument; Moshi picks its list adapter from that type.
   */
  private val nullableListOfAnnouncementWrapperAdapter: JsonAdapter<List<AnnouncementWrapper>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, AnnouncementWrapper::class.java),
        emptySet(), "announcements")

  @Volatile
  private var constructorRef: Constructor<AnnouncementsWrapper>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AnnouncementsWrapper").append(')') }

  override fun fromJson(reader: JsonReader): AnnouncementsWrapper {
    var announcements: List<AnnouncementWrapper>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here yields a null list but still clears bit 0, ending in the same null
            // as a missing key.
            announcements = nullableListOfAnnouncementWrapperAdapter.fromJson(reader)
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
    // Read once into a local so the null check and the call see the same value even if another
    // thread writes the field in between.
    val localConstructor: Constructor<AnnouncementsWrapper>? = constructorRef
    val result: AnnouncementsWrapper = if (localConstructor == null) {
      val constructorDeclaration = AnnouncementsWrapper::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructorDeclaration
      constructorDeclaration.newInstance(
          announcements,
          mask0,
          null
      )
    } else {
      localConstructor.newInstance(
      announcements,
      mask0,
      null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: AnnouncementsWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("announcements")
    nullableListOfAnnouncementWrapperAdapter.toJson(writer, value.announcements)
    writer.endObject()
  }
}
