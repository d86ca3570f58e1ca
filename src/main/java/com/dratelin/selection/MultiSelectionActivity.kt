package com.dratelin.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.data.models.selection.Selectable
import javax.inject.Inject

/**
 * Lets the user pick several Selectable items from the list passed to start and returns the picked
 * ones through the activity result under the same extra key used for the initial selection.
 */
class MultiSelectionActivity : BaseToolbarActivity() {

    @Inject
    lateinit var viewModel: MultiSelectionViewModel

    private var recyclerViewFilter: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_selection)

        findViews()
        initAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_multi_selection, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent: Intent
        when (item.itemId) {
            R.id.item_menu_activity_filter_done -> {
                intent = Intent()
                // Only items whose selected flag is true at this moment are returned; an empty
                // array is still put, so isDone accepts a result with nothing picked.
                intent.putExtra(EXTRA_SELECTED_FILTER, viewModel.selectedItems)
                setResult(Activity.RESULT_OK, intent)

                finish()
            }
        }
        // The done item is not consumed here; the superclass still sees every item, including
        // toolbar navigation.
        return super.onOptionsItemSelected(item)
    }

    private fun findViews() {
        recyclerViewFilter = findViewById(R.id.recycler_view_activity_filter)
    }

    private fun initAdapter() {
        recyclerViewFilter?.adapter = MultiSelectionAdapter(viewModel)
    }

    companion object {

        private const val REQUEST_CODE = 100

        private const val EXTRA_FILTERABLE = "filterable"
        private const val EXTRA_SELECTED_FILTER = "selectedFilter"

        /**
         * The caller must pass the same key to isDone as customRequestCode, otherwise the result
         * is rejected even when it is valid.
         */
        fun start(
            fragment: Fragment,
            selectables: Array<out Selectable?>?,
            selected: Array<out Selectable?>? = null,
            key: Int = REQUEST_CODE
        ) {
            val intent = Intent(fragment.requireContext(), MultiSelectionActivity::class.java)
            intent.putExtra(EXTRA_FILTERABLE, selectables)
            intent.putExtra(EXTRA_SELECTED_FILTER, selected)
            fragment.startActivityForResult(intent, key)
        }

        fun start(fragment: Fragment, selectables: Array<out Selectable?>?, selected: Collection<Selectable?>?, key: Int = REQUEST_CODE) =
            start(fragment, selectables, selected?.toTypedArray(), key)

        @Suppress("unused")
        fun start(fragment: Fragment, filters: Array<out Selectable?>?, key: Int = REQUEST_CODE) {
            val intent = Intent(fragment.requireContext(), MultiSelectionActivity::class.java)
            intent.putExtra(EXTRA_FILTERABLE, filters)
            fragment.startActivityForResult(intent, key)
        }

        /**
         * A non-Selectable entry becomes null instead of throwing, so the list may hold null rows.
         */
        internal fun getFilters(activity: AppCompatActivity) = activity
            .intent
            .getParcelableArrayExtra(EXTRA_FILTERABLE)
            ?.map { it as? Selectable }
            ?.toTypedArray()

        /**
         * Unlike getFilters, this casts strictly, so any non-Selectable entry throws a
         * ClassCastException.
         */
        internal fun getSelectedFilter(activity: AppCompatActivity) = activity
            .intent
            .getParcelableArrayExtra(EXTRA_SELECTED_FILTER)
            ?.map { it as Selectable }
            ?.toTypedArray()

        /**
         * Extract the selected items from intent and return them.
         *
         * @param intent received intent from onActivityResult.
         * @return the selected items from intent.
         */
        fun getSelectedFilterFromIntent(intent: Intent?): Array<Selectable>? = intent
            ?.getParcelableArrayExtra(EXTRA_SELECTED_FILTER)
            ?.map { it as Selectable }
            ?.toTypedArray()

        /**
         * Just check if the activity is done and the result is correct.
         *
         * @param requestCode the request code passed to the onActivityForResult.
         * @param resultCode the result code passed to the onActivityForResult.
         * @param data the data passed to the onActivityForResult.
         * @param customRequestCode the request code passed to the start method if the request code
         * is not equal to 100.
         * @return true if the request has correct request, result and the data is not null and has
         * the correct result value.
         */
        fun isDone(requestCode: Int, resultCode: Int, data: Intent?, customRequestCode: Int = REQUEST_CODE): Boolean {
            // Checking for the key rather than a non-empty array lets an empty selection count as
            // done; RESULT_OK is Activity.RESULT_OK, inherited from the activity class.
            return requestCode == customRequestCode
                    && resultCode == RESULT_OK
                    && data != null
                    && data.extras?.containsKey(EXTRA_SELECTED_FILTER) == true
        }
    }
}
