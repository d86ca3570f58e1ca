/*
 * Describes one course as read from JSON through Moshi and passed between Android components as a
 * Parcelable. Filter code sees it through the Filterable members, which map to the course title
 * and course ID. The selected flag is marked transient, so it is kept out of JSON, but it is still
 * written to and restored from the parcel. writeToParcel and CREATOR.createFromParcel must read
 * and write the same fields in the same order.
 */
package com.dratelin.data.models.courses

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.filter.Filterable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class Course(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "course_title")
    val courseTitle: String? = null,
    @Json(name = "course_id")
    val courseId: String? = null,
    @Json(name = "course_icon")
    val courseIcon: String? = null,
    @Json(name = "teacher_user_id")
    val teacherUserId: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    @Json(name = "image_url")
    val teacherImage: String? = null,
    @Json(name = "lecture_id")
    val lectureId: String? = null,
    @Json(name = "progress")
    val progress: Int? = null,
    @Transient
    override var selected: Boolean = false
) : Parcelable, Filterable {

    /**
     * Filterable title comes from the course title, so a null courseTitle gives a null title.
     */
    override val title: String?
        get() = courseTitle

    /**
     * Filtering keys on courseId, not on the id field.
     */
    override val filterId: String?
        get() = courseId

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract with createFromParcel: moving, adding or dropping a
     * write shifts every later read onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(courseTitle)
        dest.writeString(courseId)
        dest.writeString(courseIcon)
        dest.writeString(teacherUserId)
        dest.writeString(fullName)
        dest.writeString(teacherImage)
        dest.writeString(lectureId)
        // Presence flag followed by the value when progress is set
        if (progress != null) {
            dest.writeInt(1)
            dest.writeInt(progress)
        } else {
            dest.writeInt(0)
        }
        // The boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Course> {
        /**
         * Progress is read as a flag int and then, only when the flag is nonzero, a value int. For
         * example, 1, 42 gives progress 42, and 0 gives null, with no value int read.
         */
        override fun createFromParcel(parcel: Parcel): Course {
            return Course(
                id = parcel.readString(),
                courseTitle = parcel.readString(),
                courseId = parcel.readString(),
                courseIcon = parcel.readString(),
                teacherUserId = parcel.readString(),
                fullName = parcel.readString(),
                teacherImage = parcel.readString(),
                lectureId = parcel.readString(),
                progress = if (parcel.readInt() != 0) parcel.readInt() else null,
                selected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }
}
