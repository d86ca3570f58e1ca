/*
 * Builds the navigation action to the Add Event page, packing a nullable title and event into the
 * arguments Bundle. Callers get it only through the companion factory, and getArguments chooses
 * how to store the event by checking its class at runtime.
 */
package com.dratelin.calendar.teacher

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.navigation.R

import java.io.Serializable

class AcademicCalenderTeacherFragmentDirections private constructor() {
  private data class AddEventDirection(
    val title: String?,
    val event: AcademicCalendarEvent?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.addEventDirection

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      // The test is on the class, not the instance, so a null event takes the same branch and is
      // stored as null under "event".
      if (Parcelable::class.java.isAssignableFrom(AcademicCalendarEvent::class.java)) {
        result.putParcelable("event", this.event as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AcademicCalendarEvent::class.java)) {
        result.putSerializable("event", this.event as Serializable?)
      } else {
        // Reached only when the event class implements neither interface, and then on every call.
        throw UnsupportedOperationException(AcademicCalendarEvent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun addEventDirection(title: String?, event: AcademicCalendarEvent?): NavDirections =
        AddEventDirection(title, event)
  }
}
