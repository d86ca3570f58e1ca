/*
 * Creates a DigitalLibraryViewModel from the application, the three repositories and the optional
 * type argument captured at construction.
 */
package com.dratelin.digitallibrary

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository

class DigitalLibraryViewModelFactory(
    private val application: Application,
    private val digitalLibraryRepository: DigitalLibraryRepository,
    private val attachmentRepository: AttachmentRepository,
    private val coursesRepository: CoursesRepository,
    private val type: String?
    ) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted: each call returns a new DigitalLibraryViewModel cast
     * unchecked to T, so callers must request that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return  DigitalLibraryViewModel(
            application,
            digitalLibraryRepository,
            attachmentRepository,
            coursesRepository,
            type
        ) as T
    }
}
