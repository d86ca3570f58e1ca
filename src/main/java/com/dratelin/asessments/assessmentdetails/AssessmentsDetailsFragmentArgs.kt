/*
 * Carries the assessment details screen's two navigation arguments, assessmentId and title, to and
 * from a Bundle under those same keys. Both keys must be present when reading, but either value
 * may be null.
 */
package com.dratelin.asessments.assessmentdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class AssessmentsDetailsFragmentArgs(
    val assessmentId: String?,
    val title: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("assessmentId", this.assessmentId)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssessmentsDetailsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(AssessmentsDetailsFragmentArgs::class.java.classLoader)
            val __assessmentId : String?
            if (bundle.containsKey("assessmentId")) {
                // A key that is present but holds null gives null here, and it does not throw.
                __assessmentId = bundle.getString("assessmentId")
            } else {
                throw IllegalArgumentException("Required argument \"assessmentId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return AssessmentsDetailsFragmentArgs(
                assessmentId = __assessmentId,
                title = __title
            )
        }
    }
}
