/*
 * Reads and writes RecipientUser objects as JSON objects with the keys id, school_id, role_id,
 * full_name and checked, using Moshi. fromJson matches each key by its index in options, keeps the
 * value in a local, and tracks in a bit mask which defaulted parameters were read. The cached
 * reflective constructor then applies RecipientUser's defaults (null strings, checked false) for
 * the rest. id is required and non-null, and toJson writes the five keys back in one fixed order.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipientUserJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientUser>() {

    /**
     * The order here gives the indices 0 to 4 matched in fromJson; adding or moving a key means
     * updating those branches and the mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "school_id",
        "role_id",
        "full_name",
        "checked")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "schoolId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "checked")

    @Volatile
    private var constructorRef: Constructor<RecipientUser>? = null

    override fun toString(): String = StringBuilder(35).append("GeneratedJsonAdapter(").append("RecipientUser").append(')').toString()

    override fun fromJson(reader: JsonReader): RecipientUser {
        var id: String? = null
        var schoolId: String? = null
        var roleId: String? = null
        var fullName: String? = null
        var checked: Boolean = false
        // Bit 1 is school_id, 2 is role_id, 3 is full_name and 4 is checked; bit 0 belongs to id,
        // which has no default and is never cleared. Reading only id and checked gives -1 and
        // 4294967279.toInt() (-17), which is -17, leaving bits 1 to 3 set for the null defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws at once, while an absent id is caught only after the
                // loop.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    schoolId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293.toInt()
                }
                2 -> {
                    roleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967291.toInt()
                }
                3 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967287.toInt()
                }
                4 -> {
                    checked = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("checked", "checked", reader)
                    mask0 = mask0 and 4294967279.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RecipientUser>? = constructorRef
        if (localConstructor == null) {
            // The parameter list must mirror RecipientUser's constructor plus the mask and marker,
            // or getDeclaredConstructor throws NoSuchMethodException.
            constructorRef = RecipientUser::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)

        }
        return (localConstructor ?: constructorRef)!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                schoolId,
                roleId,
                fullName,
                checked,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: RecipientUser?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("school_id")
        nullableStringAdapter.toJson(writer, value.schoolId)
        writer.name("role_id")
        nullableStringAdapter.toJson(writer, value.roleId)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("checked")
        booleanAdapter.toJson(writer, value.checked)
        writer.endObject()
    }
}
