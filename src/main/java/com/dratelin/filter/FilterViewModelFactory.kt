/*
 * Creates a FilterViewModel from the injected filters array whatever class is requested. Because
 * the cast is unchecked, asking for another ViewModel type fails at the caller.
 */
package com.dratelin.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.filter.Filterable
import javax.inject.Inject

class FilterViewModelFactory @Inject constructor(
    private val filters: Array<Filterable>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FilterViewModel(filters) as T
    }
}
