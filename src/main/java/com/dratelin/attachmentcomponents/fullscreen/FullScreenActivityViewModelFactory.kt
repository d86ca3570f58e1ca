/*
 * Lets a ViewModelProvider build FullScreenActivityViewModel, which needs no dependencies.
 */
package com.dratelin.attachmentcomponents.fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Builds [FullScreenActivityViewModel].
 */
class FullScreenActivityViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and every call returns a new instance cast unchecked to the
        // requested type.
        return FullScreenActivityViewModel() as T
    }
}
