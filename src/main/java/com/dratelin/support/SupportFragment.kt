/*
 * Shows a paged, searchable and filterable list of support tickets and lets the user open a
 * ticket's details or add a new ticket. Every load goes through getSupport, which passes the
 * current search text, the selected filter key and a page number to the view model and observes
 * the returned Resource. handleResource then switches between progress, list and error views. The
 * adapter is built on the first success and reads its items from the same view model, and it asks
 * for further pages through its load-more listener. Search typing is debounced by 500 ms before a
 * reload.
 */
package com.dratelin.support

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 */
@Screen("Support")
class SupportFragment : BaseFragment() {

    /**
     * Shared with the adapter, which is built from it, and used directly to look up a clicked
     * ticket by position.
     */
    @Inject
    lateinit var viewModel: SupportViewModel
    override val layoutId: Int = R.layout.fragment_support
    /**
     * These view references are set in findViews after the view exists and are used only through
     * ?. calls.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var filterView: QuickFilterView? = null
    private var searchView: SearchView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var addSupportTicket: FloatingActionButton? = null

    /**
     * Stays null until the first successful load, and onDestroyView nulls it again.
     * handleSuccessResource uses that null to decide between building a new adapter and refreshing
     * the existing one.
     */
    private var adapter: SupportAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the two menu callbacks below never run, so the search view would never get
        // its listeners.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews has to run first because the next two calls read the fields it fills.
        // initListeners also starts the first page-1 load.
        findViews()
        initListeners()
        initFilter()
    }

    private fun initFilter() {
        filterView?.apply {
            setAdapter(R.array.support_filter_entries, R.array.support_filter_entry_values)
            setOnFilterSelectedListener {
                // Choosing a filter clears paging, scrolls back to the first item and reloads page
                // 1.
                adapter?.resetPaging()
                recyclerView?.scrollToPosition(RECYCLER_VIEW_SCROLL_POSITION)
                getSupport()
            }
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_support)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_support)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_support)
        errorView = view?.findViewById(R.id.error_view_fragment_support)
        filterView = view?.findViewById(R.id.filter_view_fragment_support)
        addSupportTicket = view?.findViewById(R.id.floating_action_button_fragment_add_support)
    }

    private fun initListeners() {
        addSupportTicket?.setOnClickListener {
            findNavController().navigate(SupportFragmentDirections.addSupportTicket())
        }
        // Pull-to-refresh requests page 1 with the current query and filter, resetting the paging.
        swipeRefreshLayout?.setOnRefreshListener { getSupport() }
        getSupport()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_support, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchMenuItem = menu.findItem(R.id.item_menu_fragment_support_search)
        // If the action view is not a SearchView, the cast yields null and no search listeners are
        // attached.
        searchView = searchMenuItem.actionView as? SearchView
        searchView?.apply {
            // Holds the last trimmed text seen, and each delayed coroutine compares against it.
            var searchFor: String? = ""
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit handling to the SearchView, because loading
                    // already follows text changes.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Example: typing "ab" and then "abc" within 500 ms makes the "ab" coroutine
                    // see searchFor == "abc" and return, so only one load runs. Typing "abc "
                    // trims to "abc", which matches, so no load is scheduled.
                    val searchText = newText?.trim()?.toString()
                    if (searchText == searchFor) {
                        return true
                    }

                    searchFor = searchText

                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (searchText != searchFor) {
                            return@launch
                        }
                        getSupport()
                    }
                    return true
                }

            })
        }
        // Returning false keeps the SearchView's default close behaviour, and the list is reloaded
        // on page 1.
        searchView?.setOnCloseListener {
            getSupport()
            false
        }
    }

    /**
     * Only page 1 resets the adapter's paging. Each call observes a new LiveData with the fragment
     * as lifecycle owner. The query is read raw from the SearchView, not trimmed.
     */
    private fun getSupport(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getSupport(
            searchView?.query,
            filterView?.getSelectedFilterKey(),
            pageNumber
        ).observe(this, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * show=true hides the error and the list behind the progress bar. show=false also stops the
     * pull-to-refresh spinner.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource() {
        // Items live in the view model, so after the first build a new page only needs
        // notifyDataSetChanged. finishLoading runs in both cases.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = SupportAdapter(viewModel)
        recyclerView?.adapter = adapter
        // Load-more requests pass their page number straight through, so pages after 1 keep the
        // existing paging.
        adapter?.setOnLoadMoreListener { page ->
            getSupport(page)
        }
    }

    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { _, position ->
            val supportTicket  = viewModel.getSupportTicket(position)
            // If no ticket exists at that position, both title and id are null.
            val ticketId = supportTicket?.ticketId
            val ticketTitle = supportTicket?.ticketTitle
            val supportDetailsDirections = SupportFragmentDirections.actionNavigationFragmentMainSupportDetails(ticketTitle,ticketId)
            GlobalScope.launch(Dispatchers.Main) {
                val navController = findNavController()
                // navigate throws if the current destination lacks the action, so a tap after the
                // destination has already changed is ignored.
                if (navController.currentDestination?.getAction(supportDetailsDirections.actionId) != null) {
                    navController.navigate(supportDetailsDirections)
                }
                delay(1000)
            }
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // With items already shown, an error only raises a toast and the list stays visible. With
        // an empty list, the error view appears with a retry that reloads page 1.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            adapter?.finishLoading()
            return
        }
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            getSupport()
        }
        adapter?.finishLoading()
    }

    /**
     * Drops the view and adapter references so nothing outlives the destroyed view.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        filterView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    private companion object {

        /**
         * Position 0 is the first item, the top of the list.
         */
        private const val RECYCLER_VIEW_SCROLL_POSITION = 0
    }
}
