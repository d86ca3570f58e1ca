package com.dratelin.asessments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.network.errorhandling.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This fragment is responsible to show assessments for the user.
 *
 * @see [BaseFragment]
 *
 * @constructor Create a new instance from this fragment.
 */
@Screen("Assessments")
class AssessmentsFragment : BaseFragment() {

    /**
     * The layout id of this screen, in this screen it's fragment assessment.
     */
    override val layoutId = R.layout.fragment_assessment

    /**
     * The view model of the screen, it will be injected.
     */
    @Inject
    lateinit var viewModel: AssessmentsViewModel

    /**
     * The recycler view adapter, it will be initialized once assessments loaded.
     *
     * @see AssessmentsAdapter
     */
    private var adapter: AssessmentsAdapter? = null

    /**
     * The recycler view to show assessments.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * The progress bar, visible while loading data.
     */
    private var progressBar: ProgressBar? = null

    /**
     * The error view, visible when there is error.
     */
    private var errorView: ErrorView? = null

    /**
     * The swipe refresh layout to handle refreshing.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * The search view to handle searching operation.
     */
    private var searchView: SearchView? = null

    /**
     * Initializes the views and their listeners once the view is created.
     *
     * @param view The created view.
     * @param savedInstanceState The saved instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    /**
     * Initialize all views that exist in the layout.
     */
    private fun initViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_assessments)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_assessments)
        errorView = view?.findViewById(R.id.error_view_fragment_assessment)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_assessments)
    }

    /**
     * Initialize views listeners.
     */
    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshAssessments()
        }
        getAssessments()
    }

    /**
     * Gets the assessments of the given page, filtered by the text written in the search view.
     *
     * @param pageNumber The page to load, the first page resets paging.
     */
    private fun getAssessments(pageNumber: Int = 1) {
        // Page 1 means a new query or a first load, so the adapter's paging state is reset before
        // the request; later pages keep appending.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        // The search text is read from the search view each time, so retries, closes and load-more
        // requests reuse whatever query is shown at that moment.
        viewModel.getAssessment(searchView?.query, pageNumber).observe(this, {
            handleResource(it)
        })
    }

    /**
     * Refresh assessments.
     */
    private fun refreshAssessments() {
        adapter?.resetPaging()
        viewModel.refreshAssessment(searchView?.query).observe(this, {
            handleResource(it)
        })
    }

    /**
     * When menu is ready to be displayed, assign the listener to the search view.
     *
     * @param menu The menu instance to which the listener will be assigned.
     *
     * @see SearchView.OnQueryTextListener
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        searchView = menu.findItem(R.id.item_menu_fragment_assessments_search).actionView as? SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // These coroutines are not tied to the fragment's lifecycle, so a pending search can
            // still run shortly after the view is gone.
            private val scope = GlobalScope
            // Starts as an empty string, so an initial callback with empty text is ignored instead
            // of triggering a reload.
            private var searchFor: String? = ""

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Trimming means that adding or removing surrounding spaces does not start a new
                // search, e.g. "math " and "math" are treated the same.
                val search = newText?.trim()?.toString()
                if (search == searchFor) {
                    return true
                }
                searchFor = search
                // Only search when the text stayed the same for 500 ms
                scope.launch(Dispatchers.Main) {
                    delay(500)
                    // A newer keystroke has replaced searchFor during the delay, so this stale
                    // search is dropped and only the latest text is queried.
                    if (search != searchFor) {
                        return@launch
                    }
                    getAssessments()
                }
                return true
            }
        })
        // Closing the search view reloads page 1. Returning false lets the default close
        // behaviour, such as clearing the query, still happen.
        searchView?.setOnCloseListener {
            getAssessments()
            false
        }
    }

    /**
     * Initialize fragment and tell this fragment there is a menu.
     *
     * @param savedInstanceState The saved instance state from previous call of this function.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu and onPrepareOptionsMenu are never invoked, and
        // the search view is never wired.
        setHasOptionsMenu(true)
    }

    /**
     * Inflate the menu items / add menu items.
     *
     * @see R.menu.menu_fragment_assessments
     *
     * @param menu The menu instance where items will be added.
     * @param inflater The inflater instance.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_assessments, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Initialize recycler view item click listener.
     */
    private fun initItemClickListener() {
        adapter?.setOnItemClickListener { view, position ->
            navigateToAssessmentDetails(view, viewModel.getAssessment(position))
        }
    }

    /**
     * Navigate to assessment details page.
     *
     * @param view The clicked view.
     * @param assessment The assessment item to be displayed.
     */
    private fun navigateToAssessmentDetails(view: View, assessment: Assessment?) {
        view.findNavController().navigate(
            AssessmentsFragmentDirections.assessmentDetailsDirection(
                assessmentId = assessment?.id,
                title = assessment?.title
            )
        )
    }

    /**
     * Show / hide loading view, it works as follow:
     *
     * if loading should be shown, the error view and the recycler view are hidden
     * and the progress bar is shown.
     *
     * otherwise the progress bar is hidden, refreshing stops and the recycler view is shown.
     *
     * @param resource The [Loading] resource, if it should show will be accepted from it.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // Hiding the error view here clears an earlier error screen when a retry or new search
        // starts loading.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            // Stops the swipe spinner for every kind of load, including a page or search load that
            // was not started by a swipe.
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Handle success event:
     *
     * If the [adapter] is not initialized init the adapter.
     * If adapter initialized notify dataset changed.
     * Finish loading from adapter.
     */
    private fun handleSuccessResource() {
        // The adapter is created on the first success so that the item count is read only after
        // data exists; later successes just refresh the rows.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        // Lets the adapter accept the next load-more request; without this, paging would stay
        // blocked after the page arrives.
        adapter?.finishLoading()
    }

    /**
     * Initialize recycler view adapter:
     *
     * Create new adapter and assign it to the [RecyclerView].
     * Register paging and item and listeners.
     */
    private fun initAdapter() {
        adapter = AssessmentsAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The adapter supplies the page number to load next, and it goes through the same handler
        // as the first page.
        adapter?.setOnLoadMoreListener { page ->
            getAssessments(page)
        }
        initItemClickListener()
    }

    /**
     * Handles error event:
     *
     * if there are items in the recycler view already show toast message with the error message.
     * otherwise show [ErrorView] and assign the [Resource.Error] to it in order to render
     * error message and error code.
     *
     * The retry click listener of the [ErrorView] will fetch data again if user wants to.
     *
     * In the error view case we finish loading at the end.
     *
     * @param resource The resource value which contains all needed information about the error.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        // When rows are already shown, for example a failed next page, a toast keeps the list
        // visible.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast
                .makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG)
                .show()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener {
                getAssessments()
            }
        }
        adapter?.finishLoading()
    }

    /**
     * Receive all types of events, if loading is shown will handle it
     * if success will handle it, otherwise will handle error event.
     * @see [handleLoadingResource], [handleSuccessResource], [handleErrorResource]
     *
     * @param resource The received resource.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleSuccessResource()
            }
            is Resource.Error -> {
                handleErrorResource(resource)
            }
        }
    }

    /**
     * When this screen destroyed, give all views nullable / garbage collector hints.
     */
    override fun onDestroyView() {
        // The retry listener captures this fragment, so it is cleared before the view is released.
        errorView?.setOnRetryClickListener(null)
        errorView = null
        progressBar = null
        // Detaching the adapter first keeps the RecyclerView from holding onto it, and through it
        // the view model, after the view is destroyed.
        recyclerView?.adapter = null
        recyclerView = null
        adapter = null
        swipeRefreshLayout = null
        searchView = null
        super.onDestroyView()
    }
}
