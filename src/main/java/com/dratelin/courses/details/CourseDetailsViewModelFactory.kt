/*
 * Supplies ViewModelProvider with a CourseDetailsViewModel built from the stored navigation
 * arguments, repositories and prefs. Whatever class is requested, it always returns that view
 * model.
 */
package com.dratelin.courses.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.vcr.VcrRepository

class CourseDetailsViewModelFactory(
    private val arguments: CourseDetailsFragmentArgs,
    private val coursesRepository: CoursesRepository,
    private val attachmentRepository: AttachmentRepository,
    private val prefs: Prefs,
    private val vcrRepository: VcrRepository
) : ViewModelProvider.Factory {

    /**
     * The result is cast to T without a check. Asking this factory for any other ViewModel class
     * fails with a ClassCastException where the caller uses the result. Note that the view model
     * takes vcrRepository before prefs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CourseDetailsViewModel(
            arguments,
            coursesRepository,
            attachmentRepository,
            vcrRepository,
            prefs
        ) as T
    }
}
