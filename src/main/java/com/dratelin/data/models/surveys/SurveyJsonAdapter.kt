/*
 * Converts Survey objects to and from JSON objects with Moshi. Reading matches each key against a
 * fixed name table, decodes its value with a string adapter, and records in a bit mask which
 * constructor parameters were seen. The object is then built through the reflected defaults
 * constructor, which is looked up once and cached. Writing puts the six keys in a fixed order,
 * sending created through the TimeAgo-qualified adapter.
 */
package com.dratelin.data.models.surveys

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SurveyJsonAdapter(moshi: Moshi) : JsonAdapter<Survey>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AssessmentType", "created", "id",
            "is_template", "ParentTitle", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "assessmentType")

    /**
     * The annotation on this field is read back by field name in the call below to get the TimeAgo
     * qualifier, so renaming the field breaks that lookup.
     */
    @field:TimeAgo
    private val nullableStringAtTimeAgoAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
                    "nullableStringAtTimeAgoAdapter"), "created")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Survey").append(')') }

    @Volatile
    private var constructorRef: Constructor<Survey>? = null

    override fun fromJson(reader: JsonReader): Survey {
        var assessmentType: String? = null
        var created: String? = null
        var id: String? = null
        var isTemplate: String? = null
        var parentTitle: String? = null
        var title: String? = null
        // All bits set means every parameter takes its default, and bit i is cleared when key i is
        // read. For example, JSON with only id and title gives -1 and -5 and -33 = -37.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assessmentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    created = nullableStringAtTimeAgoAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    isTemplate = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    parentTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<Survey> = constructorRef ?:
        Survey::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(assessmentType, created, id, isTemplate, parentTitle,
                title, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Survey?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AssessmentType")
        nullableStringAdapter.toJson(writer, value.assessmentType)
        writer.name("created")
        nullableStringAtTimeAgoAdapter.toJson(writer, value.created)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("is_template")
        nullableStringAdapter.toJson(writer, value.isTemplate)
        writer.name("ParentTitle")
        nullableStringAdapter.toJson(writer, value.parentTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
