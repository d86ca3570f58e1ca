/*
 * Builds the add-VCR view model from two injected repositories and the injected fragment
 * arguments, passing the lectures repository first, whatever model class is requested.
 */
package com.calrolix.vcr.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import javax.inject.Inject

class AddVcrViewModelFactory @Inject constructor(
    private val vcrRepository: VcrRepository,
    private val lecturesRepository: LecturesRepository,
    private val addVcrFragmentArgs: AddVcrFragmentArgs
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddVcrViewModel(
            lecturesRepository,
            vcrRepository,
            addVcrFragmentArgs
        ) as T
    }
}
