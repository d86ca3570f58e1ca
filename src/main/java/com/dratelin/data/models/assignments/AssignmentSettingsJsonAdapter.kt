/*
 * Converts AssignmentSettings to and from a JSON object with eighteen keys, most of them
 * snake_case. fromJson walks the object once and matches each key by its index in options. It
 * reads the value through one of four shared nullable adapters and clears that field's bit in a
 * presence mask. Once the object closes, it builds the instance through Kotlin's defaults
 * constructor, found by reflection on first use and kept in constructorRef, so keys that never
 * appeared take the class's declared defaults. toJson writes all eighteen keys back in the same
 * order.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class AssignmentSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<AssignmentSettings>() {

    // Cached synthetic defaults constructor, resolved on first use
    @Volatile
    private var constructorRef: Constructor<AssignmentSettings>? = null

    /**
     * Key order matters: selectName returns a key's position in this list, and the branch for
     * index i stores the value in the field whose mask bit is 1 shl i, which must also be
     * constructor parameter i. Inserting a key anywhere but the end shifts every later branch and
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "comments",
        "created",
        "publishing_datetime",
        "due_datetime",
        "maxMark",
        "show_hints",
        "show_responses",
        "submit_attachments",
        "started_exam",
        "starting_time",
        "time_left",
        "question_time",
        "question_time_left",
        "last_question",
        "submission_id",
        "questions_number",
        "tts_time_running_out"
    )

    /**
     * One adapter serves every field of its type, so the name given here is only the one recorded
     * for the lookup, not the only field it reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * javaObjectType asks Moshi for boxed Integer, Boolean and Long adapters, so a JSON null reads
     * as null instead of failing on a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxMark")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showHints")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timeLeft")

    override fun toString(): String = "GeneratedJsonAdapter(AssignmentSettings)"

    /**
     * Locals stay null for keys that never appear; only mask0 tells a missing key apart from an
     * explicit JSON null.
     */
    override fun fromJson(reader: JsonReader): AssignmentSettings? {
        var title: String? = null
        var comments: String? = null
        var created: String? = null
        var publishingDateTime: String? = null
        var dueDateTime: String? = null
        var maxMark: Int? = null
        var showHints: Boolean? = null
        var showResponses: Boolean? = null
        var submitAttachments: Boolean? = null
        var startedExam: Boolean? = null
        var startingTime: String? = null
        var timeLeft: Long? = null
        var questionTime: Int? = null
        var questionTimeLeft: Long? = null
        var lastQuestion: Int? = null
        var submissionId: String? = null
        var questionsNumber: Int? = null
        var ttsTimeRunningOut: String? = null

        // mask0 starts with all bits set, meaning every parameter is absent, and each key read
        // clears its bit. An explicit JSON null therefore counts as present and passes null
        // instead of the default. For {"title":"A","time_left":90} the mask ends as 0xFFFFF7FE:
        // bits 0 and 11 are cleared and the other sixteen fields fall back to defaults.
        var mask0 = -1
        // Fails if the next token is not an object, so a top-level JSON null is not accepted here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options has both its name and its value skipped, so extra
                    // fields in the JSON are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; its mask bit is already clear,
                    // so clearing it again changes nothing.
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFE).toInt()
                }
                1 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFD).toInt()
                }
                2 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFB).toInt()
                }
                3 -> {
                    publishingDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFF7).toInt()
                }
                4 -> {
                    dueDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFEF).toInt()
                }
                5 -> {
                    maxMark = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFDF).toInt()
                }
                6 -> {
                    showHints = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFBF).toInt()
                }
                7 -> {
                    showResponses = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFF7F).toInt()
                }
                8 -> {
                    submitAttachments = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFEFF).toInt()
                }
                9 -> {
                    startedExam = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFDFF).toInt()
                }
                10 -> {
                    startingTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFBFF).toInt()
                }
                11 -> {
                    timeLeft = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFF7FF).toInt()
                }
                12 -> {
                    questionTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFEFFF).toInt()
                }
                13 -> {
                    questionTimeLeft = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFDFFF).toInt()
                }
                14 -> {
                    lastQuestion = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFBFFF).toInt()
                }
                15 -> {
                    submissionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFF7FFF).toInt()
                }
                16 -> {
                    questionsNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFEFFFF).toInt()
                }
                17 -> {
                    ttsTimeRunningOut = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFDFFFF).toInt()
                }
            }
        }
        // Consumes the closing brace so the caller's reader sits just after this object.
        reader.endObject()
        // The parameter types must be the eighteen field types in key order, then the primitive
        // int mask and the marker class. If they don't match AssignmentSettings' constructor,
        // getDeclaredConstructor throws NoSuchMethodException. constructorRef is volatile so a
        // constructor stored by one thread is visible to others; two first calls may both look it
        // up.
        val localConstructor: Constructor<AssignmentSettings> = this.constructorRef
            ?: AssignmentSettings::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                Long::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow parameter order. mask0 tells the constructor which of the eighteen
        // values to replace with defaults, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            title, comments, created, publishingDateTime,
            dueDateTime, maxMark, showHints, showResponses,
            submitAttachments, startedExam, startingTime,
            timeLeft, questionTime, questionTimeLeft,
            lastQuestion, submissionId, questionsNumber,
            ttsTimeRunningOut,
            mask0, null
        )
    }

    /**
     * Writes every key in options order from the object's current property values. A null property
     * becomes a JSON null, which the writer drops together with its name unless serializeNulls is
     * on.
     */
    override fun toJson(writer: JsonWriter, value: AssignmentSettings?) {
        // A null top-level value is rejected rather than written as null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value.comments)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("publishing_datetime")
        nullableStringAdapter.toJson(writer, value.publishingDatetime)
        writer.name("due_datetime")
        nullableStringAdapter.toJson(writer, value.dueDatetime)
        writer.name("maxMark")
        nullableIntAdapter.toJson(writer, value.maxMark)
        writer.name("show_hints")
        nullableBooleanAdapter.toJson(writer, value.showHints)
        writer.name("show_responses")
        nullableBooleanAdapter.toJson(writer, value.showResponses)
        writer.name("submit_attachments")
        nullableBooleanAdapter.toJson(writer, value.submitAttachments)
        writer.name("started_exam")
        nullableBooleanAdapter.toJson(writer, value.startedExam)
        writer.name("starting_time")
        nullableStringAdapter.toJson(writer, value.startingTime)
        writer.name("time_left")
        nullableLongAdapter.toJson(writer, value.timeLeft)
        writer.name("question_time")
        nullableIntAdapter.toJson(writer, value.questionTime)
        writer.name("question_time_left")
        nullableLongAdapter.toJson(writer, value.questionTimeLeft)
        writer.name("last_question")
        nullableIntAdapter.toJson(writer, value.lastQuestion)
        writer.name("submission_id")
        nullableStringAdapter.toJson(writer, value.submissionId)
        writer.name("questions_number")
        nullableIntAdapter.toJson(writer, value.questionsNumber)
        writer.name("tts_time_running_out")
        nullableStringAdapter.toJson(writer, value.ttsTimeRunningOut)
        writer.endObject()
    }
}
