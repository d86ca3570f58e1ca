/*
 * Reads and writes UserLastQuestion as a JSON object with Moshi, with one shared string adapter
 * serving all four keys. Each key found clears its bit in a mask, and a JSON null for any of them
 * raises an error instead of being stored. After the object ends, the mask picks between the plain
 * constructor and a cached reflective defaults constructor. That constructor fills missing keys
 * with their declared empty-string defaults.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserLastQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<UserLastQuestion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("question_id", "user_id",
            "exam_id", "question_number")

    /**
     * fromJson can still return null for a JSON null, so each read below checks for it.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "questionId")

    @Volatile
    private var constructorRef: Constructor<UserLastQuestion>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserLastQuestion").append(')')
    }

    override fun fromJson(reader: JsonReader): UserLastQuestion {
        var questionId: String? = null
        var userId: String? = null
        var examId: String? = null
        var questionNumber: String? = null

        // Bits 0 to 3 track question_id, user_id, exam_id and question_number, and a cleared bit
        // means the key was read. A repeated key overwrites the earlier value and leaves its bit
        // cleared.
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
                    // Util.unexpectedNull builds the exception thrown when the key is present but
                    // holds JSON null; the exception names both the property and the JSON key.
                    questionId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("questionId", "question_id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userId", "user_id", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    examId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("examId", "exam_id", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    questionNumber = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("questionNumber", "question_number", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared, so every variable holds a non-null
        // string and the !! calls below cannot fail.
        return if (mask == 0xfffffff0.toInt()) {
            // All parameters present, call the constructor directly.
            UserLastQuestion(questionId!!, userId!!, examId!!, questionNumber!!)
        } else {
            // At least one parameter is absent, use the synthetic defaults constructor via reflection.
            val constructor = constructorRef ?:
                    UserLastQuestion::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        constructorRef = it
                    }
            // Example: JSON with only question_id and exam_id leaves mask at 0xfffffffa. Bits 1
            // and 3 stay set, so userId and questionNumber become empty strings. The trailing null
            // fills the marker parameter.
            constructor.newInstance(questionId, userId, examId, questionNumber, mask, null)
        }
    }

    /**
     * Writes all four keys in the order of the options list, and rejects a null input instead of
     * writing it as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UserLastQuestion?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("question_id")
        stringAdapter.toJson(writer, value.questionId)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("exam_id")
        stringAdapter.toJson(writer, value.examId)
        writer.name("question_number")
        stringAdapter.toJson(writer, value.questionNumber)
        writer.endObject()
    }
}
