/*
 * Carries the assignments screen's selectedFilter navigation argument to and from a Bundle. A
 * missing key falls back to "Exam", the same default as the constructor.
 */
package com.dratelin.assignments

import android.os.Bundle
import androidx.navigation.NavArgs

data class AssignmentsFragmentArgs(
    val selectedFilter: String = "Exam"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedFilter", this.selectedFilter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignmentsFragmentArgs {
            bundle.setClassLoader(AssignmentsFragmentArgs::class.java.classLoader)
            val __selectedFilter : String?
            if (bundle.containsKey("selectedFilter")) {
                __selectedFilter = bundle.getString("selectedFilter")
                // A key that is present with a null value is rejected rather than replaced by the
                // default, so that null can never reach the non-null property.
                if (__selectedFilter == null) {
                    throw IllegalArgumentException("Argument \"selectedFilter\" is marked as non-null but was passed a null value.")
                }
            } else {
                __selectedFilter = "Exam"
            }
            return AssignmentsFragmentArgs(
                selectedFilter = __selectedFilter
            )
        }
    }
}
