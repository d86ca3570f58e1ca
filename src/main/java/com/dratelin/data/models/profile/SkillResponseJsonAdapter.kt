/*
 * Converts between JSON objects and SkillResponse for Moshi, handling only the key "UsersSkill".
 * Reading passes that key's value to Moshi's Skill adapter, clears bit 0 of a mask and skips every
 * other key. The value and the mask then go to SkillResponse's defaults constructor, which is
 * looked up once and cached. Writing always emits "UsersSkill" with the nested skill.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class SkillResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SkillResponse>() {
    private val options = JsonReader.Options.of("UsersSkill")
    /**
     * The nested object is delegated to the adapter that Moshi supplies for Skill, so that adapter
     * handles the inner keys.
     */
    private val nullableSkillAdapter = moshi.adapter<Skill>(Skill::class.java, emptySet(),
            "skill")
    @Volatile
    private var constructorRef: Constructor<SkillResponse>? = null

    override fun toString(): String {
        val sb = StringBuilder(35)  
        return sb.append("GeneratedJsonAdapter(").append("SkillResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SkillResponse {
        var skill: Skill? = null
        reader.beginObject()
        // Bits still set mark properties absent from the JSON, so the constructor applies their defaults
        var mask = -1
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
          -1 -> {

                    reader.skipName()
                    reader.skipValue()
            }
          0 -> {
                skill = nullableSkillAdapter.fromJson(reader)

                // Example: {"UsersSkill": null} clears the bit, giving a mask of 0xfffffffe and a
                // null skill. {} leaves the mask at -1, so the default null is used.
                mask = mask and 0xfffffffeL.toInt()
            }
            }
        }
        reader.endObject()
        // The constructor takes the skill, the Int mask and a marker parameter. The null passed
        // below fills the marker.
        val localConstructor: Constructor<SkillResponse> = this.constructorRef ?:
                SkillResponse::class.java.getDeclaredConstructor(Skill::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
            skill,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SkillResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("UsersSkill")
        nullableSkillAdapter.toJson(writer, value.skill)
        writer.endObject()
    }
}
