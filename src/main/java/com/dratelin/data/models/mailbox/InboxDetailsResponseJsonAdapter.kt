/*
 * Converts InboxDetailsResponse to and from JSON for Moshi without reflecting over fields.
 * fromJson reads keys in any order and matches each against options. It stores the value in a
 * local and clears that key's bit in a mask, then builds the object through the Kotlin defaults
 * constructor, so absent keys take their declared defaults. toJson writes all fourteen keys back
 * in a fixed order. The three value adapters are resolved once from the Moshi instance and shared
 * by both directions.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class InboxDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InboxDetailsResponse>() {

  /**
   * Index order here fixes the when branches in fromJson and the bit each branch clears: index i
   * clears bit i, so reordering these names needs the masks changed to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "title",
      "body",
      "created",
      "priority",
      "type",
      "sender_id",
      "semester_id",
      "has_attachments",
      "read",
      "first_name",
      "family_name",
      "image_url",
      "attachments")

  /**
   * One adapter serves all eleven String properties; its nullable type lets a JSON null through as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasAttachments")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "attachments")

  @Volatile
  private var constructorRef: Constructor<InboxDetailsResponse>? = null

  override fun toString(): String =
      buildString(42) {
        append("GeneratedJsonAdapter(").append("InboxDetailsResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): InboxDetailsResponse {
    var id: String? = null
    var title: String? = null
    var body: String? = null
    var created: String? = null
    var priority: String? = null
    var type: String? = null
    var senderId: String? = null
    var semesterId: String? = null
    var hasAttachments: Boolean? = null
    var read: Boolean? = null
    var firstName: String? = null
    var familyName: String? = null
    var imageUrl: String? = null
    var attachments: List<String>? = null
    // All bits start set, meaning use the default for every parameter; a key that appears, even
    // with a null value, clears its bit. Example: {"id":"5"} gives -1 and 0xfffffffe = -2, so only
    // id counts as read and attachments still gets emptyList().
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          priority = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          senderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          semesterId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          hasAttachments = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          read = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          familyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          attachments = nullableListOfStringAdapter.fromJson(reader)
          // Clearing bit 13 is what keeps an explicit "attachments": null as null instead of the
          // empty-list default.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched key and skipValue drops its whole
          // value, nested objects or arrays included, keeping the reader aligned for the next
          // name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; it must follow the loop so the reader ends up positioned after
    // this object.
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<InboxDetailsResponse> = this.constructorRef ?:
        InboxDetailsResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Arguments follow the declared constructor order, then the mask, then a null for the marker
    // parameter that only distinguishes the synthetic signature.
    return localConstructor.newInstance(
        id,
        title,
        body,
        created,
        priority,
        type,
        senderId,
        semesterId,
        hasAttachments,
        read,
        firstName,
        familyName,
        imageUrl,
        attachments,
        mask0,
        null
    )
  }

  /**
   * Calls name and the matching adapter for every property, null or not, in the same order as
   * options.
   */
  override fun toJson(writer: JsonWriter, value: InboxDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value.created)
    writer.name("priority")
    nullableStringAdapter.toJson(writer, value.priority)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("sender_id")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.name("semester_id")
    nullableStringAdapter.toJson(writer, value.semesterId)
    writer.name("has_attachments")
    nullableBooleanAdapter.toJson(writer, value.hasAttachments)
    writer.name("read")
    nullableBooleanAdapter.toJson(writer, value.read)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("family_name")
    nullableStringAdapter.toJson(writer, value.familyName)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("attachments")
    nullableListOfStringAdapter.toJson(writer, value.attachments)
    writer.endObject()
  }
}
