/*
 * Converts ClassVisit objects to and from JSON objects whose snake_case keys map to ten
 * properties: nine strings and one Boolean. Reading walks the object's keys once, stores each
 * recognized value in a local and clears that field's bit in an int mask. The values and the mask
 * are then passed to ClassVisit's default-argument constructor, which is found by reflection on
 * first use and cached. Writing emits the same ten keys in a fixed order, and string and Boolean
 * handling follows the Moshi instance passed in.
 */
package com.dratelin.data.models.classvisits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassVisitJsonAdapter(moshi: Moshi) : JsonAdapter<ClassVisit>() {

    /**
     * selectName returns a key's position in this list, so each index must match the when branch
     * and mask bit that handle it; for example, "private_visit" is index 5 and bit 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assessment_id",
            "assessment_title",
            "date",
            "id",
            "lecture_timeslot_title",
            "private_visit",
            "school_name",
            "teacher_full_name",
            "teacher_photo",
            "tsup_user_id")

    /**
     * One adapter serves all nine string properties; the third argument does not change which keys
     * it reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "assessmentId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "privateVisit")

    @Volatile
    private var constructorRef: Constructor<ClassVisit>? = null

    /**
     * The capacity 32 is the exact result length: 21 for "GeneratedJsonAdapter(", 10 for
     * "ClassVisit", 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ClassVisit").append(')')
    }

    override fun fromJson(reader: JsonReader): ClassVisit {
        var assessmentId: String? = null
        var assessmentTitle: String? = null
        var date: String? = null
        var id: String? = null
        var lectureTimeslotTitle: String? = null
        var privateVisit: Boolean? = null
        var schoolName: String? = null
        var teacherFullName: String? = null
        var teacherPhoto: String? = null
        var tsupUserId: String? = null
        // Every bit starts set, meaning "use the default", and each key read clears one bit. If
        // only "date" and "id" arrive, clearing 0x4 and 0x8 gives 0xfffffff3, and the other eight
        // properties take their declared defaults.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so null reaches the constructor
                    // instead of the default; a repeated key overwrites the earlier value.
                    assessmentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    assessmentTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    lectureTimeslotTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    // Reads true, false or null into a boxed Boolean, matching the javaObjectType
                    // parameter below; any other token makes the read fail.
                    privateVisit = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    schoolName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    teacherFullName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    teacherPhoto = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    tsupUserId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        var constructor = constructorRef
        if (constructor == null) {
            // Matches the constructor Kotlin provides for default arguments: the ten property
            // types, then the int mask, then a marker type.
            constructor = ClassVisit::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        // The trailing null fills the marker parameter, which carries no data.
        return constructor!!.newInstance(assessmentId,
                assessmentTitle,
                date,
                id,
                lectureTimeslotTitle,
                privateVisit,
                schoolName,
                teacherFullName,
                teacherPhoto,
                tsupUserId,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: ClassVisit?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written in this order, nulls included; whether a null appears as "key":
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.name("assessment_id")
        nullableStringAdapter.toJson(writer, value.assessmentId)
        writer.name("assessment_title")
        nullableStringAdapter.toJson(writer, value.assessmentTitle)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("lecture_timeslot_title")
        nullableStringAdapter.toJson(writer, value.lectureTimeslotTitle)
        writer.name("private_visit")
        nullableBooleanAdapter.toJson(writer, value.privateVisit)
        writer.name("school_name")
        nullableStringAdapter.toJson(writer, value.schoolName)
        writer.name("teacher_full_name")
        nullableStringAdapter.toJson(writer, value.teacherFullName)
        writer.name("teacher_photo")
        nullableStringAdapter.toJson(writer, value.teacherPhoto)
        writer.name("tsup_user_id")
        nullableStringAdapter.toJson(writer, value.tsupUserId)
        writer.endObject()
    }
}
