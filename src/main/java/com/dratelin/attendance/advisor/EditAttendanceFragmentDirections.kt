/*
 * Builds the navigation action from the edit-attendance screen to its attachment screen. The
 * companion factory wraps four strings in a private NavDirections, and getArguments packs them
 * into a Bundle under fixed keys.
 */
package com.dratelin.attendance.advisor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.navigation.R

class EditAttendanceFragmentDirections private constructor() {

    private data class EditAttendanceAttachmentDirection(
        val date: String,
        val studentName: String?,
        val studentId: String,
        val sectionId: String
    ) : NavDirections {
        override fun getActionId() = R.id.editAttendanceAttachmentDirection

        /**
         * Each call builds a new Bundle from the stored fields. A null studentName is stored under
         * its key as a null value rather than being left out.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("date", date)
            bundle.putString("studentName", studentName)
            bundle.putString("studentId", studentId)
            bundle.putString("sectionId", sectionId)
            return bundle
        }
    }

    companion object {
        fun editAttendanceAttachmentDirection(
            date: String,
            studentName: String?,
            studentId: String,
            sectionId: String
        ): NavDirections = EditAttendanceAttachmentDirection(
                date,
                studentName,
                studentId,
                sectionId
        )
    }
}
