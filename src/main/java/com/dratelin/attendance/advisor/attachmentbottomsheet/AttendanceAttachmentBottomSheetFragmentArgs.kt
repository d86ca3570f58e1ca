/*
 * Holds the four navigation arguments for the attendance attachment bottom sheet and converts them
 * to and from an Android Bundle, using the property names as keys. toBundle writes every value,
 * including a null studentName. fromBundle reads the values back and checks that each key is
 * present and that each non-null argument has a value. A Bundle made by toBundle therefore reads
 * back into an equal instance.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * date, studentId and sectionId must be non-null. Only studentName may be null, and its key must
 * still be present in the Bundle.
 */
data class AttendanceAttachmentBottomSheetFragmentArgs(
    val date: String,
    val studentName: String?,
    val studentId: String,
    val sectionId: String
) : NavArgs {
    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("date", this.date)
        result.putString("studentName", this.studentName)
        result.putString("studentId", this.studentId)
        result.putString("sectionId", this.sectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendanceAttachmentBottomSheetFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read, so
            // values are unmarshalled with the app's classes.
            bundle.classLoader = AttendanceAttachmentBottomSheetFragmentArgs::class.java.classLoader
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
                // If the key is present but holds null, the call fails just as it does for a
                // missing key, because date is non-null in the constructor.
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __studentName : String?
            if (bundle.containsKey("studentName")) {
                // Unlike the other three keys, a null value here is accepted and passed through as
                // a null studentName.
                __studentName = bundle.getString("studentName")
            } else {
                throw IllegalArgumentException("Required argument \"studentName\" is missing and does not have an android:defaultValue")
            }
            val __studentId : String?
            if (bundle.containsKey("studentId")) {
                __studentId = bundle.getString("studentId")
                // studentId and sectionId follow the same rule as date: they throw
                // IllegalArgumentException when the key is missing or holds null.
                if (__studentId == null) {
                    throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
            }
            val __sectionId : String?
            if (bundle.containsKey("sectionId")) {
                __sectionId = bundle.getString("sectionId")
                if (__sectionId == null) {
                    throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
            }
            // Every local except __studentName has passed a null check by this point, so each is
            // smart-cast to a non-null String.
            return AttendanceAttachmentBottomSheetFragmentArgs(__date, __studentName, __studentId, __sectionId)
        }
    }
}
