/*
 * Converts QuestionDraft to and from a JSON object with the keys answer and question_id. fromJson
 * reads the keys in any order, records which ones were present in a bit mask, and builds the
 * object through Kotlin's defaults constructor, which it finds by reflection once and then caches.
 * toJson writes both keys in a fixed order. The two value adapters are created once from the given
 * Moshi and serve both directions.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionDraftJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionDraft>() {
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "question_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "answer")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "questionId")

    @Volatile
    private var constructorRef: Constructor<QuestionDraft>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("QuestionDraft").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionDraft {
        var answer: String? = null
        var questionId: Int? = null

        // Every bit starts set, which tells the defaults constructor to use that parameter's
        // default. Bit 0 is answer and bit 1 is questionId, so {"answer":"x"} leaves -2 and
        // questionId takes its default. Both defaults are null, so an absent key and an explicit
        // null give the same object.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    questionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var constructorRef = constructorRef
        // The constructor is looked up once and kept in the volatile field. Concurrent first calls
        // may each do the lookup, which only repeats the work. The parameter types must follow
        // QuestionDraft's constructor order, then the Int mask, then the marker.
        if (constructorRef == null) {
            constructorRef = QuestionDraft::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        return constructorRef!!.newInstance(
                answer,
                questionId,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null object throws here instead of being written as JSON null. Null properties are still
     * handed to their adapters.
     */
    override fun toJson(writer: JsonWriter, value: QuestionDraft?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value.answer)

        writer.name("question_id")
        nullableIntAdapter.toJson(writer, value.questionId)

        writer.endObject()
    }
}
