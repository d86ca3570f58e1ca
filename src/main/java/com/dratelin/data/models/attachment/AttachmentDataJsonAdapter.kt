/*
 * Converts AttachmentData to and from JSON using Moshi. At construction it resolves one delegate
 * adapter per property from the Moshi instance. fromJson matches keys by their position in the
 * options table and records which keys it saw in a bitmask. It then builds the object through the
 * class's default-argument constructor, which is looked up once and cached. toJson writes every
 * property in a fixed order.
 */
package com.dratelin.data.models.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentDataJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentData>() {
    /**
     * Each name's index here is the value selectName returns, so branches 0 to 8 in fromJson and
     * the bit each branch clears must follow this order; reordering or inserting a name means
     * renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "is_premium", "lectures",
            "libraries", "parent_school_name", "preparations", "sharing_status", "students", "upload_from")

    /**
     * The element type is built with Types.newParameterizedType because List generics are erased
     * at runtime.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "allowed")

    /**
     * javaObjectType selects the boxed Boolean, so a JSON null can be carried rather than forced
     * into a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isPremium")

    private val nullableListOfLectureAdapter: JsonAdapter<List<Lecture>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Lecture::class.java),
            emptySet(), "lectures")

    private val nullableListOfLibraryAdapter: JsonAdapter<List<Library>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Library::class.java),
            emptySet(), "libraries")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "parentSchoolName")

    private val nullableListOfPreparationAdapter: JsonAdapter<List<Preparation>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Preparation::class.java),
            emptySet(), "preparations")

    private val nullableSharingStatusAdapter: JsonAdapter<SharingStatus?> =
            moshi.adapter(SharingStatus::class.java, emptySet(), "sharingStatus")

    private val nullableListOfStudentAdapter: JsonAdapter<List<Student>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Student::class.java),
            emptySet(), "students")

    /**
     * Elements are requested as boxed Integer through javaObjectType, which is what a List<Int>
     * holds on the JVM.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
            "uploadFrom")

    @Volatile
    private var constructorRef: Constructor<AttachmentData>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AttachmentData").append(')')
    }

    override fun fromJson(reader: JsonReader): AttachmentData {
        var allowed: List<String?>? = null
        var isPremium: Boolean? = null
        var lectures: List<Lecture>? = null
        var libraries: List<Library>? = null
        var parentSchoolName: String? = null
        var preparations: List<Preparation>? = null
        var sharingStatus: SharingStatus? = null
        var students: List<Student>? = null
        var uploadFrom: List<Int>? = null
        // Bit i stays set until options index i is read, and a set bit tells the default-argument
        // constructor to use that parameter's default; for example, input with only is_premium
        // clears bit 1 (mask 0xfffffffd), so the other eight properties take their null defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allowed = nullableListOfNullableStringAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so null is passed
                    // explicitly; here that is the same as the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isPremium = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lectures = nullableListOfLectureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    libraries = nullableListOfLibraryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    parentSchoolName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    preparations = nullableListOfPreparationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    sharingStatus = nullableSharingStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    students = nullableListOfStudentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    uploadFrom = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup matches the synthetic constructor: the nine property types, then an int mask,
        // then the default-constructor marker; getDeclaredConstructor throws NoSuchMethodException
        // if the class's parameters change and this list is not updated.
        val localConstructor: Constructor<AttachmentData> = this.constructorRef ?:
                AttachmentData::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaObjectType,
                List::class.java, List::class.java, String::class.java, List::class.java,
                SharingStatus::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow property order and then the mask; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
                allowed,
                isPremium,
                lectures,
                libraries,
                parentSchoolName,
                preparations,
                sharingStatus,
                students,
                uploadFrom,
                mask0,
                null
        )
    }

    /**
     * No bitmask is involved here: all nine names are written on every call, nulls included, and
     * whether null-valued names reach the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AttachmentData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("allowed")
        nullableListOfNullableStringAdapter.toJson(writer, value.allowed)
        writer.name("is_premium")
        nullableBooleanAdapter.toJson(writer, value.isPremium)
        writer.name("lectures")
        nullableListOfLectureAdapter.toJson(writer, value.lectures)
        writer.name("libraries")
        nullableListOfLibraryAdapter.toJson(writer, value.libraries)
        writer.name("parent_school_name")
        nullableStringAdapter.toJson(writer, value.parentSchoolName)
        writer.name("preparations")
        nullableListOfPreparationAdapter.toJson(writer, value.preparations)
        writer.name("sharing_status")
        nullableSharingStatusAdapter.toJson(writer, value.sharingStatus)
        writer.name("students")
        nullableListOfStudentAdapter.toJson(writer, value.students)
        writer.name("upload_from")
        nullableListOfIntAdapter.toJson(writer, value.uploadFrom)
        writer.endObject()
    }
}
