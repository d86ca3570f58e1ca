/*
 * Models a calendar event that Moshi fills from JSON, that is passed between Android components as
 * a Parcelable, and that layouts observe through data binding. The derived properties read only
 * start or end and turn them into display text or date parts. The deleting flag is a UI-only
 * state: it is kept out of the parcel, and setting it tells bound views to refresh.
 */
package com.dratelin.data.models.calendar

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.dratelin.data.moshi.todate.ToDate
import com.dratelin.data.toString
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.util.Calendar
import java.util.Date

@Parcelize
data class AcademicCalendarEvent(

        @Json(name = "id")
        var id: String? = null,

        @Json(name = "title")
        var title: String? = null,

        @Json(name = "description")
        var description: String? = null,

        @ToDate
        @Json(name = "start")
        var start: Date? = null,

        @ToDate
        @Json(name = "end")
        var end: Date? = null,

        @Json(name = "all_day")
        var isAllDay: Boolean? = false,

        @Json(name = "creator_id")
        val creatorId: String? = null,

        @Transient
        val lecturesIds: List<String>? = null,

        @Transient
        val users: List<String>? = null,

        @Transient
        val toAll: String? = null

) : BaseObservable(), Parcelable {

        /**
         * True only when end is set and lies strictly before the current moment. A null end counts
         * as not finished. end is copied to a local first because a smart cast does not hold on a
         * mutable property.
         */
        val isFinished: Boolean
                get() {
                        val currentEnd = this.end
                        if (currentEnd != null) {
                                val calendar = Calendar.getInstance()
                                if (currentEnd.before(calendar.time)) {
                                        return true
                                }
                        }
                        return false
                }

        /**
         * Each label hands a pattern to the project's Date toString extension. HH is the 24-hour
         * clock, while "hh:mm a" is the 12-hour form with a marker.
         */
        val startDateLabel: String
                get() = start.toString("yyyy-MM-dd HH:mm")

        val startDate: String
                get() = start.toString("yyyy-MM-dd")

        val startTime: String
                get() = start.toString("hh:mm a")

        val endDate: String
                get() = end.toString("yyyy-MM-dd")

        val endTime: String
                get() = end.toString("hh:mm a")

        val startDateYear: Int
                get() {
                        val calendar = Calendar.getInstance()
                        calendar.time = start
                        return calendar[Calendar.YEAR]
                }

        /**
         * Calendar.MONTH counts from zero, so the +1 yields 1 to 12 in the default time zone; for
         * example, March gives 2 + 1 = 3.
         */
        val startDateMonth: Int
                get() {
                        val calendar = Calendar.getInstance()
                        calendar.time = start
                        return calendar[Calendar.MONTH] + 1
                }

        val startDateDay: Int
                get() {
                        val calendar = Calendar.getInstance()
                        calendar.time = start
                        return calendar[Calendar.DAY_OF_MONTH]
                }


        @IgnoredOnParcel
        @get:Bindable
        @Transient
        var deleting = false
                set(value) {
                        field = value
                        notifyPropertyChanged(BR.deleting)
                }

}
