/*
 * Reads and writes CourseAttachmentsWrapper as a JSON object through Moshi, mapping eleven keys to
 * the eleven list properties. fromJson stores each recognised key's value in a local and records
 * in a bit mask which keys appeared. It then builds the object through the reflective
 * default-argument constructor, so absent keys take their declared defaults. toJson writes all
 * eleven keys in a fixed order, and one shared list adapter handles every field in both
 * directions.
 */
package com.dratelin.data.models.courses

import com.dratelin.data.models.digitallibrary.Attachment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseAttachmentsWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseAttachmentsWrapper>() {
    /**
     * Each name's position here is the index selectName returns, so this order must match the when
     * branches in fromJson and the bit each branch clears: "Video" is 0 and clears bit 0, and
     * "Bdocument" is 10 and clears bit 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Video", "Material", "Scorm",
            "Bweb", "BVideo", "Bshows", "Bphoto", "Bpgm", "Bmp3", "Bflash", "Bdocument")

    /**
     * All eleven properties share this one List<Attachment> adapter, resolved from moshi once when
     * this adapter is built; "videos" is passed as the field name even though it serves every
     * field.
     */
    private val nullableListOfAttachmentAdapter:
            JsonAdapter<List<Attachment>?> =
            moshi.adapter<List<Attachment>?>(Types.newParameterizedType(List::class.java,
            Attachment::class.java), emptySet(), "videos")

    @Volatile
    private var constructorRef: Constructor<CourseAttachmentsWrapper>? = null

    override fun toString(): String = StringBuilder(46).append("GeneratedJsonAdapter(").append("CourseAttachmentsWrapper").append(')').toString()

    override fun fromJson(reader: JsonReader): CourseAttachmentsWrapper {
        reader.beginObject()
        var videos: List<Attachment>? = null
        var materials: List<Attachment>? = null
        var scorms: List<Attachment>? = null
        var bWeb: List<Attachment>? = null
        var bVideo: List<Attachment>? = null
        var bShows: List<Attachment>? = null
        var bPhoto: List<Attachment>? = null
        var bPgm: List<Attachment>? = null
        var bMp3: List<Attachment>? = null
        var bFlash: List<Attachment>? = null
        var bDocument: List<Attachment>? = null
        // Starts with all bits set, and a set bit tells the constructor to use that parameter's
        // default, so each key read clears its own bit. Example: reading only "Video" and
        // "Bdocument" clears bits 0 and 10, giving 0xfffffbfe, so the other nine lists take their
        // default of null.
        var mask: Int = -1
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // An unrecognised key and its whole value, however deeply nested, are skipped,
                    // so extra fields in the JSON do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Both a JSON null and a list clear the bit; if a key repeats, the later value
                    // overwrites the earlier one.
                    videos = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    materials = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    scorms = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    bWeb = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    bVideo = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    bShows = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    bPhoto = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    bPgm = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    bMp3 = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    bFlash = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    bDocument = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types are the eleven lists, then the int mask, then the marker type,
        // matching the constructor Kotlin provides for default arguments. Adding a property means
        // changing this list, options, the when branches and toJson together.
        val localConstructor: Constructor<CourseAttachmentsWrapper> =
                this.constructorRef ?: CourseAttachmentsWrapper::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The values must follow the declared property order; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance( videos, materials, scorms, bWeb, bVideo, bShows,
                bPhoto, bPgm, bMp3, bFlash, bDocument, mask, null)
    }

    /**
     * Throws instead of writing null, so callers that need null must wrap the adapter with
     * nullSafe(). Every key is written, null lists included, in the same order as options; whether
     * a null list appears as JSON null or is left out depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: CourseAttachmentsWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Video")
        nullableListOfAttachmentAdapter.toJson(writer, value.videos)
        writer.name("Material")
        nullableListOfAttachmentAdapter.toJson(writer, value.materials)
        writer.name("Scorm")
        nullableListOfAttachmentAdapter.toJson(writer, value.scorms)
        writer.name("Bweb")
        nullableListOfAttachmentAdapter.toJson(writer, value.bWeb)
        writer.name("BVideo")
        nullableListOfAttachmentAdapter.toJson(writer, value.bVideo)
        writer.name("Bshows")
        nullableListOfAttachmentAdapter.toJson(writer, value.bShows)
        writer.name("Bphoto")
        nullableListOfAttachmentAdapter.toJson(writer, value.bPhoto)
        writer.name("Bpgm")
        nullableListOfAttachmentAdapter.toJson(writer, value.bPgm)
        writer.name("Bmp3")
        nullableListOfAttachmentAdapter.toJson(writer, value.bMp3)
        writer.name("Bflash")
        nullableListOfAttachmentAdapter.toJson(writer, value.bFlash)
        writer.name("Bdocument")
        nullableListOfAttachmentAdapter.toJson(writer, value.bDocument)
        writer.endObject()
    }
}
