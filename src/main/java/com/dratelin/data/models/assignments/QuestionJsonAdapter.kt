/*
 * Converts Question to and from a JSON object of eighteen keys, each bound to one property.
 * fromJson reads keys in any order and keeps each value in a local. It clears that key's bit in
 * mask0, then calls Question's Kotlin defaults constructor through a cached, reflectively found
 * Constructor, so absent keys take the class defaults. toJson writes all eighteen keys in the
 * order of the options table. The five value adapters are made once from the given Moshi and are
 * used in both directions; one of them carries the SubQuestionsConverter qualifier.
 */
package com.dratelin.data.models.assignments

import com.dratelin.data.moshi.subquestions.SubQuestionsConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {
    /**
     * A name's index in this list is both what selectName returns and the bit it clears in mask0.
     * Inserting or reordering names therefore shifts the when branches and the mask constants.
     * Matching is exact, so the camelCase draftAnswer and the capitalised Subquestions must appear
     * in the JSON spelled exactly like this.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "type",
            "text",
            "correct_answer",
            "attachment_id",
            "mark",
            "student_answer",
            "draftAnswer",
            "choices",
            "result",
            "parent_id",
            "question_hint",
            "randomize",
            "attachment_url",
            "correct_answer_response",
            "wrong_answer_response",
            "Subquestions",
            "position"
    )

    /**
     * Shared by all fourteen plain string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Declared non-null; a JSON null for type is rejected in fromJson rather than stored.
     */
    private val questionTypeAdapter: JsonAdapter<QuestionType> =
            moshi.adapter(QuestionType::class.java, emptySet(), "type")

    /**
     * Requests the same List of String type as nullableListOfStringAdapter. The difference in
     * element nullability exists only in the Kotlin declarations.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            String::class.java
                    ),
                    emptySet(),
                    "choices"
            )

    @field:SubQuestionsConverter
    private val nullableSubQuestionsAtSubQuestionsConverterAdapter: JsonAdapter<SubQuestions?> =
            moshi.adapter(
                    SubQuestions::class.java,
                    Types.getFieldJsonQualifierAnnotations(
                            javaClass,
                            "nullableSubQuestionsAtSubQuestionsConverterAdapter"
                    ),
                    "subQuestions"
            )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            String::class.java
                    ),
                    emptySet(),
                    "position"
            )

    @Volatile
    private var constructorRef: Constructor<Question>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Question").append(')')
    }

    override fun fromJson(reader: JsonReader): Question {
        var id: String? = null
        var type: QuestionType? = null
        var text: String? = null
        var correctAnswer: String? = null
        var attachmentId: String? = null
        var mark: String? = null
        var studentAnswer: String? = null
        var draftAnswer: String? = null
        var choices: List<String?>? = null
        var result: String? = null
        var parentId: String? = null
        var questionHint: String? = null
        var randomize: String? = null
        var attachmentUrl: String? = null
        var correctAnswerResponse: String? = null
        var wrongAnswerResponse: String? = null
        var subQuestions: SubQuestions? = null
        var position: List<String>? = null

        // Bits 0 to 17 follow the options indexes, and a set bit makes the defaults constructor
        // use that parameter's default. For {"id":"7","mark":null}, bits 0 and 5 are cleared,
        // giving -34. The explicit null for mark is passed as null, while every absent key keeps
        // the class default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value; its bit is simply
            // cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // A null result throws the exception built by Util.unexpectedNull, which names
                    // the property and the key with the reader's location. If the key is absent,
                    // this branch never runs and bit 1 stays set, so Question's own default for
                    // type applies.
                    type = questionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type", "type", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    correctAnswer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    attachmentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    mark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    studentAnswer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    draftAnswer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    choices = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    result = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    questionHint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    randomize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    attachmentUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    correctAnswerResponse = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    wrongAnswerResponse = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    // This value goes through the adapter Moshi bound to the SubQuestionsConverter
                    // qualifier, not a plain SubQuestions adapter.
                    subQuestions =
                            nullableSubQuestionsAtSubQuestionsConverterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    position = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread. The name is therefore consumed
                    // first, then its whole value, including any nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var constructorRef = constructorRef
        if (constructorRef == null) {
            // Kotlin's defaults constructor takes Question's eighteen parameters in declaration
            // order, then one Int mask and a DefaultConstructorMarker. This list and the
            // newInstance arguments must stay in step with Question's constructor, or
            // getDeclaredConstructor throws NoSuchMethodException.
            constructorRef = Question::class.java.getDeclaredConstructor(
                    String::class.java,
                    QuestionType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SubQuestions::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // If Question's constructor throws, newInstance wraps the exception in an
        // InvocationTargetException.
        return constructorRef!!.newInstance(
                id,
                type,
                text,
                correctAnswer,
                attachmentId,
                mark,
                studentAnswer,
                draftAnswer,
                choices,
                result,
                parentId,
                questionHint,
                randomize,
                attachmentUrl,
                correctAnswerResponse,
                wrongAnswerResponse,
                subQuestions,
                position,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null Question throws here instead of being written as JSON null; wrapping the adapter with
     * nullSafe handles nulls before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: Question?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every key is written in the options order, whatever its value. The writer's
        // serializeNulls setting decides whether a null property appears as null or is left out.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("type")
        questionTypeAdapter.toJson(writer, value.type)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)

        writer.name("correct_answer")
        nullableStringAdapter.toJson(writer, value.correctAnswer)

        writer.name("attachment_id")
        nullableStringAdapter.toJson(writer, value.attachmentId)

        writer.name("mark")
        nullableStringAdapter.toJson(writer, value.mark)

        writer.name("student_answer")
        nullableStringAdapter.toJson(writer, value.studentAnswer)

        writer.name("draftAnswer")
        nullableStringAdapter.toJson(writer, value.draftAnswer)

        writer.name("choices")
        nullableListOfNullableStringAdapter.toJson(writer, value.choices)

        writer.name("result")
        nullableStringAdapter.toJson(writer, value.result)

        writer.name("parent_id")
        nullableStringAdapter.toJson(writer, value.parentId)

        writer.name("question_hint")
        nullableStringAdapter.toJson(writer, value.questionHint)

        writer.name("randomize")
        nullableStringAdapter.toJson(writer, value.randomize)

        writer.name("attachment_url")
        nullableStringAdapter.toJson(writer, value.attachmentUrl)

        writer.name("correct_answer_response")
        nullableStringAdapter.toJson(writer, value.correctAnswerResponse)

        writer.name("wrong_answer_response")
        nullableStringAdapter.toJson(writer, value.wrongAnswerResponse)

        // Uses the same spelling as options, so a value written here reads back into subQuestions,
        // through the qualified adapter both ways.
        writer.name("Subquestions")
        nullableSubQuestionsAtSubQuestionsConverterAdapter.toJson(writer, value.subQuestions)

        writer.name("position")
        nullableListOfStringAdapter.toJson(writer, value.position)

        writer.endObject()
    }
}
