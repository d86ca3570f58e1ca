/*
 * Holds a course's attachments grouped by JSON key, with a list left null when its key is absent.
 * It also derives two merged views, videos and all other kinds, each sorted newest first by
 * publishDate, and exposes their sizes.
 */
package com.dratelin.data.models.courses

import com.dratelin.data.models.digitallibrary.Attachment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseAttachmentsWrapper(

    @Json(name = "Video")
    val videos: List<Attachment>? = null,

    @Json(name = "Material")
    val materials: List<Attachment>? = null,

    @Json(name = "Scorm")
    val scorms: List<Attachment>? = null,

    @Json(name = "Bweb")
    val bWeb: List<Attachment>? = null,

    @Json(name = "BVideo")
    val bVideo: List<Attachment>? = null,

    @Json(name = "Bshows")
    val bShows: List<Attachment>? = null,

    @Json(name = "Bphoto")
    val bPhoto: List<Attachment>? = null,

    @Json(name = "Bpgm")
    val bPgm: List<Attachment>? = null,

    @Json(name = "Bmp3")
    val bMp3: List<Attachment>? = null,

    @Json(name = "Bflash")
    val bFlash: List<Attachment>? = null,

    @Json(name = "Bdocument")
    val bDocument: List<Attachment>? = null
) {

    /**
     * Computed once on first read; it merges videos and bVideo through the plus operator below, so
     * a missing list adds nothing.
     */
    val allVideos by lazy {
        (videos + bVideo).sortedByDescending { it.publishDate }
    }

    /**
     * Takes the eight remaining kinds; materials is in neither this list nor allVideos.
     */
    val others: List<Attachment> by lazy {
        (
                scorms + bWeb + bShows + bPhoto + bPgm + bMp3 +
                        bFlash + bDocument
                ).sortedByDescending { it.publishDate }
    }

    val othersCount
        get() = others.size

    val videoCount
        get() = allVideos.size

    /**
     * Null operands are dropped before flattening, so null + null gives an empty list and null +
     * [a] gives [a].
     */
    operator fun List<Attachment>?.plus(list: List<Attachment>?): List<Attachment> {
        return listOfNotNull(this, list).flatten()
    }
}
