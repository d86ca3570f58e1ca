/*
 * Builds AttachmentDetailsViewModel from the repositories, storage and background colour given to
 * it, and takes only the id from the navigation arguments.
 */
package com.dratelin.attachment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.storage.Storage

class AttachmentDetailsViewModelFactory(
    private val application: Application,
    private val args: AttachmentDetailsActivityArgs?,
    private val attachmentRepository: AttachmentRepository,
    private val userRepository: UserRepository,
    private val storage: Storage,
    private val imageBackground: BackgroundColor
) : ViewModelProvider.AndroidViewModelFactory(
    application
) {

    /**
     * modelClass is not checked: every call builds AttachmentDetailsViewModel and casts it to T,
     * so this factory suits only that class. A null args gives a null id.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AttachmentDetailsViewModel(
            application,
            args?.id,
            attachmentRepository,
            userRepository,
            storage,
            imageBackground
        ) as T
    }
}
