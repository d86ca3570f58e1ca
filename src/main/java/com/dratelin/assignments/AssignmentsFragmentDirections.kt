/*
 * Builds the navigation directions for three actions that lead away from the assignments screen.
 * Each private data class packs its fields into a Bundle under fixed keys and gives an action id
 * from the navigation module's R. Callers get instances only through the companion factory
 * functions, and the private constructor stops the outer class from being created. An Assignment
 * goes into the Bundle as a Parcelable or a Serializable, depending on which interface its class
 * implements, checked by reflection each time the arguments are built.
 */
package com.dratelin.assignments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.navigation.R
import java.io.Serializable

class AssignmentsFragmentDirections private constructor() {
    /**
     * Both values may be null and are then stored as null string extras; as a data class, two
     * directions with the same arguments compare equal.
     */
    private data class QuestionsListDirection(val assignmentId: String?, val assignmentName: String?) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("assignmentId", this.assignmentId)
            result.putString("assignmentName", this.assignmentName)
            return result
        }

        override fun getActionId(): Int = R.id.questionsListDirection
    }

    private data class AssignmentDetailsDirection(val title: String?, val assignment: Assignment?) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            // The check is made on the class, not the value, so a null assignment takes the same
            // branch and is stored as null. Parcelable is tried first, so a class implementing
            // both interfaces is stored as a parcel.
            if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
                result.putParcelable("assignment", this.assignment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                result.putSerializable("assignment", this.assignment as Serializable?)
            } else {
                // This is reached only when Assignment implements neither interface, and then
                // every call to getArguments throws.
                throw UnsupportedOperationException(Assignment::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun getActionId(): Int = R.id.assignmentDetailsDirection
    }

    private data class AddAssignmentDirection(
        val title: String?,
        val selectedType: Int,
        val assignment: Assignment?,
        val isEditMode: Boolean,
        val isViewDetails: Boolean
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putInt("selectedType", this.selectedType)
            if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
                result.putParcelable("assignment", this.assignment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                result.putSerializable("assignment", this.assignment as Serializable?)
            }
            result.putBoolean("isEditMode", this.isEditMode)
            result.putBoolean("isViewDetails", this.isViewDetails)
            return result
        }

        override fun getActionId(): Int = R.id.addAssignmentDirection
    }

    companion object {
        fun questionsListDirection(assignmentId: String?, assignmentName: String?): NavDirections =
            AssignmentsFragmentDirections.QuestionsListDirection(assignmentId,
                    assignmentName)

        fun assignmentDetailsDirection(title: String?, assignment: Assignment?): NavDirections =
            AssignmentsFragmentDirections.AssignmentDetailsDirection(title,
                    assignment)

        /**
         * The defaults let callers pass only title and selectedType, in which case assignment is
         * stored as null and both flags as false.
         */
        fun addAssignmentDirection(
            title: String?,
            selectedType: Int,
            assignment: Assignment? = null,
            isEditMode: Boolean = false,
            isViewDetails: Boolean = false
        ): NavDirections = AssignmentsFragmentDirections.AddAssignmentDirection(
            title,
            selectedType, assignment, isEditMode, isViewDetails)
    }
}
