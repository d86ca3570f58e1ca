/*
 * Converts UserSelectionRole to and from JSON for Moshi. fromJson matches keys by index, and a
 * bitmask records which keys appeared. It then builds the object through the Kotlin synthetic
 * defaults constructor, which it looks up once and caches. toJson writes all three keys in a fixed
 * order.
 */
package com.dratelin.data.models.calendar.teacher.eventusers

import com.dratelin.data.models.user.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSelectionRoleJsonAdapter(moshi: Moshi) : JsonAdapter<UserSelectionRole>() {
    /**
     * The order sets the selectName indices: 0 is id, 1 is title, 2 is user, and -1 means an
     * unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "user")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableListOfNullableUserAdapter: JsonAdapter<List<User>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java),
            emptySet(), "user")

    @Volatile
    private var constructorRef: Constructor<UserSelectionRole>? = null

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(UserSelectionRole)", which is 21 + 17 + 1
     * characters.
     */
    override fun toString(): String = StringBuilder(39).apply {
            append("GeneratedJsonAdapter(").append("UserSelectionRole").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): UserSelectionRole {
        var id: String? = null
        var title: String? = null
        var user: List<User>? = null
        // All bits start set, meaning "use the default". Each key that is seen clears its bit: bit
        // 0 for id, bit 1 for title, bit 2 for user. For JSON holding only "title", the mask
        // becomes 0xfffffffd, so id and user take their defaults. A repeated key overwrites the
        // earlier value.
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
                    user = nullableListOfNullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key has both its name and its value consumed, so reading goes on
                    // with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<UserSelectionRole> = this.constructorRef ?:
                UserSelectionRole::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments are the three values, then the mask, then null for the
        // DefaultConstructorMarker slot.
        return localConstructor.newInstance(
                id,
                title,
                user,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: UserSelectionRole?) {
        // A null value is rejected here; callers that need nulls must use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("user")
        nullableListOfNullableUserAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
