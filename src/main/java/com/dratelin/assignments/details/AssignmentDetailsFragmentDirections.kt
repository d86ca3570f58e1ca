/*
 * Builds the navigation action from the details screen to the solve screen. The companion factory
 * returns the private data class typed only as NavDirections. Its action id comes from the
 * navigation module's R. getArguments packs title, assignment and questions into a Bundle,
 * applying the same Parcelable-before-Serializable rule to the assignment.
 */
package com.dratelin.assignments.details

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.Question
import com.dratelin.navigation.R

import java.io.Serializable

class AssignmentDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * questions defaults to null, which is what the details fragment relies on when it passes
         * only a title and an assignment.
         */
        fun solveAssignmentDirection(
            title: String?,
            assignment: Assignment?,
            questions: Array<Question>? = null
        ): NavDirections = SolveAssignmentDirection(title, assignment, questions)
    }

    private data class SolveAssignmentDirection(
        val title: String?,
        val assignment: Assignment?,
        val questions: Array<Question>? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.solveAssignmentDirection

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
                result.putParcelable("assignment", this.assignment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                result.putSerializable("assignment", this.assignment as Serializable?)
            } else {
                throw UnsupportedOperationException(Assignment::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The "questions" key is written even when the array is null, so a reader finds the
            // key present with a null value.
            result.putParcelableArray("questions", this.questions)
            return result
        }
    }
}
