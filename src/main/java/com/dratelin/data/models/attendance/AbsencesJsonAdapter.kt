/*
 * Converts Absences to and from JSON objects with Moshi. fromJson matches each key against the
 * options list, reads its value with one of three shared delegate adapters and clears that field's
 * bit in a mask. It then builds Absences through a cached reflective constructor, which fills
 * every field still flagged in the mask from its Kotlin default. toJson writes the six keys back
 * in a fixed order, with courseTitle under course_title.
 */
package com.dratelin.data.models.attendance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbsencesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Absences>() {
    /**
     * The index order here is what the when in fromJson switches on, so 0 is comments and 5 is
     * isExpanded; reordering these names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comments", "date",
        "excused", "id", "course_title",
        "isExpanded"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "comments"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "excused"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isExpanded"
    )

    @Volatile
    private var constructorRef: Constructor<Absences>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Absences)"
    }

    override fun fromJson(reader: JsonReader): Absences {
        var comments: String? = null
        var date: String? = null
        var excused: Boolean? = null
        var id: String? = null
        var courseTitle: String? = null
        var isExpanded = false
        // Every bit starts set, and each key that is read clears its bit. Bits left set tell the
        // default-argument constructor to use that parameter's default. With only date and id
        // present, -1 loses bits 2 and 8, giving -11.
        var mask0 = -1

        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    comments = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv().toInt()
                    continue@loop
                }
                1 -> {
                    date = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv().toInt()
                    continue@loop
                }
                2 -> {
                    excused = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv().toInt()
                    continue@loop
                }
                3 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv().toInt()
                    continue@loop
                }
                4 -> {
                    courseTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv().toInt()
                    continue@loop
                }
                5 -> {
                    // Unlike the other fields, a null here is not kept; it becomes a
                    // JsonDataException naming isExpanded.
                    isExpanded = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isExpanded", "isExpanded", reader
                        )
                    mask0 = mask0 and 0x00000020.inv().toInt()
                    continue@loop
                }
            }
        }

        reader.endObject()

        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list is the six properties plus the int mask and the marker type,
            // which is the shape of a Kotlin constructor with default arguments. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            localConstructor = Absences::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }

        // The trailing null fills the marker parameter.
        return localConstructor!!.newInstance(
            comments,
            date,
            excused,
            id,
            courseTitle,
            isExpanded,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Absences?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("comments")
        this.nullableStringAdapter.toJson(writer, value.comments)
        writer.name("date")
        this.nullableStringAdapter.toJson(writer, value.date)
        writer.name("excused")
        this.nullableBooleanAdapter.toJson(writer, value.excused)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("course_title")
        this.nullableStringAdapter.toJson(writer, value.courseTitle)
        writer.name("isExpanded")
        this.booleanAdapter.toJson(writer, value.isExpanded)
        writer.endObject()
    }
}
