/*
 * A factory that ViewModelProvider calls to build ParentChildViewModel with the injected
 * repository and prefs. Whatever class is requested, it returns that view model.
 */
package com.dratelin.main.parent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.parent.ParentChildRepository

import javax.inject.Inject

class ParentChildViewModelFactory @Inject constructor(
        private val parentChildRepository: ParentChildRepository,
        private val prefs: Prefs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ParentChildViewModel(parentChildRepository, prefs) as T
    }
}
