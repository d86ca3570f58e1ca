/*
 * Reads an Assessment from a JSON object and writes it back for Moshi. fromJson matches each key
 * against the options table and parses its value with one shared nullable String adapter. For each
 * key it reads, it clears that field's bit in mask0, and it skips unknown keys. Once the object
 * closes, the values and mask0 go to Kotlin's synthetic default-argument constructor, which is
 * found by reflection on first use and cached in constructorRef. toJson writes all fourteen keys
 * in a fixed order, whatever their values.
 */
package com.dratelin.data.models.assessments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssessmentJsonAdapter(moshi: Moshi) : JsonAdapter<Assessment>() {

    /**
     * Key positions here must match the when branches in fromJson, because selectName returns the
     * index of the matching key. Reordering this list without changing the branches would store
     * values in the wrong fields.
     */
    private val options = JsonReader.Options.of("assessment_id",
            "assessment_item_title",
            "assessment_type_id",
            "comment",
            "id",
            "indicator_id",
            "indicator_title",
            "item_id",
            "level",
            "student_id",
            "assessment_type_title",
            "assessment_level_title",
            "created",
            "title")

    /**
     * One adapter serves all fourteen properties because each one is a String?.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "assessmentId")

    /**
     * Volatile, so a constructor stored by one thread is visible to the others. If two threads
     * miss the cache at once, each looks the constructor up and stores an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<Assessment>? = null

    override fun fromJson(reader: JsonReader): Assessment {
        reader.beginObject()
        var assessmentId: String? = null
        var assessmentItemTitle: String? = null
        var assessmentTypeId: String? = null
        var comment: String? = null
        var id: String? = null
        var indicatorId: String? = null
        var indicatorTitle: String? = null
        var itemId: String? = null
        var level: String? = null
        var studentId: String? = null
        var assessmentTypeTitle: String? = null
        var assessmentLevelTitle: String? = null
        var created: String? = null
        var title: String? = null
        // -1 has all 32 bits set. Bit n stands for the nth constructor parameter, and a set bit
        // tells the constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assessmentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    assessmentItemTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    assessmentTypeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Example: a body holding only "id" and "title" clears bits 4 and 13, leaving
                    // mask0 = -1 - 16 - 8192 = -8209.
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    indicatorId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    indicatorTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    itemId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    studentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    assessmentTypeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    assessmentLevelTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value unread, so skipValue must follow to move the
                    // reader to the next key. A nested object or array is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Set bits in mask0 mark fields left to the constructor's defaults.
        val localConstructor = constructorRef ?: Assessment::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caching avoids the reflective lookup on later calls.
            constructorRef = it
        }
        // Arguments follow the data class's parameter order, then the mask, then null for the
        // marker parameter that sets this synthetic constructor apart from the public one.
        return localConstructor.newInstance(
                assessmentId,
                assessmentItemTitle,
                assessmentTypeId,
                comment,
                id,
                indicatorId,
                indicatorTitle,
                itemId,
                level,
                studentId,
                assessmentTypeTitle,
                assessmentLevelTitle,
                created,
                title,
                mask0,
                null
        )
    }

    /**
     * A null value throws instead of being written as JSON null. Null fields inside the object go
     * through the string adapter, which writes them with writer.nullValue. Whether such a key
     * appears in the output therefore depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Assessment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assessment_id")
        nullableStringAdapter.toJson(writer, value.assessmentId)
        writer.name("assessment_item_title")
        nullableStringAdapter.toJson(writer, value.assessmentItemTitle)
        writer.name("assessment_type_id")
        nullableStringAdapter.toJson(writer, value.assessmentTypeId)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("indicator_id")
        nullableStringAdapter.toJson(writer, value.indicatorId)
        writer.name("indicator_title")
        nullableStringAdapter.toJson(writer, value.indicatorTitle)
        writer.name("item_id")
        nullableStringAdapter.toJson(writer, value.itemId)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.name("student_id")
        nullableStringAdapter.toJson(writer, value.studentId)
        writer.name("assessment_type_title")
        nullableStringAdapter.toJson(writer, value.assessmentTypeTitle)
        writer.name("assessment_level_title")
        nullableStringAdapter.toJson(writer, value.assessmentLevelTitle)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 equals the output length: 21 for the prefix, 10 for Assessment and 1 for the
        // closing parenthesis.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("Assessment").append(')').toString()
    }
}
