/*
 * Builds MultiSelectionViewModel around the injected filters array.
 */
package com.dratelin.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.selection.Selectable
import javax.inject.Inject

class MultiSelectionViewModelFactory @Inject constructor(
    private val filters: Array<Selectable?>?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The filters array, or any of its entries, may be null; it is handed on exactly as
        // injected.
        return MultiSelectionViewModel(filters) as T
    }
}
