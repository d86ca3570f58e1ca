/*
 * Carries a course id, teacher id and title between navigation destinations: toBundle writes each
 * under its own string key and fromBundle reads them back, so the key names in both methods must
 * stay identical.
 */
package com.dratelin.courses.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class CourseDetailsFragmentArgs(
    val courseId: String?,
    val teacherId: String?,
    val title: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("courseId", this.courseId)
        result.putString("teacherId", this.teacherId)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        @Throws(Throwable::class)
        fun fromBundle(bundle: Bundle): CourseDetailsFragmentArgs {
            var courseId: String? = null
            var teacherId: String? = null
            var title: String? = null
            // Set before any key is read, so unparcelling the bundle uses this class's loader.
            bundle.classLoader = CourseDetailsFragmentArgs::class.java.classLoader
            // Each key must be present, but its value may be null: a key stored with a null value
            // passes containsKey and yields a null field.
            if (bundle.containsKey("courseId")) {
                courseId = bundle.getString("courseId")
            } else {
                // Keys are checked in order, so a bundle lacking both courseId and title fails on
                // courseId alone.
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("teacherId")) {
                teacherId = bundle.getString("teacherId")
            } else {
                throw IllegalArgumentException("Required argument \"teacherId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return CourseDetailsFragmentArgs(
                courseId = courseId,
                teacherId = teacherId,
                title = title
            )
        }
    }
}
