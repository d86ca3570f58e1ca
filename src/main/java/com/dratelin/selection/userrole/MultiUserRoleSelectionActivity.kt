/*
 * Runs a screen that loads data through the view model, shows a spinner or an error view for each
 * Resource state, and on success fills the quick filter, whose choice goes back to the view model.
 * The row list gets a new adapter whenever notifyAdapterLiveData emits, so the view model decides
 * when rows are rebuilt. The done menu item returns the selected items as a Parcelable array and
 * finishes. The companion's start, isDone and getSelectedFilterFromIntent are the calling
 * fragment's side of that exchange, and getUrl supplies the injected URL.
 */
package com.dratelin.selection.userrole

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.selection.R
import javax.inject.Inject

class MultiUserRoleSelectionActivity : BaseToolbarActivity() {

    /**
     * Comes from provideViewModel in the activity module, so it must be injected before onCreate
     * registers its observers.
     */
    @Inject
    lateinit var viewModel: MultiUserRoleSelectionViewModel

    /**
     * Set by findViews; every use goes through ?., so a view id missing from the layout is skipped
     * rather than throwing.
     */
    private var quickFilter: QuickFilterView? = null
    private var recyclerViewFilter: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_user_role_selection)

        // Must come first, because the observers registered below write to these views.
        findViews()
        initViewModelListeners()
        getRoles()
    }

    private fun initViewModelListeners() {
        // Each emission replaces the adapter instead of notifying the old one; the emitted value
        // itself is ignored.
        viewModel.notifyAdapterLiveData.observe(this, Observer {
            initAdapter()
        })
    }

    private fun findViews() {
        quickFilter = findViewById(R.id.quick_filter_view_activity_multi_selection)
        recyclerViewFilter = findViewById(R.id.recycler_view_activity_filter)
        progressBar = findViewById(R.id.progress_bar_activity_multi_user_role_selection)
        errorView = findViewById(R.id.error_view_activity_multi_user_role_selection)
    }

    private fun initAdapter() {
        recyclerViewFilter?.adapter = MultiUserRoleSelectionAdapter(viewModel)
    }

    private fun getRoles() {
        // The retry button calls this again, so each retry registers one more observer with this
        // activity as owner.
        viewModel.getUserRoles().observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource<*>) {
        // Only these three Resource cases are handled; anything else changes no view.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // Visibility of the progress bar follows the show flag alone: Loading(show = true) shows
        // it, Loading(show = false) hides it.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource() {
        errorView?.visibility = View.GONE
        // Destructures the result into the filter list and the preselected filter, which
        // setAdapter takes together.
        val (filters, filter) = viewModel.getQuickFilterValues()
        quickFilter?.setAdapter(filters, filter)
        // This listener is set again on every success, replacing the previous one.
        quickFilter?.setOnFilterSelectedListener {
            viewModel.onFilterSelected(it)
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
        errorView?.visibility = View.VISIBLE
        // Retry restarts the whole load, so a later Loading and Success or Error update the views
        // again.
        errorView?.setOnRetryClickListener {
            getRoles()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_multi_selection, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_activity_filter_done) {
            // An intent with no target, used only to carry the result extra back.
            val intent = Intent()
            // The users picked under every role, not only the one shown; getSelectedFilterFromIntent
            // casts each one back to Selectable.
            intent.putExtra(EXTRA_SELECTED_FILTER, viewModel.getSelectedUsers()?.toTypedArray() as Array<Parcelable>)
            // RESULT_OK together with the extra is exactly what isDone checks on the caller's
            // side.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The super call runs for the done item as well, after finish has been requested.
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * The same code is passed by start and checked by isDone, so the caller must route its
         * onActivityResult through isDone.
         */
        private const val REQUEST_CODE = 100
        private const val EXTRA_URL = "url"
        private const val EXTRA_SELECTED_FILTER = "filters"

        /**
         * Start activity.
         *
         * @param fragment the fragment
         * @param url the url
         */
        fun start(fragment: Fragment, url: String?) {
            val intent = Intent(fragment.requireContext(), MultiUserRoleSelectionActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            // Started from the fragment, so the result arrives in that fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

        internal fun getUrl(activity: AppCompatActivity): String? {
            // Null when start was given a null url.
            return activity.intent.getStringExtra(EXTRA_URL)
        }

        /**
         * Gets filters from intent.
         *
         * @param intent the intent
         * @return the filter from intent
         */
        fun getSelectedFilterFromIntent(intent: Intent?): Array<Selectable>? {
            intent ?: return null
            // Returns null for a null intent or a missing extra; each element is cast to
            // Selectable, and that cast throws if an element is of another type.
            return intent.getParcelableArrayExtra(EXTRA_SELECTED_FILTER)?.map { it as Selectable }?.toTypedArray()
        }

        /**
         * If user selected some values
         *
         * @param requestCode The request code from [startActivityForResult]
         * @param resultCode The result code from [startActivityForResult]
         * @param data The data
         * @return `true` if user pressed done, `false` otherwise
         */
        fun isDone(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            // Example: code 100, RESULT_OK and the extra present give true. Leaving with back
            // gives RESULT_CANCELED and so false. The && chain stops before the !! when extras is
            // null.
            return requestCode == REQUEST_CODE &&
                    resultCode == Activity.RESULT_OK &&
                    data != null &&
                    data.extras != null &&
                    data.extras!!.containsKey(EXTRA_SELECTED_FILTER)
        }
    }
}
