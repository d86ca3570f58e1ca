/*
 * Injected factory that builds the public profile view model from the PublicProfileRepository and
 * rejects any other class.
 */
package com.dratelin.profile.publicprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepository
import javax.inject.Inject

class PublicProfileViewModelFactory @Inject constructor(
    private val publicProfileRepository: PublicProfileRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class. PublicProfileViewModel works, while any other class, a subclass
        // included, throws IllegalAccessException naming it.
        return when (modelClass) {
            PublicProfileViewModel::class.java -> PublicProfileViewModel(publicProfileRepository) as T
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        }
    }
}
