/*
 * Holds one library item as Moshi reads it. The counts pass through the ToInt qualifier and the
 * rating through Rate. Counts, likes, reactions and the user's rating are var, so a screen can
 * update them in place after an action. The derived getters prefer one field and fall back to
 * another, which lets one class serve replies that name the same value differently.
 */
package com.dratelin.data.models.digitallibrary

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.moshi.rate.Rate
import com.dratelin.data.moshi.toint.ToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A file, video or link of the digital library or of a course, with its reactions and rating.
 */
@JsonClass(generateAdapter = true)
data class Attachment(
    @Json(name = "id") var id: String? = null,
    @Json(name = "original_filename") val originalFilename: String? = null,
    @Json(name = "attachment_title") val attachmentTitle: String? = null,
    @Json(name = "content_type") val contentType: AttachmentTypes? = null,
    @Json(name = "attachment_type") val attachmentType: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "teacher_full_name") val teacherFullName: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "course_title") val courseTitle: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "level_title") val levelTitle: String? = null,
    @ToInt @Json(name = "likes") var likesCount: Int = 0,
    @ToInt @Json(name = "like_count") var likeCount: Int = 0,
    @ToInt @Json(name = "read_count") var readCount: Int = 0,
    @ToInt @Json(name = "total_views") var views: Int = 0,
    @ToInt @Json(name = "understand_count") var understandCount: Int = 0,
    @Json(name = "created") val created: String? = null,
    @Json(name = "publish_date") val publishDate: String? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "course_id") val courseId: String? = null,
    @ToInt @Json(name = "total_reactions") var totalReactions: Int = 0,
    @Json(name = "i_likes") var liked: Boolean = false,
    @Json(name = "i_understand") var understand: Boolean = false,
    @Rate @Json(name = "rate") var rate: String? = null,
    @Json(name = "img_url") val imgUrl: String? = null,
    @Json(name = "i_rated") val isRated: Boolean = false,
    @Json(name = "i_rate") var isRate: Boolean = false,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "att_url") val attachmentUrl: String? = null,
    @Json(name = "my_rate") var myRate: String? = null,
    @Json(name = "stream_url") val streamUrl: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "allow_download") val allowDownload: String? = null,
    @Json(name = "backgroundColor") var backgroundColor: BackgroundColor? = null,
    @Json(name = "cover_img_url") val coverImgUrl: String? = null,
    @Json(name = "comments") val comments: String? = null,
    @Json(name = "isDetailsExpanded") var isDetailsExpanded: Boolean = false
) {

    /**
     * [isRated] as read, then set once the user rates.
     */
    var rated: Boolean = isRated

    // True only for exactly "1" or "true". Null, "0", "TRUE" and anything else are false, because
    // the comparison is case-sensitive.
    val isDownloadable: Boolean
        get() = allowDownload == "1" || allowDownload == "true"

    /**
     * Opened from its details by a tap or a notice rather than played or shown in place: files
     * shown from a local copy (documents, slides, programs), SCORM packages and external resources.
     */
    val isCacheFileNeeded: Boolean
        get() = type == SCORM_TYPE || contentType in CACHED_TYPES

    /**
     * The cover, or for videos and links without one the address the thumbnail is made from.
     */
    val rightCoverImageUrl: String?
        get() = coverImgUrl?.takeIf { it.isNotBlank() } ?: attachmentUrl

    // Reads the total_views count that increaseViewsCount raises.
    val totalViews: Int
        get() = views

    // teacher_full_name wins whenever it is non-null, even when empty. full_name is used only when
    // it is null.
    val teacherName: String?
        get() = teacherFullName ?: fullName

    // publish_date first, then created. A blank but non-null publish_date still wins.
    val createdDate: String?
        get() = publishDate ?: created

    // image_url first, then img_url, falling back only on null.
    val rightImageUrl: String?
        get() = imageUrl ?: imgUrl

    // True when the user rated on this screen (rated, seeded from i_rated) or when the server's
    // i_rate says so.
    fun isRatedValue(): Boolean = rated || isRate

    /**
     * The user's own rating, 0.0 when not rated yet.
     */
    fun rateValue(): Double? = myRate?.toDoubleOrNull() ?: 0.0

    // Returns likes. like_count is read into a separate field and is not used here.
    fun likeCountValue(): Int = likesCount

    // Changes only the local count: e.g. views 7 becomes 8, and totalViews then reads 8.
    fun increaseViewsCount() {
        views += 1
    }

    // Private, so only this class sees the values used by the type tests.
    private companion object {
        /**
         * Compared to type exactly, so a different case such as "scorm" does not count.
         */
        const val SCORM_TYPE = "Scorm"
        /**
         * isCacheFileNeeded looks contentType up in this set; a null contentType is never in it,
         * so it gives false unless type is SCORM.
         */
        val CACHED_TYPES = setOf(
            AttachmentTypes.PDF,
            AttachmentTypes.DOCUMENT,
            AttachmentTypes.SHOW,
            AttachmentTypes.PROGRAM,
            AttachmentTypes.EXTERNAL_RESOURCES
        )
    }
}
