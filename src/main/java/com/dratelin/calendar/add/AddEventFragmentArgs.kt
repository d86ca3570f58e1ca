/*
 * Holds the add-event screen's two navigation arguments and converts them to and from a Bundle
 * under the keys "title" and "event". toBundle picks putParcelable or putSerializable by checking
 * which interface the AcademicCalendarEvent class implements, and fromBundle reads the same keys
 * back.
 */
package com.dratelin.calendar.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import java.io.Serializable

data class AddEventFragmentArgs(
    val title: String?,
    val event: AcademicCalendarEvent?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The check is made on the class, not the instance, so a null event is still stored under
    // "event".
    if (Parcelable::class.java.isAssignableFrom(AcademicCalendarEvent::class.java)) {
      result.putParcelable("event", this.event as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AcademicCalendarEvent::class.java)) {
      result.putSerializable("event", this.event as Serializable?)
    } else {
      throw UnsupportedOperationException(AcademicCalendarEvent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddEventFragmentArgs {
      // The class loader must be set before any read so the custom event class can be
      // unmarshalled.
      bundle.classLoader = AddEventFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        // Only the key must be present; a null title stored under it is accepted.
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __event : AcademicCalendarEvent?
      if (bundle.containsKey("event")) {
        if (Parcelable::class.java.isAssignableFrom(AcademicCalendarEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(AcademicCalendarEvent::class.java)) {
          // The same read serves both storage forms, since get returns whichever object was
          // stored.
          __event = bundle.get("event") as AcademicCalendarEvent?
        } else {
          throw UnsupportedOperationException(AcademicCalendarEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      return AddEventFragmentArgs(__title, __event)
    }
  }
}
