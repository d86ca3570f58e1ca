/*
 * Converts a JSON object with "Role" and "User" keys into a MessageRoleResponse and back. Each
 * value is handed to an adapter obtained from the given Moshi. Reading gathers the values into
 * locals, along with a bit mask recording which keys appeared. It then calls the class's synthetic
 * defaults constructor, so keys that were absent get their Kotlin default values. Writing emits
 * both keys, in a fixed order.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes [MessageRoleResponse] from its "Role" and "User" fields.
 *
 */
class MessageRoleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRoleResponse>() {

    /**
     * Holds the reflective constructor, which is looked up on the first fromJson call and reused
     * after that; it is volatile so a value stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<MessageRoleResponse>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("Role", "User")
    private val roleAdapter: JsonAdapter<Role?> = moshi.adapter(Role::class.java, emptySet(), "role")
    private val usersAdapter: JsonAdapter<List<RecipientUser?>?> = moshi
            .adapter(Types.newParameterizedType(List::class.java, RecipientUser::class.java), emptySet(), "users")

    override fun toString(): String {
        return "GeneratedJsonAdapter(MessageRoleResponse)"
    }

    override fun fromJson(reader: JsonReader): MessageRoleResponse {
        var role: Role? = null
        var users: List<RecipientUser?>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    role = this.roleAdapter.fromJson(reader)
                    // Bit 0 of mask0 stands for role; clearing it with "and -2" tells the defaults
                    // constructor that the value was supplied, even when the JSON value is an
                    // explicit null.
                    mask0 = mask0 and -2
                }
                1 -> {
                    users = this.usersAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<MessageRoleResponse>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = MessageRoleResponse::class.java.getDeclaredConstructor(Role::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Set bits in mask0 make the constructor use the declared default for that parameter. For
        // example, input containing only "Role" leaves mask0 at -2, so bit 1 stays set and users
        // falls back to its default.
        return localConstructor!!.newInstance(role, users, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: MessageRoleResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Role")
        this.roleAdapter.toJson(writer, value.role)
        writer.name("User")
        this.usersAdapter.toJson(writer, value.users)
        writer.endObject()
    }
}
