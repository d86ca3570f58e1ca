/*
 * Carries the optional Course argument of the take-attendance screen into and out of a Bundle
 * under the "course" key. toBundle checks at runtime which interface Course implements to choose
 * how to store it. fromBundle reads the same key back. It yields null when the key is absent and
 * throws when Course implements neither interface.
 */
package com.dratelin.attendance.teacher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.courses.Course
import java.io.Serializable

data class TakeAttendanceFragmentArgs(
    val course: Course? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Course implementing both interfaces is stored as
        // Parcelable; if it implements neither, an empty Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
            result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
            result.putSerializable("course", this.course as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TakeAttendanceFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Course with the app's classes
            // rather than the framework's.
            bundle.classLoader = TakeAttendanceFragmentArgs::class.java.classLoader
            val __course : Course?
            if (bundle.containsKey("course")) {
                if (Parcelable::class.java.isAssignableFrom(Course::class.java) ||
                        Serializable::class.java.isAssignableFrom(Course::class.java)) {
                    // get() reads the value whichever way it was stored, so a single cast covers
                    // both storage forms.
                    __course = bundle.get("course") as Course?
                } else {
                    throw UnsupportedOperationException(Course::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __course = null
            }
            return TakeAttendanceFragmentArgs(__course)
        }
    }
}
