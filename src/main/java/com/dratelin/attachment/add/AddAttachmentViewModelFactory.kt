/*
 * Lets a ViewModelProvider build AddAttachmentViewModel for the add-attachment module, which gets
 * this factory through injection.
 */
package com.dratelin.attachment.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import javax.inject.Inject

/**
 * Builds [AddAttachmentViewModel] with the attachment repository.
 */
class AddAttachmentViewModelFactory @Inject constructor(
    private val attachmentRepository: AttachmentRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so callers must ask only for AddAttachmentViewModel.
        return AddAttachmentViewModel(attachmentRepository) as T
    }
}
