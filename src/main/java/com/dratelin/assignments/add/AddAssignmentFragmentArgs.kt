/*
 * Converts the add-assignment screen's navigation arguments between a Bundle and a typed value:
 * toBundle writes each field under its own key, and fromBundle reads them back. On reading, title
 * and selectedType are required, while assignment falls back to null and both flags fall back to
 * false when their keys are absent. Assignment is stored as a Parcelable or as a Serializable,
 * depending on which interface its class implements.
 */
package com.dratelin.assignments.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.assignments.Assignment
import java.io.Serializable

data class AddAssignmentFragmentArgs(
    val title: String?,
    val selectedType: Int,
    val assignment: Assignment? = null,
    val isEditMode: Boolean = false,
    val isViewDetails: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("selectedType", this.selectedType)
        // Parcelable is checked first, so a class implementing both interfaces is written as a
        // Parcelable; if it implements neither, no "assignment" key is written and fromBundle
        // later yields null.
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putParcelable("assignment", this.assignment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putSerializable("assignment", this.assignment as Serializable?)
        }
        result.putBoolean("isEditMode", this.isEditMode)
        result.putBoolean("isViewDetails", this.isViewDetails)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAssignmentFragmentArgs {
            // Setting the class loader before any read lets the bundle unmarshal the Assignment
            // class when "assignment" is fetched.
            bundle.classLoader = AddAssignmentFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __selectedType : Int
            if (bundle.containsKey("selectedType")) {
                __selectedType = bundle.getInt("selectedType")
            } else {
                throw IllegalArgumentException("Required argument \"selectedType\" is missing and does not have an android:defaultValue")
            }
            // Unlike title, a missing assignment key is not an error and gives null, matching the
            // constructor default.
            val __assignment : Assignment?
            if (bundle.containsKey("assignment")) {
                if (Parcelable::class.java.isAssignableFrom(Assignment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                    // A stored null stays null through the nullable cast.
                    __assignment = bundle.get("assignment") as Assignment?
                } else {
                    throw UnsupportedOperationException(Assignment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __assignment = null
            }
            val __isEditMode : Boolean
            if (bundle.containsKey("isEditMode")) {
                __isEditMode = bundle.getBoolean("isEditMode")
            } else {
                __isEditMode = false
            }
            val __isViewDetails : Boolean
            if (bundle.containsKey("isViewDetails")) {
                __isViewDetails = bundle.getBoolean("isViewDetails")
            } else {
                __isViewDetails = false
            }
            return AddAssignmentFragmentArgs(__title, __selectedType, __assignment, __isEditMode, __isViewDetails)
        }
    }
}
