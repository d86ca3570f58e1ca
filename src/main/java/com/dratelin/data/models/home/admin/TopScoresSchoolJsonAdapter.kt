/*
 * Converts TopScoresSchool to and from JSON with Moshi. fromJson accepts keys in any order,
 * matches each against a fixed list of eight names, and tracks the keys it has seen in a bitmask.
 * It passes that mask to the data class's defaults-aware constructor, which is looked up by
 * reflection once and cached. toJson writes all eight properties in a fixed order under the same
 * keys.
 */
package com.dratelin.data.models.home.admin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TopScoresSchoolJsonAdapter(moshi: Moshi) : JsonAdapter<TopScoresSchool>() {
    /**
     * The position of each name here is the index selectName returns, so it must agree with the
     * when branches and the mask bit that each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username", "avatar",
            "school_id", "full_name", "school_name", "score", "level")

    /**
     * All five String properties, including level, share this adapter; the name given is used by
     * Moshi in its error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    /**
     * javaObjectType maps to java.lang.Integer, so a null score in JSON decodes to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "score")

    /**
     * Volatile, so that once one thread caches the constructor, other threads can see it.
     */
    @Volatile
    private var constructorRef: Constructor<TopScoresSchool>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "TopScoresSchool" + ")"

    override fun fromJson(reader: JsonReader): TopScoresSchool {
        // Starts with every bit set, meaning every property uses its default; reading a key clears
        // that property's bit.
        var mask0 = -1
        var userId: String? = null
        var userName: String? = null
        var avatar: String? = null
        var schoolId: String? = null
        var fullName: String? = null
        var schoolName: String? = null
        var score: Int? = null
        var level: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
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
                7 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    // level is bit 7, so input holding only user_id and level gives -1 and -0x2
                    // and -0x81 = -130, leaving bits 1 to 6 set for defaults.
                    mask0 = mask0 and -0x81
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader lined up on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<TopScoresSchool>? = constructorRef
        if (localConstructor == null) {
            // The parameter types are the eight properties, then the Int mask and the
            // default-constructor marker, matching the newInstance call below.
            localConstructor = TopScoresSchool::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Integer::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return  localConstructor!!.newInstance(userId, userName, avatar, schoolId, fullName,
                schoolName, score, level, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: TopScoresSchool?) {
        if (value == null) {
            // A null value throws; whether null properties appear in the output depends on the
            // writer's serializeNulls setting.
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
        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.endObject()
    }
}
