/*
 * Converts an AssessmentResponse to and from a JSON object with the single key "Assessmentes", and
 * hands the list to Moshi's adapter for List of Assessment. fromJson reads that key and skips any
 * other. It then builds the result through the Kotlin default-argument constructor, which is found
 * by reflection once and kept in constructorRef.
 */
package com.dratelin.data.models.assessments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssessmentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AssessmentResponse>() {

    private val options = JsonReader.Options.of("Assessmentes")

    private val nullableListOfAssessmentAdapter = moshi.adapter<List<Assessment>?>(Types.newParameterizedType(List::class.java, Assessment::class.java), emptySet(), "assessments")

    @Volatile
    private var constructorRef: Constructor<AssessmentResponse>? = null

    override fun fromJson(reader: JsonReader): AssessmentResponse {
        reader.beginObject()
        var assessments: List<Assessment>? = null
        // Bit 0 is cleared only if the key appears. A missing key leaves mask0 at -1, so the
        // constructor applies the default null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assessments = nullableListOfAssessmentAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Set bits in mask0 mark fields left to the constructor's defaults.
        val localConstructor = constructorRef ?: AssessmentResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // The trailing null fills the marker parameter, which sets this synthetic constructor
        // apart from the public one.
        return localConstructor.newInstance(
                assessments,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AssessmentResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Assessmentes")
        nullableListOfAssessmentAdapter.toJson(writer, value.assessments)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 equals the output length: 21 for the prefix, 18 for AssessmentResponse and 1
        // for the closing parenthesis.
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("AssessmentResponse").append(')').toString()
    }
}
