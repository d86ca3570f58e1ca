/*
 * Converts SettingsWrapper to and from JSON with the keys auth_token and login, handing the login
 * object to whatever adapter Moshi supplies for Login. fromJson marks the keys it sees in a bit
 * mask and passes the mask to the Kotlin defaults constructor, so absent properties keep their
 * declared defaults.
 */
package com.dratelin.data.models.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class SettingsWrapper(
 *         @Json(name = "auth_token")
 *         val authToken: String? = null,
 *         @Json(name = "login")
 *         val login: Login? = Login()
 * )
 * ```
 */
class SettingsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "auth_token",
            "login"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "authToken")
    /**
     * The Login adapter is looked up once here, when this adapter is built.
     */
    private val nullableLoginAdapter: JsonAdapter<Login?> = moshi.adapter(Login::class.java,
            emptySet(), "login")

    @Volatile
    private var constructorRef: Constructor<SettingsWrapper>? = null
    override fun toString(): String = "GeneratedJsonAdapter(" + "SettingsWrapper" + ")"
    override fun fromJson(reader: JsonReader): SettingsWrapper {
        var authToken: String? = null
        var login: Login? = null
        // Bit 0 tracks auth_token and bit 1 tracks login; a bit that is still set means its key
        // was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    login = nullableLoginAdapter.fromJson(reader)
                    // With no login key, bit 1 stays set and the constructor builds Login(), whose
                    // School and User are default instances; "login": null clears the bit and
                    // leaves login null.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The signature is String, Login, the int mask and the marker, matching the Kotlin
        // defaults constructor.
        val localConstructor: Constructor<SettingsWrapper> = this.constructorRef
                ?: SettingsWrapper::class.java.getDeclaredConstructor(String::class.java,
                        Login::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(
                authToken,
                login,
                mask,
                /* DefaultConstructorMarker */ null)
    }

    /**
     * Both keys are always written in this order; a null wrapper throws.
     */
    override fun toJson(writer: JsonWriter, value: SettingsWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_token")
        nullableStringAdapter.toJson(writer, value.authToken)
        writer.name("login")
        nullableLoginAdapter.toJson(writer, value.login)
        writer.endObject()
    }
}
