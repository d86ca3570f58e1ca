/*
 * Converts SupportWrapper to and from JSON with Moshi, mapping each snake_case JSON name to its
 * property. Reading turns each name into an index through options and then decodes the value with
 * a per-field nullable adapter. A bit mask records which fields appeared, so that missing ones can
 * take the class's declared defaults. When defaults are needed, the class's synthetic defaults
 * constructor is found by reflection and cached in constructorRef. Writing emits all seventeen
 * names in a fixed order and does not use the mask or constructor.
 */
package com.dratelin.data.models.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportWrapper>() {
    /**
     * The position of each name here is the index that selectName returns, so the cases in
     * fromJson depend on this order. Inserting a name would shift every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar", "body",
        "comments_count", "creator_id",
        "creator_name",
        "priority_title",
        "status_id",
        "status_title",
        "ticket_created_date",
        "ticket_id",
        "team_title",
        "module_title",
        "problem_link",
        "school_name",
        "ticket_title",
        "type_title",
        "attachments"
    )

    /**
     * One adapter serves all sixteen string fields; the name argument is only what Moshi reports
     * in errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "avatar"
    )
    /**
     * The list is built as a parameterized type so the String element type is kept rather than a
     * raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "attachments"
    )

    /**
     * Volatile so that a constructor found by one thread is seen by others. Two threads that miss
     * the cache at the same time each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<SupportWrapper>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SupportWrapper"})"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SupportWrapper? {
        // Each local starts as null, so a field absent from the JSON stays null here until the
        // mask decides whether its default applies.
        var avatar: String? = null
        var body: String? = null
        var commentsCount: String? = null
        var creatorId: String? = null
        var creatorName: String? = null
        var priorityTitle: String? = null
        var statusId: String? = null
        var statusTitle: String? = null
        var ticketCreatedDate: String? = null
        var ticketId: String? = null
        var teamTitle: String? = null
        var moduleTitle: String? = null
        var problemLink: String? = null
        var schoolName: String? = null
        var ticketTitle: String? = null
        var typeTitle: String? = null
        var attachments: List<String>? = null
        // Starts with all bits set, and field n clears bit n when its name is read. For example,
        // avatar ANDs with 0xFFFFFFFE to clear bit 0, and attachments ANDs with 0xFFFEFFFF to
        // clear bit 16. A JSON null still clears the bit, so an explicit null is kept rather than
        // replaced by a default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A name that repeats in one object is decoded again, and its later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    commentsCount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    creatorId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    creatorName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    priorityTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    statusId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    statusTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    ticketCreatedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    ticketId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    teamTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    moduleTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    problemLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    schoolName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    ticketTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    typeTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    attachments = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested objects included, must be consumed
                    // so that the reader sits at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return when (mask) {

            // All parameters present
            0x00000000 -> SupportWrapper(
                avatar = avatar,
                body = body,
                commentsCount = commentsCount,
                creatorId = creatorId,
                creatorName = creatorName,
                priorityTitle = priorityTitle,
                statusId = statusId,
                statusTitle = statusTitle,
                ticketCreatedDate = ticketCreatedDate,
                ticketId = ticketId,
                teamTitle = teamTitle,
                moduleTitle = moduleTitle,
                problemLink = problemLink,
                schoolName = schoolName,
                ticketTitle = ticketTitle,
                typeTitle = typeTitle,
                attachments = attachments
            )
            else -> {
                // The synthetic constructor takes the seventeen properties followed by the mask
                // and a marker parameter. For each set bit among the first seventeen, it ignores
                // the passed value and uses the class's declared default. For example, if
                // attachments is absent, bit 16 stays set and the result gets listOf() instead of
                // null. Absent string fields end up null either way, since their defaults are
                // null.
                val localConstructor: Constructor<SupportWrapper> =
                    constructorRef ?: SupportWrapper::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                // The trailing null fills the marker parameter, which only serves to make the
                // constructor signature distinct.
                localConstructor.newInstance(
                    avatar,
                    body,
                    commentsCount,
                    creatorId,
                    creatorName,
                    priorityTitle,
                    statusId,
                    statusTitle,
                    ticketCreatedDate,
                    ticketId,
                    teamTitle,
                    moduleTitle,
                    problemLink,
                    schoolName,
                    ticketTitle,
                    typeTitle,
                    attachments,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: SupportWrapper?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options order, but fromJson matches by name, so input in any order
        // is accepted. Null properties are still passed to the adapters, which write a JSON null.
        // Whether the name then appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("comments_count")
        nullableStringAdapter.toJson(writer, value.commentsCount)
        writer.name("creator_id")
        nullableStringAdapter.toJson(writer, value.creatorId)
        writer.name("creator_name")

        nullableStringAdapter.toJson(writer, value.creatorName)
        writer.name("priority_title")
        nullableStringAdapter.toJson(writer, value.priorityTitle)
        writer.name("status_id")
        nullableStringAdapter.toJson(writer, value.statusId)
        writer.name("status_title")
        nullableStringAdapter.toJson(writer, value.statusTitle)
        writer.name("ticket_created_date")
        nullableStringAdapter.toJson(writer, value.ticketCreatedDate)
        writer.name("ticket_id")
        nullableStringAdapter.toJson(writer, value.ticketId)
        writer.name("team_title")
        nullableStringAdapter.toJson(writer, value.teamTitle)
        writer.name("module_title")
        nullableStringAdapter.toJson(writer, value.moduleTitle)
        writer.name("problem_link")
        nullableStringAdapter.toJson(writer, value.problemLink)
        writer.name("school_name")
        nullableStringAdapter.toJson(writer, value.schoolName)
        writer.name("ticket_title")
        nullableStringAdapter.toJson(writer, value.ticketTitle)
        writer.name("type_title")
        nullableStringAdapter.toJson(writer, value.typeTitle)
        writer.name("attachments")
        // A null list goes through the same path as the null strings above rather than being
        // written as an empty array.
        nullableListOfStringAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }
}
