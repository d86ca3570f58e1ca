/*
 * fromJson matches each key against options by position, reads the value with the shared string
 * adapter and clears that field's bit in a mask. The values and the mask then go to the data
 * class's default-arguments constructor, which is found by reflection once and cached in
 * constructorRef. toJson writes all ten keys in a fixed order.
 */
package com.dratelin.data.models.mycard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes DratelinCardsUsers field by field, using the JSON key names given in the data
 * class annotations.
 */
class DratelinCardsUsersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DratelinCardsUsers>() {
    /**
     * The key order here must match fromJson, because selectName returns a position in this list:
     * 0 is card_number and 9 is user_id. Reordering the list means renumbering the when branches
     * and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_number", "card_url", "class", "created", "id", "linked_by", "modified", "source", "status", "user_id")

    /**
     * A single adapter serves all ten fields, since each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "cardNumber")

    @Volatile
    private var constructorRef: Constructor<DratelinCardsUsers>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DratelinCardsUsers)"

    override fun fromJson(reader: JsonReader): DratelinCardsUsers {
        // All bits start set, meaning every parameter takes its default, and each key that is
        // found clears its own bit. Example: a body holding only "id" ends with -1 and 0xffffffef,
        // so only bit 4 is clear and only id is passed through as read.
        var mask1 = -1
        var cardNumber: String? = null
        var cardUrl: String? = null
        var clazz: String? = null
        var created: String? = null
        var id: String? = null
        var linkedBy: String? = null
        var modified: String? = null
        var source: String? = null
        var status: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, it is read twice and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    cardUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    clazz = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                5 -> {
                    linkedBy = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    modified = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                7 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                8 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                9 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // selectName leaves an unknown key unread, so both its name and its value must
                    // be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup takes the ten Strings, the Int mask and the marker, which is the signature
        // Kotlin gives a constructor with default arguments.
        val localConstructor: Constructor<DratelinCardsUsers> = this.constructorRef ?:
                DratelinCardsUsers::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker slot. Because every default is null, an absent key
        // and an explicit JSON null give the same property value.
        return localConstructor.newInstance(cardNumber, cardUrl, clazz, created, id, linkedBy, modified,
                source, status, userId, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value: DratelinCardsUsers?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its field is null; whether a null field's key shows up in
        // the output depends on the writer's serializeNulls setting.
        writer.name("card_number")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("card_url")
        nullableStringAdapter.toJson(writer, value.cardUrl)
        writer.name("class")
        nullableStringAdapter.toJson(writer, value.classX)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("linked_by")
        nullableStringAdapter.toJson(writer, value.linkedBy)
        writer.name("modified")
        nullableStringAdapter.toJson(writer, value.modified)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
