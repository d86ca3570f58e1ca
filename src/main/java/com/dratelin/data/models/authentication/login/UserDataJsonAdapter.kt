/*
 * Converts UserData to and from JSON via Moshi, delegating the nested User and School objects to
 * adapters fetched from Moshi. While reading, each recognised key clears its bit in a mask. The
 * reflected default-arguments constructor, cached in constructorRef, then fills any missing field
 * with its default.
 */
package com.dratelin.data.models.authentication.login

import com.dratelin.data.models.user.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class UserDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserData>() {
    /**
     * Key names are matched exactly and are capitalised; index 0 is User and index 1 is School.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("User", "School")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
            emptySet(), "user")

    private val nullableSchoolAdapter: JsonAdapter<School?> = moshi.adapter(School::class.java,
            emptySet(), "school")

    @Volatile
    private var constructorRef: Constructor<UserData>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserData").append(')')
    }

    override fun fromJson(reader: JsonReader): UserData {
        var user: User? = null
        var school: School? = null
        reader.beginObject()
        // A cleared bit marks a parameter read from JSON; set bits take the constructor default
        var mask0 = -1
        // Unknown keys fall to -1 and are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and (4294967294L.toInt())
                }
                1 -> {
                    school = nullableSchoolAdapter.fromJson(reader)
                    // -3 clears bit 1. With both keys present the mask becomes -1 and -2 and -3 =
                    // -4, so no defaults are used.
                    mask0 = mask0 and (4294967293L.toInt())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parameter types must match the constructor exactly: User, School, the primitive Int
        // mask, then the marker class.
        val localConstructor: Constructor<UserData> = this.constructorRef
                ?: UserData::class.java.getDeclaredConstructor(User::class.java,
                        School::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                user,
                school,
                mask0,
                null
        )
    }

    /**
     * Writes User and then School, each through its nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: UserData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("User")
        nullableUserAdapter.toJson(writer, value.user)
        writer.name("School")
        nullableSchoolAdapter.toJson(writer, value.school)
        writer.endObject()
    }
}
