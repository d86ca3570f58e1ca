/*
 * Converts InboxSearchResponse to and from a JSON object with a single "mail" key and hands the
 * array to a List<Inbox> adapter obtained from Moshi. Other keys are skipped, and the constructor
 * is cached after the first read.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InboxSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InboxSearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mail")

  private val nullableListOfInboxAdapter: JsonAdapter<List<Inbox>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Inbox::class.java), emptySet(),
      "mail")

  @Volatile
  private var constructorRef: Constructor<InboxSearchResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InboxSearchResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): InboxSearchResponse? {
    var mail: List<Inbox>? = null
    // Only bit 0 matters. It stays set when "mail" is absent, so the default null is used; reading
    // the key yields the parsed list, or null for a JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mail = nullableListOfInboxAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      val localConstructor = constructorRef ?: InboxSearchResponse::class.java.getDeclaredConstructor(
          List::class.java,
           Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
  .also { constructorRef = it }
return localConstructor.newInstance(
  mail,
  mask,
  null
  )
}

  override fun toJson(writer: JsonWriter, value: InboxSearchResponse?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
// The "mail" key is always written. A writer without serializeNulls may drop it when the list is
// null.
writer.beginObject()
writer.name("mail")
nullableListOfInboxAdapter.toJson(writer, value.mail)
writer.endObject()
}
}
