/*
 * Converts between JSON objects and Language in both directions. fromJson reads keys in any order,
 * matches each against a fixed name list, records which properties appeared in a bit mask, then
 * builds the object through a constructor found by reflection and cached. toJson writes all six
 * keys back through the same shared String adapter.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused")
class LanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Language>() {

    /**
     * selectName returns a name's position in this list, so this order must match the 0 to 5
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created", "id", "language", "modified", "proficiency", "user_id"
    )

    /**
     * One adapter serves all six fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "created"
    )

    @Volatile
    private var constructorRef: Constructor<Language>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Language)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Language {

        var created: String? = null
        var id: String? = null
        var language: String? = null
        var modified: String? = null
        var proficiency: String? = null
        var userId: String? = null

        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again each time, so its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Together with skipName this drops both the key and its whole value, nested
                    // or not, so parsing resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 as soon as created is seen, even when its value is JSON null;
                    // each later branch clears its own bit, 1 through 5.
                    mask = mask and 0xfffffffeL.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffdL.toInt()
                }
                2 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffbL.toInt()
                }
                3 -> {
                    modified = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7L.toInt()
                }
                4 -> {
                    proficiency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffefL.toInt()
                }
                5 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdfL.toInt()
                }
            }
        }
        reader.endObject()

        // The defaults constructor takes the six values, then the mask as an int, then a marker
        // parameter.
        val localConstructor: Constructor<Language> = this.constructorRef ?: Language::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For {"id":"7"} only bit 1 is cleared, so mask is 0xfffffffd; id comes from its argument
        // and the other five get their declared default of null.
        return localConstructor.newInstance(
            created, id, language, modified, proficiency, userId, mask, null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Language?
    ) {
        // A null Language cannot be written here; wrapping the adapter with nullSafe() handles
        // that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in this order even when a value is null; how a null is emitted
        // depends on the writer.
        writer.beginObject()
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("modified")
        nullableStringAdapter.toJson(writer, value.modified)
        writer.name("proficiency")
        nullableStringAdapter.toJson(writer, value.proficiency)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
