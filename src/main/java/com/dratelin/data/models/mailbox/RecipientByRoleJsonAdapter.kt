/*
 * Reads and writes RecipientByRole objects as JSON objects with the keys id, school_id, full_name
 * and checked, using Moshi. fromJson collects each recognised key into a local and records in a
 * bit mask which defaulted parameters were present. It then builds the object through the
 * constructor that takes that mask, so absent keys get the class's own defaults. toJson writes all
 * four keys back in a fixed order.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipientByRoleJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientByRole>() {

    /**
     * The index in this list is what selectName returns below, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "school_id",
        "full_name",
        "checked")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "schoolId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "checked")

    /**
     * The constructor is looked up by reflection on the first decode and then reused; the volatile
     * field makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RecipientByRole>? = null

    override fun toString(): String =
            StringBuilder(37).append("GeneratedJsonAdapter(").append("RecipientByRole").append(')').toString()

    override fun fromJson(reader: JsonReader): RecipientByRole {
        var id: String? = null
        var schoolId: String? = null
        var fullName: String? = null
        var checked: Boolean = false
        // A set bit n means constructor parameter n takes its default, and each branch clears its
        // own bit. For example, -1 and 4294967293.toInt() (-3) clears bit 1 for school_id. id has
        // no bit because it has no default and must be present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    schoolId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293.toInt()
                }
                2 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967291.toInt()
                }
                3 -> {
                    // An explicit JSON null for checked throws rather than falling back to false;
                    // only an absent key keeps the default.
                    checked = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("checked", "checked", reader)
                    mask0 = mask0 and 4294967287.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RecipientByRole>? = constructorRef
        if (localConstructor == null) {
            constructorRef = RecipientByRole::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)

        }
        // A missing id throws here, only after the whole object has been read; the final null
        // fills the constructor's marker parameter.
        return (localConstructor ?: constructorRef)!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                schoolId,
                fullName,
                checked,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: RecipientByRole?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("school_id")
        nullableStringAdapter.toJson(writer, value.schoolId)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("checked")
        booleanAdapter.toJson(writer, value.checked)
        writer.endObject()
    }
}
