/*
 * Converts WeeklyPlanPreparation to and from a JSON object of six optional strings. Reading
 * matches each name against the options table, stores the value and clears that field's bit in a
 * mask. It then calls the class's default-arguments constructor with the values and the mask; that
 * constructor is found once by reflection and cached. Writing emits the same six names in a fixed
 * order.
 */
package com.dratelin.data.models.weeklyplan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WeeklyPlanPreparationJsonAdapter(moshi: Moshi) : JsonAdapter<WeeklyPlanPreparation>() {
    /**
     * The order of these names fixes the indexes that selectName returns in fromJson, from 0 for
     * id to 5 for section_title, so reordering them means changing the when branches too.
     */
    private val options = JsonReader.Options.of("id", "title", "weekly_study_plan_comments", "publish_date",
            "course_title", "section_title")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(").append("WeeklyPlanPreparation").append(')')
    }

    override fun fromJson(reader: JsonReader): WeeklyPlanPreparation {
        var id: String? = null
        var title: String? = null
        var weeklyStudyPlanComments: String? = null
        var publishDate: String? = null
        var courseTitle: String? = null
        var sectionTitle: String? = null
        // Each property read clears its bit, so the synthetic constructor keeps the defaults of the others
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index, or -1 for a name not in the list; such names and
            // their values are skipped, so unknown keys don't fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // A JSON null also clears the bit, so an explicit null replaces the default.
                    // Example: reading only id and title leaves -1 and ~1 and ~2, which is
                    // 0xfffffffc, so the constructor fills the other four from defaults.
                    localMask = localMask and 0xfffffffeL.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffdL.toInt()
                }
                2 -> {
                    weeklyStudyPlanComments = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffbL.toInt()
                }
                3 -> {
                    publishDate = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffff7L.toInt()
                }
                4 -> {
                    courseTitle = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffefL.toInt()
                }
                5 -> {
                    sectionTitle = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffdfL.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup runs only on the first read; the last two parameter types are the mask int
        // and the marker that Kotlin adds to default-arguments constructors.
        val constructorRef = this.constructorRef ?: WeeklyPlanPreparation::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return constructorRef.newInstance(id, title, weeklyStudyPlanComments, publishDate, courseTitle, sectionTitle,
                localMask, null)
    }

    override fun toJson(writer: JsonWriter, value: WeeklyPlanPreparation?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("weekly_study_plan_comments")
        // The JSON name weekly_study_plan_comments maps to the property description, the third
        // constructor parameter filled on reading.
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("publish_date")
        nullableStringAdapter.toJson(writer, value.publishDate)
        writer.name("course_title")
        nullableStringAdapter.toJson(writer, value.courseTitle)
        writer.name("section_title")
        nullableStringAdapter.toJson(writer, value.sectionTitle)
        writer.endObject()
    }

    /**
     * Volatile so a constructor stored by one thread is seen by others; two threads may both look
     * it up, and either stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<WeeklyPlanPreparation>? = null
}
