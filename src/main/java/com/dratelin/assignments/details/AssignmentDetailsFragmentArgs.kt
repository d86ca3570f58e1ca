/*
 * Carries the details screen's two navigation arguments, title and assignment, and converts them
 * to and from a Bundle under the keys "title" and "assignment". toBundle stores the assignment as
 * a Parcelable or a Serializable, depending on which interface Assignment implements, and throws
 * when it implements neither. fromBundle requires both keys to be present but accepts null values
 * for them.
 */
package com.dratelin.assignments.details

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dratelin.data.models.assignments.Assignment

import java.io.Serializable

data class AssignmentDetailsFragmentArgs(
    val title: String?,
    val assignment: Assignment?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // Parcelable is tested first, so an Assignment implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putParcelable("assignment", this.assignment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putSerializable("assignment", this.assignment as Serializable?)
        } else {
            throw UnsupportedOperationException(Assignment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignmentDetailsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal Assignment with the app's own
            // classes.
            bundle.classLoader = AssignmentDetailsFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __assignment : Assignment?
            if (bundle.containsKey("assignment")) {
                if (Parcelable::class.java.isAssignableFrom(Assignment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                    // get returns the value in whichever form toBundle stored, and the cast
                    // handles both forms and null.
                    __assignment = bundle.get("assignment") as Assignment?
                } else {
                    throw UnsupportedOperationException(Assignment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue")
            }
            return AssignmentDetailsFragmentArgs(__title, __assignment)
        }
    }
}
