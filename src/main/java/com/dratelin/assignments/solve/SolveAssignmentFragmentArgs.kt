/*
 * Carries the navigation arguments for the assignment-solving screen and converts them to and from
 * a Bundle. Both directions use the keys title, assignment and questions. The title and assignment
 * keys must be present, though their values may be null. A missing questions key yields null.
 */
package com.dratelin.assignments.solve

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.Question
import java.io.Serializable

data class SolveAssignmentFragmentArgs(
    val title: String?,
    val assignment: Assignment?,
    val questions: Array<Question>? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // The interface check runs on the class, not the instance, so a null assignment is still
        // written with the matching put method.
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putParcelable("assignment", this.assignment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putSerializable("assignment", this.assignment as Serializable?)
        } else {
            throw UnsupportedOperationException(Assignment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("questions", this.questions)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SolveAssignmentFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own Assignment and
            // Question classes.
            bundle.classLoader = SolveAssignmentFragmentArgs::class.java.classLoader
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __assignment: Assignment?
            if (bundle.containsKey("assignment")) {
                if (Parcelable::class.java.isAssignableFrom(Assignment::class.java) || Serializable::class.java.isAssignableFrom(
                        Assignment::class.java
                    )
                ) {
                    // The untyped get returns both Parcelable and Serializable values, so one cast
                    // covers either storage form.
                    __assignment = bundle.get("assignment") as Assignment?
                } else {
                    throw UnsupportedOperationException(Assignment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue")
            }
            val __questions: Array<Question>?
            if (bundle.containsKey("questions")) {
                val parcelables = bundle.getParcelableArray("questions")
                if (parcelables != null) {
                    // Each element is cast individually, so an element that is not a Question
                    // throws ClassCastException.
                    __questions = parcelables.map { it as Question }.toTypedArray()
                } else {
                    __questions = null
                }
            } else {
                __questions = null
            }
            return SolveAssignmentFragmentArgs(__title, __assignment, __questions)
        }
    }
}
