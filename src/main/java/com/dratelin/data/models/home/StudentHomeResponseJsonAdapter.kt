/*
 * Converts between JSON objects and StudentHomeResponse values with Moshi, reading and writing
 * sixteen nullable integer fields through one shared Int? adapter. fromJson walks the object once.
 * It matches each key against a fixed options table, stores the value in a local and clears one
 * bit in a mask for every key it saw. It then builds the result through the Kotlin
 * default-argument constructor, looked up by reflection once and cached, so keys absent from the
 * JSON fall back to the class defaults. toJson writes all sixteen keys in a fixed order.
 */
package com.dratelin.data.models.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ADAPTER CLASS FOR JSON READER AND WRITER.
 *
 * @param moshi has the moshi instance.
 */
class StudentHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StudentHomeResponse>() {
    /**
     * Key order matters: selectName returns the position of a matched key in this table, and that
     * position picks the case in fromJson, so inserting or reordering a key means renumbering the
     * cases and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "unseen_assessments_count",
        "assessments_percentage",
        "exam_percentage",
        "count_new_exam",
        "homework_percentage",
        "count_new_homework",
        "video_percentage",
        "count_new_video",
        "discussion_percentage",
        "count_new_disc",
        "vcr_percentage",
        "count_new_vcrs",
        "report_cards_percentage",
        "count_new_report_cards",
        "events_percentage",
        "unviewed_events_count",
        )
 
    /**
     * One adapter serves all sixteen fields, and because it is nullable, a JSON null comes through
     * as a null value rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "assessmentsPercentage")
 
    /**
     * Caches the reflective constructor lookup across calls; volatile makes a stored value visible
     * to other threads, and if two threads race, each does the lookup itself and stores its own
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<StudentHomeResponse>? = null
 
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("StudentHomeResponse")
        append(')')
    }
 
    /**
     * Reads one JSON object: unknown keys are skipped, a repeated key overwrites the earlier
     * value, and no field is checked, so any field whose key carried a JSON null ends up null.
     */
    override fun fromJson(reader: JsonReader): StudentHomeResponse {
        var assessmentsPercentage: Int? = null
        var countUnseenAssessments: Int? = null
        var examPercentage: Int? = null
        var countNewExam: Int? = null
        var homeworkPercentage: Int? = null
        var countNewHomework: Int? = null
        var videoPercentage: Int? = null
        var countNewVideo: Int? = null
        var discussionPercentage: Int? = null
        var countNewDisc: Int? = null
        var vcrPercentage: Int? = null
        var countNewVcrs: Int? = null
        var reportCardsPercentage: Int? = null
        var countNewReportCards: Int? = null
        var eventsPercentage: Int? = null
        var countUnViewedEvents: Int? = null
        // All 32 bits start set, and the case for key index n clears bit n. At construction a set
        // bit means that parameter takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // 4294967294L is 2^32 − 2, which as an Int is −2: every bit except bit 0, so the
                // AND clears bit 0. Each later case uses 2^32 − 1 − 2^n to clear bit n; for
                // example, case 2 uses 2^32 − 5, which is −5, or ~4.
                0 -> {
                    assessmentsPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967294L.toInt()
                }
                1 -> {
                    countUnseenAssessments = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293L.toInt()
                }
                // If the JSON holds "exam_percentage": null, this case stores null and clears bit
                // 2, so the constructor receives null. If the key is omitted, bit 2 stays set and
                // the class default applies.
                2 -> {
                    examPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967291L.toInt()
                }
                3 -> {
                    countNewExam = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967287L.toInt()
                }
                4 -> {
                    homeworkPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967279L.toInt()
                }
                5 -> {
                    countNewHomework = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967263L.toInt()
                }
                6 -> {
                    videoPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967231L.toInt()
                }
                7 -> {
                    countNewVideo = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967167L.toInt()
                }
                8 -> {
                    discussionPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967039L.toInt()
                }
                9 -> {
                    countNewDisc = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294966783L.toInt()
                }
                10 -> {
                    vcrPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294966271L.toInt()
                }
                11 -> {
                    countNewVcrs = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294965247L.toInt()
                }
                12 -> {
                    reportCardsPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294963199L.toInt()
                }
                13 -> {
                    countNewReportCards = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294959103L.toInt()
                }
                14 -> {
                    eventsPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294950911L.toInt()
                }
                15 -> {
                    countUnViewedEvents = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294934527L.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing
        // adapter.
        reader.endObject()
        val localConstructorRef = constructorRef
        // The lookup signature must match the synthetic default-argument constructor Kotlin emits:
        // sixteen boxed Integer parameters, then the int mask, then the DefaultConstructorMarker.
        // Any change to the properties of StudentHomeResponse has to be mirrored here, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val constructor: Constructor<StudentHomeResponse> = localConstructorRef 
            ?: StudentHomeResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        // Arguments follow the same order as the lookup signature; the trailing null fills the
        // marker slot, which only serves to tell the synthetic constructor apart from the others.
        return constructor.newInstance(
            assessmentsPercentage,
            countUnseenAssessments,
            examPercentage,
            countNewExam,
            homeworkPercentage,
            countNewHomework,
            videoPercentage,
            countNewVideo,
            discussionPercentage,
            countNewDisc,
            vcrPercentage,
            countNewVcrs,
            reportCardsPercentage,
            countNewReportCards,
            eventsPercentage,
            countUnViewedEvents,
            mask0,
            null
        )
    }
 
    /**
     * Writes every property under its key in one fixed order, null properties included; the writer
     * then emits or drops those nulls depending on its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: StudentHomeResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unseen_assessments_count")
        nullableIntAdapter.toJson(writer, value.assessmentsPercentage)
        writer.name("assessments_percentage")
        nullableIntAdapter.toJson(writer, value.countUnseenAssessments)
        writer.name("exam_percentage")
        nullableIntAdapter.toJson(writer, value.examPercentage)
        writer.name("count_new_exam")
        nullableIntAdapter.toJson(writer, value.countNewExam)
        writer.name("homework_percentage")
        nullableIntAdapter.toJson(writer, value.homeworkPercentage)
        writer.name("count_new_homework")
        nullableIntAdapter.toJson(writer, value.countNewHomework)
        writer.name("video_percentage")
        nullableIntAdapter.toJson(writer, value.videoPercentage)
        writer.name("count_new_video")
        nullableIntAdapter.toJson(writer, value.countNewVideo)
        writer.name("discussion_percentage")
        nullableIntAdapter.toJson(writer, value.discussionPercentage)
        writer.name("count_new_disc")
        nullableIntAdapter.toJson(writer, value.countNewDisc)
        writer.name("vcr_percentage")
        nullableIntAdapter.toJson(writer, value.vcrPercentage)
        writer.name("count_new_vcrs")
        nullableIntAdapter.toJson(writer, value.countNewVcrs)
        writer.name("report_cards_percentage")
        nullableIntAdapter.toJson(writer, value.reportCardsPercentage)
        writer.name("count_new_report_cards")
        nullableIntAdapter.toJson(writer, value.countNewReportCards)
        writer.name("events_percentage")
        nullableIntAdapter.toJson(writer, value.eventsPercentage)
        writer.name("unviewed_events_count")
        nullableIntAdapter.toJson(writer, value.countUnViewedEvents)
        writer.endObject()
    }
}
