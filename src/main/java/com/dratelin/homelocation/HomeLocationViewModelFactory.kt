/*
 * Injected factory that hands the ViewModel provider a HomeLocationViewModel built around the
 * HomeLocationRepository it receives.
 */
package com.dratelin.homelocation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.homelocation.HomeLocationRepository
import javax.inject.Inject

class HomeLocationViewModelFactory @Inject constructor(
    private val homeLocationRepository: HomeLocationRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any modelClass gets this view model; the cast to T is unchecked, hence the suppression.
        return HomeLocationViewModel(homeLocationRepository) as T
    }
}
