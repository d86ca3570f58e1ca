package com.dratelin.data.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Public profile data of a user.
 * @param aboutMe About me
 * @param archived Archived
 * @param dateOfBirth Date of birth
 * @param email Email
 * @param facebookAccount Account in facebook
 * @param instagramAccount Account in instagram
 * @param isStudent Is student
 * @param linkedinAccount Account in linkedin
 * @param livesIn Lives in
 * @param name Name
 * @param noorLeakageTypeId The id of the noor leakage type
 * @param noorSupervisionMajorId The id of the noor supervision major
 * @param placeOfBirth Place of birth
 * @param showingBornInPublicProfile Show born
 * @param showingEmailInPublicProfile Show email
 * @param showingFacebookInPublicProfile Show facebook
 * @param showingInstagramInPublicProfile Show instagram
 * @param showingLinkedinInPublicProfile Show linkedin
 * @param showingTwitterInPublicProfile Show twitter
 * @param socialStatus Social status
 * @param studyStatusId Study status id
 * @param teacherLectures Lectures
 * @param termsAndConditions Terms And Conditions
 * @param twitterAccount Account in twitter
 */
@JsonClass(generateAdapter = true)
data class PublicProfileWrapper(
    @Json(name = "about_me") val aboutMe: String? = null,
    @Json(name = "archived") val archived: String? = null,
    @Json(name = "date_of_birth") val dateOfBirth: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "facebook_account") val facebookAccount: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "instagram_account") val instagramAccount: String? = null,
    @Json(name = "is_student") val isStudent: Boolean? = false,
    @Json(name = "linkedin_account") val linkedinAccount: String? = null,
    @Json(name = "lives_in") val livesIn: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "noor_leakage_type_id") val noorLeakageTypeId: String? = null,
    @Json(name = "noor_supervision_major_id") val noorSupervisionMajorId: String? = null,
    @Json(name = "place_of_birth") val placeOfBirth: String? = null,
    @Json(name = "profile") val profile: Profile? = null,
    @Json(name = "profile_picture") val profilePicture: String? = null,
    @Json(name = "role_id") val roleId: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "showing_born_in_public_profile") val showingBornInPublicProfile: String? = null,
    @Json(name = "showing_email_in_public_profile") val showingEmailInPublicProfile: String? = null,
    @Json(name = "showing_facebook_in_public_profile") val showingFacebookInPublicProfile: String? = null,
    @Json(name = "showing_instagram_in_public_profile") val showingInstagramInPublicProfile: String? = null,
    @Json(name = "showing_linkedin_in_public_profile") val showingLinkedinInPublicProfile: String? = null,
    @Json(name = "showing_twitter_in_public_profile") val showingTwitterInPublicProfile: String? = null,
    @Json(name = "social_status") val socialStatus: String? = null,
    @Json(name = "study_status_id") val studyStatusId: String? = null,
    @Json(name = "teacher_lectures") val teacherLectures: List<String>? = null,
    @Json(name = "terms_and_conditions") val termsAndConditions: Boolean? = false,
    @Json(name = "twitter_account") val twitterAccount: String? = null,
    @Json(name = "user_id") val userId: String? = null
) : Parcelable {

    // Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
    // names, so adding, removing or reordering a property must change both methods together or
    // every later value is read from the wrong position.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<Profile>().createFromParcel(parcel) as Profile else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString()
    )

    // Each nullable Boolean and the nested Profile take one extra leading int, so the layout is 26
    // strings, one string list, two flagged Booleans and one flagged Profile.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutMe)
        parcel.writeString(archived)
        parcel.writeString(dateOfBirth)
        parcel.writeString(email)
        parcel.writeString(facebookAccount)
        parcel.writeString(id)
        parcel.writeString(instagramAccount)
        // Nullable values are written as a presence flag followed by the value
        if (isStudent != null) {
            // For example, isStudent = true is written as 1, 1; false as 1, 0; null as a single 0
            // with no second int.
            parcel.writeInt(1)
            parcel.writeInt(if (isStudent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(linkedinAccount)
        parcel.writeString(livesIn)
        parcel.writeString(name)
        parcel.writeString(noorLeakageTypeId)
        parcel.writeString(noorSupervisionMajorId)
        parcel.writeString(placeOfBirth)
        // Profile is nested with a 1/0 presence flag ahead of its own fields; the constructor only
        // calls Profile.CREATOR when the flag is non-zero, so a null profile takes up only this
        // one int.
        if (profile != null) {
            parcel.writeInt(1)
            // Profile must write exactly what Profile.CREATOR.createFromParcel reads, or the reads
            // for profilePicture and every field after it shift.
            profile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(profilePicture)
        parcel.writeString(roleId)
        parcel.writeString(schoolName)
        parcel.writeString(showingBornInPublicProfile)
        parcel.writeString(showingEmailInPublicProfile)
        parcel.writeString(showingFacebookInPublicProfile)
        parcel.writeString(showingInstagramInPublicProfile)
        parcel.writeString(showingLinkedinInPublicProfile)
        parcel.writeString(showingTwitterInPublicProfile)
        parcel.writeString(socialStatus)
        parcel.writeString(studyStatusId)
        // Paired with createStringArrayList in the constructor, which restores a null list as null
        // and an empty list as empty.
        parcel.writeStringList(teacherLectures)
        // Same flag-then-value encoding as isStudent, so the constructor can restore null
        // separately from false; a missing terms value comes back as null rather than the default
        // false.
        if (termsAndConditions != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (termsAndConditions) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(twitterAccount)
        parcel.writeString(userId)
    }

    // No file descriptors are written, so there are no special contents to report.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the Android Parcelable lookup finds it as the static CREATOR field on this
    // class.
    companion object CREATOR : Parcelable.Creator<PublicProfileWrapper> {
        override fun createFromParcel(parcel: Parcel): PublicProfileWrapper {
            return PublicProfileWrapper(parcel)
        }

        /**
         * Slots start as null; the framework fills them from the parcel.
         */
        override fun newArray(size: Int): Array<PublicProfileWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
