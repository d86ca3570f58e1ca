/*
 * Builds MultiUserRoleSelectionViewModel from the injected repository and the @Url-qualified url.
 */
package com.dratelin.selection.userrole

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.repositories.user.UserRepository

import javax.inject.Inject

class MultiUserRoleSelectionViewModelFactory @Inject constructor(
        private val userRepository: UserRepository,
        @Url private val url: String? = null
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so every request gets this view model.
        return MultiUserRoleSelectionViewModel(userRepository,url) as T
    }
}
