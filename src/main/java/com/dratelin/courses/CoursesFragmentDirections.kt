/*
 * Builds the two NavDirections this screen can follow, each pairing a navigation action id with a
 * Bundle of arguments. The private constructor leaves the companion factories as the only way to
 * create them. The course action carries the whole Course object, while the details action carries
 * only its id, teacher id and title as strings.
 */
package com.dratelin.courses

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dratelin.data.models.courses.Course

import java.io.Serializable

class CoursesFragmentDirections private constructor() {
    private data class CourseActionDirection(
        val course: Course? = null
    ) : NavDirections {
        override fun getActionId() = com.dratelin.navigation.R.id.courseActionDirection

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs at runtime on the Course class. Parcelable is preferred and
            // Serializable is the fallback, and a class that is neither leaves the bundle without
            // a "course" entry. A null course is stored as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
                result.putParcelable("course", this.course as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
                result.putSerializable("course", this.course as Serializable?)
            }
            return result
        }
    }

    private data class CourseDetailsDirection(
        val courseId: String?,
        val teacherId: String?,
        val title: String?
    ) : NavDirections {
        override fun getActionId() = com.dratelin.navigation.R.id.courseDetailsDirection

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Null values are stored under their keys rather than left out, so the destination
            // finds the keys present with null values.
            result.putString("courseId", this.courseId)
            result.putString("teacherId", this.teacherId)
            result.putString("title", this.title)
            return result
        }
    }

    companion object {
        /**
         * Called with no course, this yields a direction whose course argument is null.
         */
        fun courseActionDirection(course: Course? = null): NavDirections =
            CourseActionDirection(course)

        fun courseDetailsDirection(
            courseId: String?,
            teacherId: String?,
            title: String?
        ): NavDirections = CourseDetailsDirection(courseId, teacherId, title)
    }
}
