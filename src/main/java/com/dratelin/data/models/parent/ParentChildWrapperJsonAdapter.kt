/*
 * Converts ParentChildWrapper to and from JSON with Moshi. fromJson accepts keys in any order
 * through the options table and sends each value to a String, Any or Score adapter. It records in
 * a bitmask which of the ten properties were present. It then calls the Kotlin default-arguments
 * constructor, which is found once by reflection and cached, so absent properties get their
 * declared defaults. toJson writes all ten keys in a fixed order.
 */
package com.dratelin.data.models.parent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentChildWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ParentChildWrapper>() {

    @Volatile
    private var constructorRef: Constructor<ParentChildWrapper>? = null

    /**
     * Order matters here: selectName returns a key's position in this list, and the when branches
     * in fromJson use those positions as their cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "level",
        "name",
        "profile_picture",
        "request_id",
        "score",
        "status",
        "status_name",
        "student_id",
        "w3w"
    )

    /**
     * One adapter serves all six String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by requestId, status and statusName, whose values may be any JSON type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "requestId")

    private val nullableScoreAdapter: JsonAdapter<Score?> =
        moshi.adapter(Score::class.java, emptySet(), "score")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ParentChildWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): ParentChildWrapper? {
        reader.beginObject()
        var id: String? = null
        var level: String? = null
        var name: String? = null
        var profilePicture: String? = null
        var requestId: Any? = null
        var score: Score? = null
        var status: Any? = null
        var statusName: Any? = null
        var studentId: String? = null
        var w3w: String? = null
        // Each read property clears its bit, so the synthetic constructor applies defaults only to absent ones
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // JSON never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // 4294967294L.toInt() is -2, which has every bit set except bit 0; in the same
                    // way, property n clears bit n. A key that is present with a JSON null still
                    // clears its bit, so id becomes null rather than taking its default.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    profilePicture = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    requestId = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 4294967279L.toInt()
                }
                5 -> {
                    score = nullableScoreAdapter.fromJson(reader)
                    mask = mask and 4294967263L.toInt()
                }
                6 -> {
                    status = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 4294967231L.toInt()
                }
                7 -> {
                    statusName = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 4294967167L.toInt()
                }
                8 -> {
                    studentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967039L.toInt()
                }
                9 -> {
                    w3w = nullableStringAdapter.fromJson(reader)
                    // Example: JSON with only id and w3w leaves mask at 0xFFFFFDFE, so bits 1 to 8
                    // stay set and level through studentId take their defaults. If a key repeats,
                    // it is read again and the last value wins.
                    mask = mask and 4294966783L.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list is the ten property types in declaration order, then the Int bitmask
        // and the constructor-marker type. It must match the class's constructor, or
        // getDeclaredConstructor throws.
        val constructor = this.constructorRef
            ?: ParentChildWrapper::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Any::class.java,
                Score::class.java,
                Any::class.java,
                Any::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        val localConstructor = constructor

        // The trailing null fills the marker slot, and mask tells the constructor which arguments
        // to replace with defaults.
        return localConstructor.newInstance(
            id,
            level,
            name,
            profilePicture,
            requestId,
            score,
            status,
            statusName,
            studentId,
            w3w,
            mask,
            null
        )
    }

    /**
     * Every key name is written in the same order as options, and a null property value is passed
     * on to its nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: ParentChildWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value.profilePicture)
        writer.name("request_id")
        nullableAnyAdapter.toJson(writer, value.requestId)
        writer.name("score")
        nullableScoreAdapter.toJson(writer, value.score)
        writer.name("status")
        nullableAnyAdapter.toJson(writer, value.status)
        writer.name("status_name")
        nullableAnyAdapter.toJson(writer, value.statusName)
        writer.name("student_id")
        nullableStringAdapter.toJson(writer, value.studentId)
        writer.name("w3w")
        nullableStringAdapter.toJson(writer, value.w3w)
        writer.endObject()
    }
}
