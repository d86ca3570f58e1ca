/*
 * Converts AssessmentsDetails to and from JSON with Moshi, mapping the five JSON keys to the
 * model's properties. fromJson reads keys in any order, hands each value to a per-type adapter
 * built once from the Moshi instance, and records in a bit mask which keys appeared. It then calls
 * the model's default-arguments constructor, looked up by reflection on first use and cached, so
 * properties whose key was absent get their declared defaults. toJson writes all five keys in a
 * fixed order, whatever was present when the object was read.
 */
package com.dratelin.data.models.assessments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * See KotlinJsonAdapterFactory for more information.
 */
class AssessmentsDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AssessmentsDetails>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson: 0 is assessment, 4 is student_mark.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assessment",
            "hide_percentage", "mark", "percentage", "student_mark")

    private val nullableListOfNullableAssessmentAdapter: JsonAdapter<List<Assessment?>?> =
            moshi.adapter<List<Assessment?>?>(Types.newParameterizedType(List::class.java,
            Assessment::class.java), emptySet(), "assessments")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "hidePercentage")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "mark")

    /**
     * Shared by both percentage and student_mark, since both are nullable doubles.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "percentage")

    /**
     * Filled by the first fromJson call; it is volatile so other threads see the cached
     * constructor, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AssessmentsDetails>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("AssessmentsDetails").append(')') }

    override fun fromJson(reader: JsonReader): AssessmentsDetails {
        var assessments: List<Assessment?>? = null
        var hidePercentage: Boolean? = null
        var mark: String? = null
        var percentage: Double? = null
        var studentMark: Double? = null
        // All bits set means every parameter takes its default, and reading a key clears its bit.
        // Example: JSON holding only mark leaves mask0 as -1 and 4.inv(), so bit 2 is clear and
        // the other four properties use their defaults. An explicit JSON null still clears the bit
        // and passes null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assessments = nullableListOfNullableAssessmentAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    hidePercentage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    mark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    percentage = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    studentMark = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is the model's five properties plus an int mask and a marker, which
        // selects the constructor that swaps in defaults for every argument whose mask bit is
        // still set.
        val localConstructor: Constructor<AssessmentsDetails> = this.constructorRef ?:
                AssessmentsDetails::class.java.getDeclaredConstructor(List::class.java,
                Boolean::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                assessments,
                hidePercentage,
                mark,
                percentage,
                studentMark,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AssessmentsDetails?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assessment")
        nullableListOfNullableAssessmentAdapter.toJson(writer, value.assessments)
        writer.name("hide_percentage")
        nullableBooleanAdapter.toJson(writer, value.hidePercentage)
        writer.name("mark")
        nullableStringAdapter.toJson(writer, value.mark)
        writer.name("percentage")
        nullableDoubleAdapter.toJson(writer, value.percentage)
        writer.name("student_mark")
        nullableDoubleAdapter.toJson(writer, value.studentMark)
        writer.endObject()
    }
}
