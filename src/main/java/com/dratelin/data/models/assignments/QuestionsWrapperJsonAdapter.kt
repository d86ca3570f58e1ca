/*
 * Reads and writes QuestionsWrapper objects as JSON with Moshi, mapping the keys
 * assignment_settings and assignment_questions onto the two constructor arguments. fromJson
 * gathers both values into locals while walking the object and records which keys appeared in a
 * bit mask. It then builds the object through Kotlin's default-argument constructor, which it
 * finds by reflection once and caches in constructorRef. toJson writes both keys in a fixed order
 * and hands each value to the nested adapter built from the same Moshi instance.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("assignment_settings", 
        "assignment_questions")
    
    private val nullableAssignmentSettingsAdapter: JsonAdapter<AssignmentSettings?> =
        moshi.adapter(AssignmentSettings::class.java, emptySet(), "assignmentSettings")
    
    private val nullableListOfQuestionAdapter: JsonAdapter<List<Question>?> =
        moshi.adapter<List<Question>?>(Types.newParameterizedType(List::class.java, Question::class.java),
            emptySet(), "assignmentQuestions")
    
    @Volatile
    private var constructorRef: Constructor<QuestionsWrapper>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("QuestionsWrapper").append(')') }

    override fun fromJson(reader: JsonReader): QuestionsWrapper {
        var assignmentSettings: AssignmentSettings? = null
        var assignmentQuestions: List<Question>? = null
        // All bits set means every parameter falls back to its default, and each key found clears
        // its own bit; with only assignment_questions present, mask0 ends as 0xfffffffd, so bit 0
        // stays set and assignmentSettings takes its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    assignmentSettings = nullableAssignmentSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> { 
                    assignmentQuestions = nullableListOfQuestionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Keys not listed in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<QuestionsWrapper> = this.constructorRef ?:
            QuestionsWrapper::class.java.getDeclaredConstructor(AssignmentSettings::class.java,
            java.util.List::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(assignmentSettings, assignmentQuestions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: QuestionsWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assignment_settings")
        nullableAssignmentSettingsAdapter.toJson(writer, value.assignmentSettings)
        writer.name("assignment_questions")
        nullableListOfQuestionAdapter.toJson(writer, value.assignmentQuestions)
        writer.endObject()
    }
}
