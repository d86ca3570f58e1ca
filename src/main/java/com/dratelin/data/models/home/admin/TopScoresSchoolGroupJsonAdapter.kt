/*
 * Converts TopScoresSchoolGroup to and from JSON with Moshi. fromJson accepts keys in any order,
 * matches each against a fixed name list, and records in a bitmask which properties were present.
 * It then builds the object through the data class's defaults-aware constructor, which is found by
 * reflection once and cached. toJson writes the seven properties back in a fixed order under the
 * same keys.
 */
package com.dratelin.data.models.home.admin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TopScoresSchoolGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopScoresSchoolGroup>() {
    /**
     * selectName returns a key's index in this list, so the order must match the when branches
     * below and each property's mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username", "avatar",
            "school_id", "full_name", "school_name", "score")

    /**
     * This one adapter serves all six String properties; Moshi uses the name passed here in its
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    /**
     * javaObjectType gives java.lang.Integer, so a JSON null can be held as a null score.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "score")

    /**
     * Marked volatile so a constructor cached by one thread is seen by others; it is filled on the
     * first fromJson call.
     */
    @Volatile
    private var constructorRef: Constructor<TopScoresSchoolGroup>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "TopScoresSchoolGroup" + ")"

    override fun fromJson(reader: JsonReader): TopScoresSchoolGroup {
        // All bits set means every property takes its default, and each key that is read clears
        // its bit. For example, input with only score gives -1 and -0x41 = -65: bit 6 is clear and
        // bits 0 to 5 still request defaults.
        var mask0 = -1
        var userId: String? = null
        var userName: String? = null
        var avatar: String? = null
        var schoolId: String? = null
        var fullName: String? = null
        var schoolName: String? = null
        var score: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    // A key given with an explicit null still clears its bit and passes null,
                    // which matches the null default.
                    mask0 = mask0 and -0x2
                }
                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x3
                }
                2 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x5
                }
                3 -> {
                    schoolId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x9
                }
                4 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x11
                }
                5 -> {
                    schoolName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x21
                }
                6 -> {
                    score = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x41
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<TopScoresSchoolGroup>? = constructorRef
        if (localConstructor == null) {
            // The synthetic constructor takes the seven properties, then the Int mask and a
            // marker, in the same order as the arguments to newInstance below.
            localConstructor = TopScoresSchoolGroup::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Integer::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return  localConstructor!!.newInstance(userId, userName, avatar, schoolId, fullName, schoolName,
                score, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: TopScoresSchoolGroup?) {
        if (value == null) {
            // Nullable values must be written through nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("school_id")
        nullableStringAdapter.toJson(writer, value.schoolId)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("school_name")
        nullableStringAdapter.toJson(writer, value.schoolName)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)
        writer.endObject()
    }
}
