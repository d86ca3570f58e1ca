/*
 * Builds the VCR screens' view models by matching the requested class against a fixed set and
 * constructing each one with the repositories or prefs it needs. Dagger supplies those
 * dependencies through the constructor, and ViewModelProvider calls create when it needs a new
 * instance.
 */
package com.calrolix.vcr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetViewModel
import com.calrolix.vcr.confirmvcr.VCRConfirmViewModel
import com.calrolix.vcr.student.VcrStudentViewModel
import com.calrolix.vcr.teacher.VcrTeacherViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import javax.inject.Inject

class VcrViewModelFactory @Inject constructor(
    private val vcrRepository: VcrRepository,
    private val lecturesRepository: LecturesRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because each branch builds an instance of exactly the class it
     * matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching is by exact class equality, so a subclass of a listed view model falls through
        // to the else branch and throws.
        return when (modelClass) {
            VcrStudentViewModel::class.java -> {
                VcrStudentViewModel(vcrRepository, prefs)
            }
            VcrTeacherViewModel::class.java -> {
                VcrTeacherViewModel(vcrRepository)
            }
            VCRConfirmViewModel::class.java -> {
                VCRConfirmViewModel(vcrRepository)
            }
            AddVcrBottomSheetViewModel::class.java -> {
                AddVcrBottomSheetViewModel(vcrRepository)
            }
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        } as T
    }
}
