/*
 * Converts Inbox values to and from JSON objects through Moshi. fromJson reads each known key with
 * a shared nullable String or Boolean adapter and clears that key's bit in a mask. It then calls
 * Inbox's default-argument constructor, so keys that never appeared take Inbox's defaults. toJson
 * writes all thirteen keys in a fixed order. The reflective constructor is found on the first read
 * and cached for later calls.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InboxJsonAdapter(moshi: Moshi) : JsonAdapter<Inbox>() {
  /**
   * A key's position here is the index selectName returns, so "id" is 0 and "image_url" is 12.
   * Each when branch and mask bit in fromJson must use the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sender_id",
        "full_name", "full_name_ara", "semester_id", "message_id", "title", "body",
        "priority", "created", "type", "read", "image_url")

  /**
   * One nullable String adapter serves all twelve String keys and maps JSON null to Kotlin null;
   * the last argument only names the property in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "read")

  @Volatile
  private var constructorRef: Constructor<Inbox>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Inbox").append(')')
    }

  override fun fromJson(reader: JsonReader): Inbox? {
      var id: String? = null
      var senderId: String? = null
      var fullName: String? = null
      var fullNameAra: String? = null
      var semesterId: String? = null
      var messageId: String? = null
      var title: String? = null
      var body: String? = null
      var priority: String? = null
      var created: String? = null
      var type: String? = null
      var read: Boolean? = null
      var image_url: String? = null
      // All bits start set, and reading a key clears bit n for its index n. Bits still set tell
      // the constructor to use the default for that parameter. Example: an object with only "id"
      // and "read" leaves the mask at 0xfffff7fe, with bits 0 and 11 cleared.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // An explicit JSON null still clears the bit, so id becomes null rather than Inbox's
              // default; only a missing key gets the default.
              id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
      1 -> {
          senderId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      2 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
      3 -> {
          fullNameAra = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      4 -> {
          semesterId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
      5 -> {
          messageId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      6 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
      7 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
      8 -> {
          priority = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      9 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
      10 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
      11 -> {
          read = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
      12 -> {
          image_url = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key; a nested object
          // or array is skipped whole.
          reader.skipValue()
        }
    }
  }
  reader.endObject()
    // Parameter types must match Inbox's default-argument constructor exactly: the thirteen
    // properties in order, then the int mask, then the marker class.
    val localConstructor = constructorRef ?: Inbox::class.java.getDeclaredConstructor(
        String::class.java,
         String::class.java,
          String::class.java,
           String::class.java,
            String::class.java,
             String::class.java,
              String::class.java,
               String::class.java,
                String::class.java,
                 String::class.java,
                  String::class.java,
                   Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
  .also { constructorRef = it }
// The trailing null fills the marker slot. Mask bits that are still set make the constructor
// ignore the matching arguments and use the defaults instead.
return localConstructor.newInstance(
  id,
  senderId,
  fullName,
  fullNameAra,
  semesterId,
  messageId,
  title,
  body,
  priority,
  created,
  type,
  read,
  image_url,
  mask,
  null
  )
}

  override fun toJson(writer: JsonWriter, value: Inbox?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
// Every key is written even when its property is null, and whether a null pair appears in the
// output depends on the writer's serializeNulls setting. Reading this output back clears every
// mask bit.
writer.beginObject()
writer.name("id")
nullableStringAdapter.toJson(writer, value.id)
writer.name("sender_id")
nullableStringAdapter.toJson(writer, value.senderId)
writer.name("full_name")
nullableStringAdapter.toJson(writer, value.fullName)
writer.name("full_name_ara")
nullableStringAdapter.toJson(writer, value.fullNameAra)
writer.name("semester_id")
nullableStringAdapter.toJson(writer, value.semesterId)
writer.name("message_id")
nullableStringAdapter.toJson(writer, value.messageId)
writer.name("title")
nullableStringAdapter.toJson(writer, value.title)
writer.name("body")
nullableStringAdapter.toJson(writer, value.body)
writer.name("priority")
nullableStringAdapter.toJson(writer, value.priority)
writer.name("created")
nullableStringAdapter.toJson(writer, value.created)
writer.name("type")
nullableStringAdapter.toJson(writer, value.type)
writer.name("read")
nullableBooleanAdapter.toJson(writer, value.read)
writer.name("image_url")
nullableStringAdapter.toJson(writer, value.imageUrl)
writer.endObject()
}
}
