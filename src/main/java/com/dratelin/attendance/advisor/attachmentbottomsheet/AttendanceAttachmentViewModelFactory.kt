/*
 * Builds AttendanceAttachmentViewModel from the injected navigation arguments and repository when
 * the fragment-scoped ViewModelProvider asks for it.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

class AttendanceAttachmentViewModelFactory @Inject constructor(
    private val arguments: AttendanceAttachmentBottomSheetFragmentArgs,
    private val attendanceRepository: AttendanceRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked. This always creates the attachment view model and casts it to
        // T.
        return AttendanceAttachmentViewModel(arguments, attendanceRepository) as T
    }
}
