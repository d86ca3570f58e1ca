/*
 * Holds one record parsed from JSON by Moshi, with starting_time read into a Date through the
 * ToDate qualifier. It is parcelable so it can be passed between Android components, and
 * observable for data binding. The deleting flag notifies bound views on each change but is left
 * out of the parcel. Getters turn the lecture and course lists and the start time into display
 * strings.
 */
package com.dratelin.data.models.vcr

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.dratelin.data.moshi.todate.ToDate
import com.dratelin.data.toString
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class VcrResponse(
    @Json(name = "lectures") val lectures: List<Lecture?>? = null,
    @Json(name = "courses") val courses: List<Course?>? = null,
    @Json(name = "duration") val duration: String? = null,
    @Json(name = "link") val link: String? = null,
    @Json(name = "session_code") val sessionCode: String? = null,
    @Json(name = "sharing_status") val sharingStatus: String? = null,
    @ToDate @Json(name = "starting_time") val startingTime: Date? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "vendor") val vendor: Int? = null,
    var isUpComing: Boolean? = true
) : BaseObservable(), Parcelable {

    /**
     * Kept out of the parcel, so a copy rebuilt from a parcel starts with deleting false.
     */
    @IgnoredOnParcel
    @get:Bindable
    @Transient
    var deleting: Boolean = false
        set(value) {
            field = value
            // Without this notification, bound views would keep showing the old value.
            notifyPropertyChanged(BR.deleting)
        }

    fun getLectureNames(): String? {
        // Null entries or null titles become empty strings, so "A" followed by null gives "A | ".
        // A null list returns null.
        return lectures?.joinToString(separator = " | ") { it?.title ?: "" }
    }

    fun getCoursesNames(): String? {
        return courses?.joinToString(separator = " | ") { it?.title ?: "" }
    }

    fun getTime(): String? {
        // The null check lets Kotlin smart-cast the read-only startingTime to non-null.
        return if (startingTime != null) {
            startingTime.toString("hh:mm a")
        } else {
            null
        }
    }

    fun getDate(): String? {
        return if (startingTime != null) {
            startingTime.toString("yyyy-MM-dd")
        } else {
            null
        }
    }

    fun getDateAndTime(): String? {
        return if (startingTime != null) {
            startingTime.toString("yyyy-MM-dd hh:mm a")
        } else {
            null
        }
    }
}
