/*
 * Reads and writes LoginResponse JSON with Moshi, delegating each field to a child adapter
 * obtained from the Moshi instance at construction. fromJson collects the three values while
 * tracking in a bitmask which keys were present. It then calls the class's default-arguments
 * constructor, found once by reflection and cached, so absent keys get the declared defaults.
 * toJson writes all three keys in a fixed order.
 */
package com.dratelin.data.models.authentication.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    /**
     * Index order here matches the when branches below: 0 is url, 1 is auth_token and 2 is login.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "auth_token",
            "login")

    /**
     * This is a non-null adapter, so an explicit JSON null for url throws instead of falling back
     * to the empty default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "authToken")

    private val nullableUserDataAdapter: JsonAdapter<UserData?> =
            moshi.adapter(UserData::class.java, emptySet(), "userData")

    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginResponse {
        var url: String? = null
        var authToken: String? = null
        var userData: UserData? = null
        reader.beginObject()
        // A cleared bit marks a parameter read from JSON; set bits take the constructor default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                    // 4294967294L.toInt() is -2, which clears bit 0. If only auth_token arrives,
                    // mask0 ends as -1 and -3 = -3, so url and userData keep their defaults.
                    mask0 = mask0 and (4294967294L.toInt())
                }
                1 -> {
                    authToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4294967293L.toInt())
                }
                2 -> {
                    userData = nullableUserDataAdapter.fromJson(reader)
                    mask0 = mask0 and (4294967291L.toInt())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup matches the synthetic constructor that takes the three fields, the Int mask
        // and a marker. A race between threads only repeats this lookup, and @Volatile publishes
        // the cached result.
        val localConstructor: Constructor<LoginResponse> = this.constructorRef
                ?: LoginResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, UserData::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                url,
                authToken,
                userData,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("auth_token")
        nullableStringAdapter.toJson(writer, value.authToken)
        writer.name("login")
        nullableUserDataAdapter.toJson(writer, value.userData)
        writer.endObject()
    }
}
