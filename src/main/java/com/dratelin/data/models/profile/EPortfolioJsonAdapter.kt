/*
 * Converts EPortfolio objects to and from JSON with Moshi, mapping 27 snake_case keys to the
 * model's properties. fromJson reads keys in any order and matches each one to an index in the
 * options table. It stores the value in a local and clears that index's bit in a mask, then builds
 * the object through EPortfolio's defaults-aware constructor, which it looks up by reflection once
 * and caches. toJson writes every property back under the same keys in a fixed order. Three
 * delegate adapters, created once from the supplied Moshi, convert the individual values, and each
 * is shared by all fields of its type.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EPortfolioJsonAdapter(moshi: Moshi) : JsonAdapter<EPortfolio>() {

    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must keep the same order; adding or moving a key means renumbering the
     * branches and their mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "test", "attachment_id", "brief", "course_id", "created",
        "date", "deleted", "details", "eportfolio", "id",
        "image", "level_id", "modified", "preparation_id",
        "reference_id", "reference_sub_type", "reference_type",
        "school_id", "semester_id", "sharing_status",
        "status", "teacher_action", "title", "total_views", "type_id",
        "user_id", "user_role_id"
    )

    /**
     * Only "test" uses this non-nullable adapter; fromJson null-checks its result so that a JSON
     * null fails instead of reaching a non-null property.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "test")
    /**
     * Shared by all 24 nullable String properties; it returns null for a JSON null instead of
     * throwing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "attachmentId")
    /**
     * Uses the boxed Boolean type so a JSON null can be returned; it serves only deleted and
     * eportfolio.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "deleted")

    @Volatile
    private var constructorRef: Constructor<EPortfolio>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"EPortfolio"})"
    }

    /**
     * Reads one JSON object. It throws if the stream is not at the start of an object, if "test"
     * holds null, or if a delegate rejects a value's type; a key that appears several times keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): EPortfolio {
        var test: String? = null
        var attachmentId: String? = null
        var brief: String? = null
        var courseId: String? = null
        var created: String? = null
        // Holds the JSON "date" value; it fills the sixth constructor slot and is written back
        // from value.date in toJson.
        var eportfolioDate: String? = null
        var deleted: Boolean? = null
        var details: String? = null
        var eportfolio: Boolean? = null
        var id: String? = null
        var image: String? = null
        var levelId: String? = null
        var modified: String? = null
        var preparationId: String? = null
        var referenceId: String? = null
        var referenceSubType: String? = null
        var referenceType: String? = null
        var schoolId: String? = null
        var semesterId: String? = null
        var sharingStatus: String? = null
        var status: String? = null
        var teacherAction: String? = null
        var title: String? = null
        var totalViews: String? = null
        var typeId: String? = null
        var userId: String? = null
        var userRoleId: String? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike every other key, a JSON null here throws; a missing "test" key
                    // instead leaves bit 0 set, and the constructor's default applies.
                    test = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("test", "test", reader)
                    // Each branch clears the bit at its option index, here bit 0 (0x1). For
                    // example, a body with only "test" and "deleted" ends with mask 0xffffffbe,
                    // with bits 0 and 6 cleared, so every other property takes its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null still clears the bit, so an explicit null overrides the default
                    // instead of falling back to it, while an absent key keeps the default.
                    attachmentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    courseId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    eportfolioDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    deleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    details = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    eportfolio = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    levelId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    modified = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    preparationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    referenceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    referenceSubType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    referenceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    schoolId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    semesterId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    sharingStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    teacherAction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    totalViews = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    typeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    userRoleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                -1 -> {
                    // The name is not in options, so skipName and then skipValue drop both the key
                    // and its whole value, including nested objects or arrays; unknown fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the object is built, which leaves the reader
        // positioned just after this object.
        reader.endObject()
        // The parameter types list the 27 properties in constructor order, followed by the Int
        // mask and the marker type; any mismatch with EPortfolio's constructor makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<EPortfolio> = this.constructorRef
            ?: EPortfolio::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the order used in the lookup. Locals for absent keys are null
        // placeholders, which the constructor replaces with defaults because their mask bits are
        // still set; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            test,
            attachmentId,
            brief,
            courseId,
            created,
            eportfolioDate,
            deleted,
            details,
            eportfolio,
            id,
            image,
            levelId,
            modified,
            preparationId,
            referenceId,
            referenceSubType,
            referenceType,
            schoolId,
            semesterId,
            sharingStatus,
            status,
            teacherAction,
            title,
            totalViews,
            typeId,
            userId,
            userRoleId,
            mask0,
            null
        )
    }

    /**
     * Writes every key on each call, including keys whose value is null; whether a null entry
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: EPortfolio?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("test")
        stringAdapter.toJson(writer, value.test)
        writer.name("attachment_id")
        nullableStringAdapter.toJson(writer, value.attachmentId)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value.brief)
        writer.name("course_id")
        nullableStringAdapter.toJson(writer, value.courseId)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("date")
        // The date property goes back out under the "date" key, matching how fromJson fills it.
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value.deleted)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value.details)
        writer.name("eportfolio")
        nullableBooleanAdapter.toJson(writer, value.eportfolio)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("level_id")
        nullableStringAdapter.toJson(writer, value.levelId)
        writer.name("modified")
        nullableStringAdapter.toJson(writer, value.modified)
        writer.name("preparation_id")
        nullableStringAdapter.toJson(writer, value.preparationId)
        writer.name("reference_id")
        nullableStringAdapter.toJson(writer, value.referenceId)
        writer.name("reference_sub_type")
        nullableStringAdapter.toJson(writer, value.referenceSubType)
        writer.name("reference_type")
        nullableStringAdapter.toJson(writer, value.referenceType)
        writer.name("school_id")
        nullableStringAdapter.toJson(writer, value.schoolId)
        writer.name("semester_id")
        nullableStringAdapter.toJson(writer, value.semesterId)
        writer.name("sharing_status")
        nullableStringAdapter.toJson(writer, value.sharingStatus)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("teacher_action")
        nullableStringAdapter.toJson(writer, value.teacherAction)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("total_views")
        nullableStringAdapter.toJson(writer, value.totalViews)
        writer.name("type_id")
        nullableStringAdapter.toJson(writer, value.typeId)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("user_role_id")
        nullableStringAdapter.toJson(writer, value.userRoleId)
        writer.endObject()
    }
}
