/*
 * Reads and writes InboxResponse JSON the same way Inbox is handled: three keys, each tracked by
 * one mask bit, with missing keys left to the class defaults. The mail array is delegated to a
 * List<Inbox> adapter, which in turn uses whatever adapter Moshi resolves for Inbox.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InboxResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InboxResponse>() {
  /**
   * These keys map to indices 0 to 2 in this order, matching the branches and mask bits in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tota_count", "unread_count",
        "mail")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "unreadCount")

  private val nullableListOfInboxAdapter: JsonAdapter<List<Inbox>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Inbox::class.java), emptySet(),
      "mail")

  @Volatile
  private var constructorRef: Constructor<InboxResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InboxResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): InboxResponse? {
    var totalCount: Int? = null
    var unreadCount: String? = null
    var mail: List<Inbox>? = null
    // Every default is null, so a missing key and an explicit null give the same result here. For
    // example, {"mail":[]} clears only bit 0x4 and leaves the mask at 0xfffffffb, so totalCount
    // and unreadCount come out null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          unreadCount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          mail = nullableListOfInboxAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      // Looked up on first use as the default-argument constructor: the three property types, then
      // the int mask, then the marker.
      val localConstructor = constructorRef ?: InboxResponse::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
           String::class.java,
            List::class.java,
             Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
  .also { constructorRef = it }
return localConstructor.newInstance(
  totalCount,
  unreadCount,
  mail,
  mask,
  null
  )
}

  override fun toJson(writer: JsonWriter, value: InboxResponse?) {
      // A null value throws. Callers that need JSON null must wrap this adapter with nullSafe().
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
writer.beginObject()
writer.name("tota_count")
nullableIntAdapter.toJson(writer, value.totalCount)
writer.name("unread_count")
nullableStringAdapter.toJson(writer, value.unreadCount)
writer.name("mail")
nullableListOfInboxAdapter.toJson(writer, value.mail)
writer.endObject()
}
}
