/*
 * Runs a single-choice filter screen over Filterable items that a fragment passes in as
 * parcelables. The companion carries the whole protocol. start packs the list and any prior choice
 * into the intent, and getFilters unpacks them for the module that builds the view model. isDone,
 * isAll and getSelectedFilter then read the result in the fragment's onActivityResult. Taps move
 * the selection inside the view model, and the menu ends the screen with either the chosen filter
 * or an all flag.
 */
package com.dratelin.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.data.models.filter.Filterable
import javax.inject.Inject

/**
 * Lets the user pick one of the filters passed to start, or all of them; the choice goes back to
 * the caller through the activity result.
 */
class FilterActivity : BaseToolbarActivity() {

    @Inject
    lateinit var viewModel: FilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)
        val adapter = FilterAdapter(viewModel)
        // A tap changes the selected flag on both the old row and the new one, which is why every
        // row is redrawn instead of just the tapped one.
        adapter.setOnItemClickListener { _, position ->
            viewModel.select(position)
            adapter.notifyDataSetChanged()
        }
        // If the layout has no view with this id, no adapter is attached and no error is raised.
        findViewById<RecyclerView>(R.id.recycler_view_activity_filter)?.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val selectedFilter = viewModel.selectedFilter
        when {
            // Pressing Done with nothing selected matches neither branch, so the screen stays
            // open. The filter goes back as a Parcelable, which is how getSelectedFilter reads it.
            item.itemId == R.id.item_menu_activity_filter_done && selectedFilter != null -> {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SELECTED_FILTER, selectedFilter as Parcelable))
                finish()
            }
            item.itemId == R.id.item_menu_activity_filter_all -> {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ALL, true))
                finish()
            }
        }
        // super still runs for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * This code ties the result checks to start: a result carrying any other request code is
         * never treated as done or all.
         */
        private const val REQUEST_CODE = 101

        private const val EXTRA_FILTERABLE = "filterable"
        private const val EXTRA_SELECTED_FILTER = "selectedFilter"
        private const val EXTRA_ALL = "all"

        /**
         * The fragment launches the activity, so the result arrives in the fragment's
         * onActivityResult. Every Filterable passed must also be Parcelable, or the cast throws. A
         * null array stores a null extra, which getFilters turns into an empty array.
         */
        fun start(fragment: Fragment, filters: Array<out Filterable>?, selectedFilter: Filterable? = null) {
            val intent = Intent(fragment.requireContext(), FilterActivity::class.java)
            intent.putExtra(EXTRA_FILTERABLE, filters?.map { it as Parcelable }?.toTypedArray())
            intent.putExtra(EXTRA_SELECTED_FILTER, selectedFilter as Parcelable?)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * The filters passed to start, with only the one passed as selected marked, matched by id.
         */
        internal fun getFilters(activity: AppCompatActivity): Array<Filterable> {
            // For example, filters with ids 1, 2 and 3 plus a selected filter with id 2 give
            // selected flags false, true, false. With no selected filter, every flag is false.
            val selectedFilter = getSelectedFilter(activity.intent)
            return activity.intent.getParcelableArrayExtra(EXTRA_FILTERABLE)
                ?.map { it as Filterable }
                ?.onEach { it.selected = selectedFilter != null && it.filterId == selectedFilter.filterId }
                ?.toTypedArray() ?: emptyArray()
        }

        /**
         * A Done result is recognized only by the presence of the selected-filter extra.
         */
        fun isDone(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK &&
                    data?.hasExtra(EXTRA_SELECTED_FILTER) == true
        }

        /**
         * isAll and isDone never both hold for one result, since each menu branch puts only its
         * own extra.
         */
        fun isAll(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK &&
                    data?.getBooleanExtra(EXTRA_ALL, false) == true
        }

        fun getSelectedFilter(data: Intent?): Filterable? {
            return data?.getParcelableExtra<Parcelable>(EXTRA_SELECTED_FILTER) as Filterable?
        }

        /**
         * Both overloads erase to the same JVM signature, so this one needs its own name. The cast
         * is unchecked, so asking for the wrong subtype fails only where the caller uses the
         * result.
         */
        @JvmName("getSelectedFilterAs")
        @Suppress("UNCHECKED_CAST")
        fun <T : Filterable> getSelectedFilter(data: Intent?): T? = getSelectedFilter(data) as T?
    }
}
