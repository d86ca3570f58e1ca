/*
 * Converts SubQuestions to and from JSON objects with Moshi, mapping the keys choices, Questions
 * and Questions_ids. Reading records which keys appeared in a bit mask. When every key was seen it
 * calls the primary constructor; otherwise it calls the synthetic defaults constructor, found by
 * reflection and cached for later calls. Writing names the three keys in a fixed order.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubQuestionsJsonAdapter(moshi: Moshi) : JsonAdapter<SubQuestions>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 for choices, 1 for
     * Questions, 2 for Questions_ids.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choices", "Questions",
            "Questions_ids")

    private val nullableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "choices")

    /**
     * Both question lists share this adapter, since they have the same element type.
     */
    private val nullableListOfQuestionAdapter: JsonAdapter<MutableList<Question>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Question::class.java),
            emptySet(), "questions")

    /**
     * Filled lazily on the first read that misses a key; volatile so that a constructor stored by
     * one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<SubQuestions>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SubQuestions").append(')')
    }

    override fun fromJson(reader: JsonReader): SubQuestions {
        var choices: MutableList<String>? = null
        var questions: MutableList<Question>? = null
        var questionIds: MutableList<Question>? = null

        // Starts with every bit set, and each key that appears clears its own bit (bit 0 choices,
        // bit 1 Questions, bit 2 Questions_ids). An explicit JSON null still counts as present.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    choices = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    questions = nullableListOfQuestionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    questionIds = nullableListOfQuestionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with only choices in the JSON, mask ends as 0xfffffffe. Bits 1 and 2 stay set,
        // which tells the defaults constructor to use null for both question lists.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters present, call the constructor directly.
            SubQuestions(choices, questions, questionIds)
        } else {
            // At least one parameter is absent, use the synthetic defaults constructor via reflection.
            val constructor = constructorRef ?:
                    SubQuestions::class.java.getDeclaredConstructor(
                        List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        constructorRef = it
                    }
            constructor.newInstance(choices, questions, questionIds, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SubQuestions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("choices")
        nullableListOfStringAdapter.toJson(writer, value.choices)
        writer.name("Questions")
        nullableListOfQuestionAdapter.toJson(writer, value.questions)
        writer.name("Questions_ids")
        nullableListOfQuestionAdapter.toJson(writer, value.questionIds)
        writer.endObject()
    }
}
