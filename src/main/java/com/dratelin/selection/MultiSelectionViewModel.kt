/*
 * Holds the selectable array and changes each item's selected flag in place; the adapter toggles
 * it, and selectedItems collects the checked ones.
 */
package com.dratelin.selection

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.selection.Selectable

class MultiSelectionViewModel(
    private val filters: Array<Selectable?>?
) : BaseViewModel() {

    val itemsCount
        get() = filters?.size ?: 0

    fun getSelectable(position: Int) = filters?.get(position)

    // The adapter position includes the "all" row, hence the offset.
    fun toggleFilter(position: Int) {
        val selectable = filters?.get(position - 1)
        selectable?.selected = !selectable!!.selected
    }

    fun toggleAll() {
        // With three items and two selected, all is false, so every item becomes selected; only
        // when all are selected are they cleared.
        val all = filters?.all { it?.selected == true } == true
        filters?.forEach {
            it?.selected = !all
        }
    }

    val selectedItems
        get() = filters?.filter { it?.selected == true }?.toTypedArray()
}
