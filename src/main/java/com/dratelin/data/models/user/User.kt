/*
 * Carries every user field any endpoint sends, all nullable; Moshi reads it and it moves between
 * screens as a Parcelable. As a Selectable it can sit in multi-select lists, and its Transient
 * selected flag stays out of JSON. roleId is read into UserRole. A missing role_id (null) and
 * UNKNOWN both make isNotAllowedToLogin true.
 */
package com.dratelin.data.models.user

import com.dratelin.data.models.score.ScoreInfo
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.semester.Semester
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A user as the server sends it: the logged-in user (stored locally), and the students, chat
 * users and recipients of the lists.
 */
@Parcelize
data class User(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "role_id") val roleId: UserRole? = null,
    @Json(name = "school_id") val schoolId: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "current_semester") val currentSemester: Semester? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "father_name") val fatherName: String? = null,
    @Json(name = "grandfather_name") val grandFatherName: String? = null,
    @Json(name = "family_name") val familyName: String? = null,
    @Json(name = "name_ara") val nameAr: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "city_of_birth") val placeOfBirthCity: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "photo_filename") val photoFileName: String? = null,
    @Json(name = "profile_picture") val profilePicture: String? = null,
    @Json(name = "score_info") val scoreInfo: ScoreInfo? = null,
    @Json(name = "student_id") val studentId: String? = null,
    @Json(name = "student_behavior_id") val studentBehaviorId: String? = null,
    @Json(name = "absence_status") var absenceStatus: AbsenceStatus? = null,
    @Transient override var selected: Boolean = false
) : Selectable {

    // Not a JSON field: lists show full_name here, and a user with no full_name shows null.
    override val title: String?
        get() = fullName

    /**
     * A role this app has no screens for cannot log in.
     */
    fun isNotAllowedToLogin(): Boolean = roleId == null || roleId == UserRole.UNKNOWN
}
