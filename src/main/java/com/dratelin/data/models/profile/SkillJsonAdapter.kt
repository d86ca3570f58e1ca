/*
 * Converts between JSON objects and Skill instances for Moshi. Reading walks the object once and
 * matches each key against seven fixed names. It stores each value and clears that property's bit
 * in a mask, and it skips keys that don't match. After the object closes, the values and the mask
 * go to Skill's defaults constructor, which is found by reflection once and then cached. Writing
 * emits the same seven names in a fixed order.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class SkillJsonAdapter(moshi: Moshi) : JsonAdapter<Skill>() {
    /**
     * The index of each name here is the case number in fromJson, so reordering these names would
     * route values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
            "created", "id", "modified", "skill", "skill_level", "skills_category_id", "user_id")
    /**
     * One String adapter serves all seven properties. It returns null for a JSON null, and that
     * key still counts as present in the mask.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "created")
    /**
     * The cached defaults constructor is volatile so that other threads see a finished lookup. If
     * threads race, the lookup only repeats.
     */
    @Volatile
    private var constructorRef: Constructor<Skill>? = null

    override fun toString(): String {
        val sb = StringBuilder(27)  
        return sb.append("GeneratedJsonAdapter(").append("Skill").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Skill {
        var created: String? = null
        var id: String? = null
        var modified: String? = null
        var skill: String? = null
        var skillLevel: String? = null
        var skillsCategoryId: String? = null
        var userId: String? = null
        reader.beginObject()
        // Bits still set mark properties absent from the JSON, so the constructor applies their defaults
        var mask = -1
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
          -1 -> {

                    // An unknown key is consumed along with its value, so the reader is left at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
            }
          0 -> {
                created = nullableStringAdapter.fromJson(reader)

                // Example: if the JSON holds only "id" and "skill", bits 1 and 3 are cleared and
                // the mask ends as 0xfffffff5. The other five properties then take their null
                // defaults. A repeated key overwrites the earlier value.
                mask = mask and 0xfffffffeL.toInt()
            }
          1 -> {
                id = nullableStringAdapter.fromJson(reader)

                mask = mask and 0xfffffffdL.toInt()
            }
          2 -> {
                modified = nullableStringAdapter.fromJson(reader)

                mask = mask and 0xfffffffbL.toInt()
            }
          3 -> {
                skill = nullableStringAdapter.fromJson(reader)

                mask = mask and 0xfffffff7L.toInt()
            }
          4 -> {
                skillLevel = nullableStringAdapter.fromJson(reader)

                mask = mask and 0xffffffefL.toInt()
            }
          5 -> {
                skillsCategoryId = nullableStringAdapter.fromJson(reader)

                mask = mask and 0xffffffdfL.toInt()
            }
          6 -> {
                userId = nullableStringAdapter.fromJson(reader)

                mask = mask and 0xffffffbfL.toInt()
            }
            }
        }
        reader.endObject()
        // Kotlin's defaults constructor takes the seven values, then an Int mask whose set bits
        // select default arguments, then a marker parameter.
        val localConstructor: Constructor<Skill> = this.constructorRef ?:
                Skill::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only sets this constructor's
        // signature apart.
        return localConstructor.newInstance(
            created,
            id,
            modified,
            skill,
            skillLevel,
            skillsCategoryId,
            userId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Skill?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Every name is written even when its value is null. Whether such a pair shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("modified")
        nullableStringAdapter.toJson(writer, value.modified)
        writer.name("skill")
        nullableStringAdapter.toJson(writer, value.skill)
        writer.name("skill_level")
        nullableStringAdapter.toJson(writer, value.skillLevel)
        writer.name("skills_category_id")
        nullableStringAdapter.toJson(writer, value.skillsCategoryId)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
