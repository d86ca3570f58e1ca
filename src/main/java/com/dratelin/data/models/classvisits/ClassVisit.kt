/*
 * Holds one class visit as decoded from JSON, with every field optional, and reports whether the
 * visit is private.
 */
package com.dratelin.data.models.classvisits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassVisit(
    @Json(name = "assessment_id")
    val assessmentId: String? = null,
    @Json(name = "assessment_title")
    val assessmentTitle: String? = null,
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "lecture_timeslot_title")
    val lectureTimeslotTitle: String? = null,
    @Json(name = "private_visit")
    val privateVisit: Boolean? = null,
    @Json(name = "school_name")
    val schoolName: String? = null,
    @Json(name = "teacher_full_name")
    val teacherFullName: String? = null,
    @Json(name = "teacher_photo")
    val teacherPhoto: String? = null,
    @Json(name = "tsup_user_id")
    val tsupUserId: String? = null
) {

    /**
     * The comparison ignores case, so this is true exactly when privateVisit is true.
     */
    fun isVisitPrivate() = getVisitStatus().equals(PRIVATE, true)

    /**
     * Returns PUBLIC when privateVisit is null, e.g. when "private_visit" was missing
     * from the JSON.
     */
    fun getVisitStatus(): String = if (privateVisit == true) PRIVATE else PUBLIC

    /**
     * These two labels are the only values getVisitStatus returns, so isVisitPrivate always
     * compares against one of them.
     */
    companion object {
        const val PRIVATE = "Private"
        const val PUBLIC = "Public"
    }
}
