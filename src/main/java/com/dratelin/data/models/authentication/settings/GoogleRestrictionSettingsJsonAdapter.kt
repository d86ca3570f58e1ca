/*
 * Reads and writes GoogleRestrictionSettings as a JSON object with the keys hide_google_login and
 * hide_success_partner. fromJson records which keys appeared by clearing bits in a mask. It then
 * passes that mask to the class's default-argument constructor, so absent keys keep their declared
 * defaults. One Boolean adapter from Moshi serves both fields.
 */
package com.dratelin.data.models.authentication.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class GoogleRestrictionSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleRestrictionSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hide_google_login",
            "hide_success_partner")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    @Volatile
    private var constructorRef: Constructor<GoogleRestrictionSettings>? = null

    init {
        val types = emptySet<Annotation>()
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, types, "hideGoogleLogin")
    }

    override fun toString(): String {
        // 47 is the exact length: 21 prefix characters, 25 for the class name and 1 for the
        // closing parenthesis.
        val result = StringBuilder(47)
        result.append("GeneratedJsonAdapter(").append("GoogleRestrictionSettings").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): GoogleRestrictionSettings {
        var hideGoogleLogin0: Boolean? = null
        var hideSuccessPartner1: Boolean? = null
        // Bit 0 marks hideGoogleLogin and bit 1 marks hideSuccessPartner, and a set bit means use
        // the default. Example: input with only hide_google_login leaves -1 and 0xfffffffe = -2,
        // so bit 1 stays set and hideSuccessPartner becomes false.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
        0 -> {
                    // An explicit JSON null still clears the bit, so the property ends up null
                    // rather than false.
                    hideGoogleLogin0 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
        1 -> {
                    hideSuccessPartner1 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up by reflection on first use and cached in the volatile field
        // for later calls.
        val localConstructor = constructorRef ?:
                GoogleRestrictionSettings::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
        hideGoogleLogin0,
        hideSuccessPartner1,
        mask0,
        null
        )
    }

    override fun toJson(writer: JsonWriter, value: GoogleRestrictionSettings?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hide_google_login")
        nullableBooleanAdapter.toJson(writer, value.hideGoogleLogin)
        writer.name("hide_success_partner")
        nullableBooleanAdapter.toJson(writer, value.hideSuccessPartner)
        writer.endObject()
    }
}
