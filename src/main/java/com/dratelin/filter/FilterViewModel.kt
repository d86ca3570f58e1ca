/*
 * Holds the filters array that both the adapter and the activity read. The selected flags on its
 * items are the only selection state.
 */
package com.dratelin.filter

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.filter.Filterable

class FilterViewModel(private val filters: Array<Filterable>) : BaseViewModel() {

    val itemsCount
        get() = filters.size

    val selectedFilter
        get() = filters.firstOrNull { it.selected }

    fun getFilterable(position: Int) = filters[position]

    /**
     * Only one filter is selected at a time.
     */
    fun select(position: Int) {
        // For example, select(1) on three items sets flags false, true, false. A position outside
        // the range clears every flag.
        filters.forEachIndexed { index, filterable -> filterable.selected = index == position }
    }
}
