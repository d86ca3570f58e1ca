/*
 * Reads and writes Role as a JSON object with the keys id and title, both through one shared
 * nullable String adapter. fromJson records in mask0 which keys were present and builds the Role
 * through a reflected default-argument constructor cached in constructorRef. toJson writes both
 * keys.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoleJsonAdapter(moshi: Moshi) : JsonAdapter<Role>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "filterId")

    /**
     * The capacity of 26 matches the length of "GeneratedJsonAdapter(Role)" exactly.
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Role").append(')') }

    override fun fromJson(reader: JsonReader): Role {
        var filterId: String? = null
        var title: String? = null
        reader.beginObject()
        // Bit 0 stands for filterId and bit 1 for title; an absent key leaves its bit set, so the
        // constructor applies that parameter's default. For a body with only id, mask0 ends as -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filterId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reflection with Default arguments
        val localConstructor: Constructor<Role>? = this.constructorRef.takeIf {
                it != null } ?:
                Role::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // selected is never read from JSON; its bit 2 is never cleared, so the false passed here
        // is replaced by the property's default.
        return localConstructor!!.newInstance(filterId, title, false, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Role?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.filterId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Role>? = null
}
