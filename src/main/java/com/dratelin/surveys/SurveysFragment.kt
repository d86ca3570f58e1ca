package com.dratelin.surveys

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A fragment where the user can view and search surveys.
 */
@Screen("Surveys")
class SurveysFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SurveysViewModel
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: SurveysAdapter? = null
    override val layoutId: Int
        get() = R.layout.fragment_surveys
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_surveys, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchMenuItem = menu.findItem(R.id.item_menu_fragment_surveys_search)
        searchView = searchMenuItem.actionView as? SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            private var searchFor: String? = ""
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val searchText = newText?.trim()

                // Returning early for an unchanged trimmed query stops whitespace edits and
                // repeated callbacks from starting another search.
                if (searchText == searchFor)
                    return true

                searchFor = searchText
                // Debounce: only search if the text is unchanged after 500 ms
                GlobalScope.launch(Dispatchers.Main) {
                    // Each keystroke starts its own coroutine, and only the one whose text still
                    // matches after 500 ms fetches, so typing "abc" quickly sends one request.
                    delay(500)
                    if (searchText != searchFor)
                        return@launch

                    // This always loads page 1, so paging is reset for the new query.
                    getSurveys()
                }
                return true

            }
        })

        // Closing the search reloads the list. Returning false keeps the default behaviour that
        // clears and collapses the view.
        searchView?.setOnCloseListener {
            getSurveys()
            return@setOnCloseListener false
        }
    }

    /**
     * Find views using their ids.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_surveys)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_surveys)
        errorView = view?.findViewById(R.id.error_view_fragment_surveys)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_surveys)
    }

    /**
     * Init listeners (pull to refresh and ViewModel liveData observation).
     */
    private fun initListeners() {

        swipeRefreshLayout?.setOnRefreshListener { refreshSurveys() }
        // Observers use the view lifecycle, so they are removed at onDestroyView and added
        // afresh each time the view is recreated.
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner, Observer {
            adapter?.notifyItemChanged(it)
        })
        viewModel.toastLiveData.observe(viewLifecycleOwner, Observer {
            // The view model posts either a string resource id or a ready string. Any other type
            // fails the cast.
            val message = if (it is Int) getString(it) else it as String
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })
        getSurveys()
    }

    /**
     * Fetch list of surveys from getListSurveys(...) in viewModel and observe the returned resource
     * liveData in order to handle loading, success and error states.
     *
     * @param pageNumber The pageNumber to be fetched.
     */
    private fun getSurveys(pageNumber: Int = 1) {
        // Page 1 means a fresh list, so the adapter's paging state is cleared before the request.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        // The current query is read from the search view. Before the menu is prepared it is null,
        // meaning no filter.
        viewModel.getListSurveys(pageNumber, searchView?.query).observe(
            this,
            Observer {
                handleResource(it)
            }
        )
    }

    /**
     * Refreshes list of surveys from refreshSurveys(...) in viewModel and observe the returned resource
     * liveData in order to handle loading, success and error states.
     */
    private fun refreshSurveys() {
        adapter?.resetPaging()
        viewModel.refreshSurveys(searchView?.query).observe(
            this,
            Observer {
                handleResource(it)
            }
        )
    }

    /**
     * Handle the given resource when it is loading, success and error state.
     *
     * @param resource The resource to be handled.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Handle loading state.
     *
     * @param resource The resource pointing to the loading.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // The show flag separates the start of loading from its end. Ending hides the progress bar
        // and stops the swipe spinner.
        if (resource.show) {
            errorView?.visibility = GONE
            progressBar?.visibility = VISIBLE
            recyclerView?.visibility = GONE
        } else {
            progressBar?.visibility = GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = VISIBLE
        }
    }

    /**
     * Handles success states and change the views state.
     */
    private fun handleSuccessResource() {
        // The adapter is created on the first success, so the recycler view has no adapter until
        // data arrives.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        // This releases the adapter's loading lock so the next page can be requested.
        adapter?.finishLoading()
    }

    /**
     * init adapter (No data change)
     */
    private fun initAdapter() {
        adapter = SurveysAdapter(viewModel)
        recyclerView?.adapter = adapter
        adapter?.setOnLoadMoreListener {
            getSurveys(it)
        }
    }

    /**
     * Handle error when the requested resource has error.
     *
     * @param resource the resource with error.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        // When rows are already shown, the error appears as a toast and the list stays visible.
        // Only an empty list gets the full error view.
        if (adapter?.getItemsCount() ?: 0 > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG)
                .show()
            adapter?.finishLoading()
            return
        }
        errorView?.visibility = VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener { getSurveys() }
        adapter?.finishLoading()
    }

    override fun onDestroyView() {
        // The view references are cleared so the destroyed view hierarchy is not held, while the
        // fragment itself can live on.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
