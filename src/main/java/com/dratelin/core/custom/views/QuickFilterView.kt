/*
 * Shows filter labels in a RecyclerView and reports the chosen filter as a key. setAdapter builds
 * a FiltersAdapter over the labels (entryValues), and each clicked position is mapped to the
 * string at that index in entries. The adapter's selectedPosition holds the only selection state,
 * so setAdapter must run before the other methods matter.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.R

/**
 * A custom View to show filters.
 *
 * @constructor
 * creates a QuickFilterView
 */
class QuickFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var recyclerViewFilter: RecyclerView? = null

    private var filtersAdapter: FiltersAdapter? = null
    private var onFilterSelectedListener: ((String) -> Unit)? = null
    private var entries: Array<String>? = null

    init {
        View.inflate(context, R.layout.view_filter, this)
        recyclerViewFilter = findViewById(R.id.recycler_view_filter)
    }

    /**
     * Set on filter selected listener.
     *
     * @param onFilterSelectedListener a function to handle on filter selected.
     */
    fun setOnFilterSelectedListener(onFilterSelectedListener: (String) -> Unit) {
        this.onFilterSelectedListener = onFilterSelectedListener
        val key = getSelectedFilterKey()
        // Fires at once with the current key; if entries is unset or empty, the key is null and !!
        // throws, so setAdapter must come first.
        onFilterSelectedListener(key!!)
    }

    /**
     * Set adapter.
     *
     * @param entries the entries.
     * @param entryValues the entry values.
     */
    fun setAdapter(entries: Int, entryValues: Int) {
        this.entries = resources.getStringArray(entries)
        val entryValue = context.resources.getStringArray(entryValues)
        this.setAdapter(this.entries, entryValue)
    }

    /**
     * Set adapter.
     *
     * @param entries the entries.
     * @param entryValues the entry values.
     */
    fun setAdapter(entries: Int, entryValues: Array<String>) {
        this.entries = resources.getStringArray(entries)
        this.setAdapter(this.entries, entryValues)
    }

    /**
     * Set adapter.
     *
     * @param entries the entries.
     * @param entryValues the entry values.
     */
    fun setAdapter(entries: Array<String>?, entryValues: Array<String>) {
        this.entries = entries
        filtersAdapter = FiltersAdapter(entryValues) {
            // The adapter hands back a position in entryValues that indexes entries, so entries
            // needs at least as many items as entryValues.
            onFilterSelectedListener?.invoke(this.entries?.get(it)!!)
        }
        recyclerViewFilter?.adapter = filtersAdapter
    }

    /**
     * Set selected filter.
     *
     * @param entry the entry.
     */
    fun setSelectedFilter(entry: String?) {
        // Example: entries ["new","old"] with "old" gives 1; an entry that is not found gives -1,
        // for which getSelectedFilterKey returns null.
        filtersAdapter?.selectedPosition = entries?.indexOf(entry) ?: 0
        filtersAdapter?.notifyDataSetChanged()
    }

    /**
     * Get selected filter key.
     */
    fun getSelectedFilterKey(): String? {
        return if (entries != null)
            // Position 0 is used when there is no adapter; an out-of-range position gives null
            // through getOrNull.
            entries!!.getOrNull(filtersAdapter?.selectedPosition ?: 0)
        else null
    }

    /**
     * Get selected filter position.
     */
    fun getSelectedFilterPosition(): Int? {
        return filtersAdapter?.selectedPosition
    }
}
