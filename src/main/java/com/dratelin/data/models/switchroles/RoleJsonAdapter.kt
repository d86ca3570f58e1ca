/*
 * Converts Role to and from a JSON object with id and title keys. It decodes id through whatever
 * adapter Moshi supplies for UserRole and title as a nullable string. Reading tracks the keys it
 * sees in a mask and builds the object through a cached reflected constructor; writing puts both
 * keys in order.
 */
package com.dratelin.data.models.switchroles

import com.dratelin.data.models.user.UserRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoleJsonAdapter(moshi: Moshi) : JsonAdapter<Role>() {

    /**
     * selectName returns 0 for id and 1 for title, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val nullableUserRoleAdapter: JsonAdapter<UserRole?> = moshi.adapter(UserRole::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Role").append(')') }

    @Volatile
    private var constructorRef: Constructor<Role>? = null

    override fun fromJson(reader: JsonReader): Role {
        var id: UserRole? = null
        var title: String? = null
        // Bit 0 marks a missing id and bit 1 a missing title. With only title present the mask
        // ends as -1 and -3 = -3, so only id falls back to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableUserRoleAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor's parameters are id, title, the mask, and a marker that is passed as
        // null.
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<Role> = constructorRef ?:
        Role::class.java.getDeclaredConstructor(UserRole::class.java, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(id, title, mask, null)
    }

    /**
     * Null properties still go to their adapters, so whether a null key is written depends on the
     * writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: Role?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableUserRoleAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
