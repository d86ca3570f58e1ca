/*
 * Converts an Attachment to and from a JSON object with Moshi, mapping each JSON key to one
 * constructor parameter. The constructor takes a Moshi instance and resolves one delegate adapter
 * per value type up front; two of them are chosen by the qualifier annotations on their own
 * fields. fromJson walks the object once, matching keys against the options table by index,
 * keeping each value in a local and clearing one mask bit per key seen. It then builds the object
 * through a constructor found by reflection, which fills unseen parameters from Attachment's
 * defaults. toJson writes all 38 keys back in the same order as the options table.
 */
package com.dratelin.data.models.digitallibrary

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.moshi.rate.Rate
import com.dratelin.data.moshi.toint.ToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Silences the listed warnings for the whole class and changes no behavior.
 */
@Suppress("DEPRECATION", "unused", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class AttachmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attachment>() {

    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * when branches in fromJson index for index. Inserting a key in the middle shifts every later
     * branch and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "original_filename",
        "attachment_title",
        "content_type",
        "attachment_type",
        "type",
        "teacher_full_name",
        "school_name",
        "course_title",
        "title",
        "level_title",
        "likes",
        "like_count",
        "read_count",
        "total_views",
        "understand_count",
        "created",
        "publish_date",
        "user_id",
        "description",
        "course_id",
        "total_reactions",
        "i_likes",
        "i_understand",
        "rate",
        "img_url",
        "i_rated",
        "i_rate",
        "image_url",
        "att_url",
        "my_rate",
        "stream_url",
        "full_name",
        "allow_download",
        "backgroundColor",
        "cover_img_url",
        "comments",
        "isDetailsExpanded")

    /**
     * One String adapter serves every plain string property in both directions. The third argument
     * is only a name Moshi uses in error messages, so "id" does not tie this adapter to one key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used only for the content_type key, both when reading and when writing.
     */
    private val nullableAttachmentTypesAdapter: JsonAdapter<AttachmentTypes?> =
        moshi.adapter(AttachmentTypes::class.java, emptySet(), "contentType")

    @ToInt
    private val intAtToIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(javaClass, "intAtToIntAdapter"), "likesCount")

    /**
     * Serves the five boolean keys: i_likes, i_understand, i_rated, i_rate and isDetailsExpanded.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "liked")

    @Rate
    private val nullableStringAtRateAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtRateAdapter"), "rate")

    private val nullableBackgroundColorAdapter: JsonAdapter<BackgroundColor?> =
        moshi.adapter(BackgroundColor::class.java, emptySet(), "backgroundColor")

    @Volatile
    private var constructorRef: Constructor<Attachment>? = null

    /**
     * Returns a fixed label naming Attachment; 32 is only the StringBuilder's starting capacity.
     */
    override fun toString(): String {
        return (StringBuilder(32)).append("GeneratedJsonAdapter(").append("Attachment").append(')').toString()
    }

    /**
     * Reads one JSON object into an Attachment. The reader must sit at the start of an object, or
     * beginObject fails. Each recognized key overwrites its local, so with a duplicate key the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): Attachment {
        // These starting values are placeholders. For a parameter that has a default and whose key
        // never appears, the mask bit stays set and the constructor uses Attachment's default
        // instead.
        var id: String? = null
        var originalFilename: String? = null
        var attachmentTitle: String? = null
        var contentType: AttachmentTypes? = null
        var attachmentType: String? = null
        var type: String? = null
        var teacherFullName: String? = null
        var schoolName: String? = null
        var courseTitle: String? = null
        var title: String? = null
        var levelTitle: String? = null
        var likesCount: Int = 0
        var likeCount: Int = 0
        var readCount: Int = 0
        var views: Int = 0
        var understandCount: Int = 0
        var created: String? = null
        var publishDate: String? = null
        var userId: String? = null
        var description: String? = null
        var courseId: String? = null
        var totalReactions: Int = 0
        var liked: Boolean = false
        var understand: Boolean = false
        var rate: String? = null
        var imgUrl: String? = null
        var isRated: Boolean = false
        var isRate: Boolean = false
        var imageUrl: String? = null
        var attachmentUrl: String? = null
        var myRate: String? = null
        var streamUrl: String? = null
        var fullName: String? = null
        var allowDownload: String? = null
        var backgroundColor: BackgroundColor? = null
        var coverImgUrl: String? = null
        var comments: String? = null
        var isDetailsExpanded: Boolean = false
        // A cleared bit marks a constructor parameter read from JSON; set bits fall back to defaults.
        var mask0 = -1
        // mask0 covers parameters 0 to 31 and mask1 the remaining six, 32 to 37. Starting at -1
        // sets every bit.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is stored and its bit is still cleared, so the object
                    // gets null even where Attachment declares a non-null default for this
                    // parameter.
                    id = nullableStringAdapter.fromJson(reader)
                    // Key index n clears bit n. For id, n = 0: -1 and 0xfffffffe gives 0xfffffffe,
                    // which leaves bits 1 to 31 set. toInt is needed because Kotlin types these
                    // literals as Long.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    originalFilename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    attachmentTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    contentType = nullableAttachmentTypesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    attachmentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    teacherFullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    schoolName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    courseTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    levelTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // Counts are read through the @ToInt-qualified adapter. A null result is
                    // rejected with a JsonDataException that names both the property and the JSON
                    // key, instead of being left as 0. likes is index 11, so 0xfffff7ff clears bit
                    // 11 (0x800).
                    likesCount = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("likesCount", "likes", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    likeCount = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("likeCount", "like_count", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    readCount = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("readCount", "read_count", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    views = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("views", "total_views", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    understandCount = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("understandCount", "understand_count", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    publishDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    courseId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    totalReactions = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalReactions", "total_reactions", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    // A null result for a boolean key is rejected the same way, rather than
                    // falling back to false.
                    liked = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("liked", "i_likes", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    understand = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("understand", "i_understand", reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    // rate is the only key read through the @Rate-qualified adapter. Its result
                    // may be null and still counts as present.
                    rate = nullableStringAtRateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    isRated = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRated", "i_rated", reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    isRate = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRate", "i_rate", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    attachmentUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    myRate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    streamUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. 0x7fffffff already fits in Int, so no toInt is
                    // needed, and after this step mask0 can become non-negative.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    // From index 32 on, bits go into mask1 and restart at bit 0, so full_name
                    // clears bit 0 of mask1.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    allowDownload = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    backgroundColor = nullableBackgroundColorAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    coverImgUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    isDetailsExpanded = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDetailsExpanded", "isDetailsExpanded", reader)
                    // isDetailsExpanded is index 37, which is bit 37 - 32 = 5 of mask1 (0x20),
                    // hence 0xffffffdf.
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for a
        // caller parsing an enclosing array or object.
        reader.endObject()
        // The volatile field is read once into a local, so the rest of the method works on one
        // value even if another thread stores the constructor meanwhile.
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // The lookup lists the 38 property types in constructor order, then two Int masks and
            // the marker class. Any change to Attachment's parameter list or order must be
            // mirrored here, or getDeclaredConstructor throws NoSuchMethodException.
            localConstructorRef = Attachment::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                AttachmentTypes::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                BackgroundColor::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Cached so that the reflective lookup runs once per adapter instance, not once per
            // object.
            this.constructorRef = localConstructorRef
        }

        // The arguments follow the type list above. mask0 and mask1 tell the constructor which
        // parameters to replace with defaults, and the trailing null fills the marker slot. An
        // exception thrown inside the constructor arrives wrapped in InvocationTargetException.
        return localConstructorRef!!.newInstance(id,
            originalFilename,
            attachmentTitle,
            contentType,
            attachmentType,
            type,
            teacherFullName,
            schoolName,
            courseTitle,
            title,
            levelTitle,
            likesCount,
            likeCount,
            readCount,
            views,
            understandCount,
            created,
            publishDate,
            userId,
            description,
            courseId,
            totalReactions,
            liked,
            understand,
            rate,
            imgUrl,
            isRated,
            isRate,
            imageUrl,
            attachmentUrl,
            myRate,
            streamUrl,
            fullName,
            allowDownload,
            backgroundColor,
            coverImgUrl,
            comments,
            isDetailsExpanded,
            mask0,
            mask1,
            null)
    }

    /**
     * Writes every property under the same key that fromJson reads it from, so the two methods
     * stay symmetric.
     */
    override fun toJson(writer: JsonWriter, value: Attachment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All 38 keys are written in options order, whether or not they were present when the
        // object was read, so a parsed object written back can gain keys it lacked. Null values
        // drop out only when the writer does not serialize nulls.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("original_filename")
        nullableStringAdapter.toJson(writer, value.originalFilename)
        writer.name("attachment_title")
        nullableStringAdapter.toJson(writer, value.attachmentTitle)
        writer.name("content_type")
        nullableAttachmentTypesAdapter.toJson(writer, value.contentType)
        writer.name("attachment_type")
        nullableStringAdapter.toJson(writer, value.attachmentType)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("teacher_full_name")
        nullableStringAdapter.toJson(writer, value.teacherFullName)
        writer.name("school_name")
        nullableStringAdapter.toJson(writer, value.schoolName)
        writer.name("course_title")
        nullableStringAdapter.toJson(writer, value.courseTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("level_title")
        nullableStringAdapter.toJson(writer, value.levelTitle)
        writer.name("likes")
        // Counts are written through the @ToInt adapter, so that qualified adapter's toJson
        // decides their JSON form.
        intAtToIntAdapter.toJson(writer, value.likesCount)
        writer.name("like_count")
        intAtToIntAdapter.toJson(writer, value.likeCount)
        writer.name("read_count")
        intAtToIntAdapter.toJson(writer, value.readCount)
        writer.name("total_views")
        intAtToIntAdapter.toJson(writer, value.views)
        writer.name("understand_count")
        intAtToIntAdapter.toJson(writer, value.understandCount)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("publish_date")
        nullableStringAdapter.toJson(writer, value.publishDate)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("course_id")
        nullableStringAdapter.toJson(writer, value.courseId)
        writer.name("total_reactions")
        intAtToIntAdapter.toJson(writer, value.totalReactions)
        writer.name("i_likes")
        // Written through the primitive boolean adapter, matching how the same keys are read.
        booleanAdapter.toJson(writer, value.liked)
        writer.name("i_understand")
        booleanAdapter.toJson(writer, value.understand)
        writer.name("rate")
        // rate is written by the @Rate adapter, mirroring how fromJson reads it; my_rate below
        // stays a plain string.
        nullableStringAtRateAdapter.toJson(writer, value.rate)
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("i_rated")
        booleanAdapter.toJson(writer, value.isRated)
        writer.name("i_rate")
        booleanAdapter.toJson(writer, value.isRate)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("att_url")
        nullableStringAdapter.toJson(writer, value.attachmentUrl)
        writer.name("my_rate")
        nullableStringAdapter.toJson(writer, value.myRate)
        writer.name("stream_url")
        nullableStringAdapter.toJson(writer, value.streamUrl)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("allow_download")
        nullableStringAdapter.toJson(writer, value.allowDownload)
        writer.name("backgroundColor")
        // backgroundColor and isDetailsExpanded are the only camelCase keys, and they are written
        // exactly as options expects them.
        nullableBackgroundColorAdapter.toJson(writer, value.backgroundColor)
        writer.name("cover_img_url")
        nullableStringAdapter.toJson(writer, value.coverImgUrl)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value.comments)
        writer.name("isDetailsExpanded")
        booleanAdapter.toJson(writer, value.isDetailsExpanded)
        // Pairs with beginObject above. Without it, the writer would be left inside an open
        // object.
        writer.endObject()
    }
}
