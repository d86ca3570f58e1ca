/*
 * Abstract screen that shows a paged, searchable list of discussion rooms; subclasses supply the
 * adapter, the view model and the adapter listeners. After the view is created it binds its views
 * and loads page 1. Swipe-to-refresh, search text changes, closing the search box, retry and
 * load-more all go through getDiscussionRooms or refreshDiscussionRooms. Each of these observes a
 * LiveData of Resource from the view model, and handleResource routes it to loading, success or
 * error handling.
 */
package com.dratelin.discussionrooms

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.View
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Discussions")
abstract class DiscussionsFragment : BaseFragment() {

    /**
     * These views are looked up in findViews; onDestroyView sets the progress, list, refresh and
     * error views back to null.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var searchView: SearchView? = null

    abstract val discussionAdapter: DiscussionsAdapter<*>
    abstract val discussionViewModel: DiscussionsViewModel

    abstract fun initAdapterListeners()

    override val layoutId: Int = R.layout.fragment_discussions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options-menu callbacks below are not called, so the search view would
        // never be set up.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_discussion_rooms, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchMenuItem = menu.findItem(R.id.item_menu_fragment_discussion_rooms_search)
        searchView = searchMenuItem.actionView as? SearchView
        searchView?.setOnQueryTextListener(createSearchQueryListener())
        searchView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        searchView?.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // Closing search reloads page 1 with whatever query the search view still holds;
                // returning false keeps the SearchView's default close behaviour.
                getDiscussionRooms()
                return false
            }
        })
    }

    private fun findViews() {
        // Reads the fragment's view, so this only finds anything once the view exists, as it does
        // when called from onViewCreated.
        progressBar = view?.findViewById(R.id.progress_bar_fragment_discussions)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_discussions)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_discussions)
        errorView = view?.findViewById(R.id.error_view_fragment_discussions)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Paging is reset before the forced refresh so that later load-more requests start
                // again after page 1.
                discussionAdapter?.resetPaging()
                refreshDiscussionRooms()
            }
        })
        // Runs on every view creation, so the list loads page 1 again whenever the view is
        // recreated.
        getDiscussionRooms()
    }

    abstract fun handleAddListeners()

    private fun createSearchQueryListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {

            /**
             * Starts as an empty string, so an initial empty text change matches it and triggers
             * no search.
             */
            private var searchFor: String? = ""
            private val scope = GlobalScope

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val searchText = newText?.trim()?.toString()
                // Text that only differs by outer spaces, such as "abc " after "abc", counts as
                // unchanged and is ignored.
                if (searchText == searchFor)
                    return true
                searchFor = searchText
                // Search only once the text has stayed unchanged for 500 ms
                scope.launch(Dispatchers.Main) { delay(500)
                    // A newer change during the delay replaces searchFor, so this run exits.
                    // Typing "a" then "ab" 200 ms later: the first run wakes, sees "ab" and stops;
                    // only the second loads.
                    if (searchText != searchFor) return@launch
                    getDiscussionRooms()
                }
                return true
            }
        }
    }

    /**
     * Page 1 clears adapter paging first; higher pages come from the adapter's load-more callback.
     * Each call observes a new LiveData, with this fragment as lifecycle owner.
     */
    private fun getDiscussionRooms(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            discussionAdapter?.resetPaging()
        }
        discussionViewModel.getDiscussionRooms(searchView?.query, pageNumber)
            .observe(this, Observer(this::handleResource))
    }

    private fun refreshDiscussionRooms() {
        // Unlike getDiscussionRooms this does not reset paging itself; the swipe listener does
        // that before calling it.
        discussionViewModel.refreshDiscussionRooms(searchView?.query)
            .observe(this, Observer(this::handleResource))
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true means a load has started, so the list is hidden behind the progress bar; false
        // ends both the progress bar and the swipe spinner.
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
        // Page 1 (first load, search, close or refresh) attaches the adapter and its listeners
        // again; later pages only notify the adapter. Both paths end the adapter's loading state.
        if (discussionViewModel.currentPage == 1) {
            initAdapter()
            initAdapterListeners()
        } else {
            discussionAdapter.notifyDataSetChanged()
        }
        discussionAdapter.finishLoading()
    }

    private fun initAdapter() {
        recyclerView?.adapter = discussionAdapter
        discussionAdapter.setOnLoadMoreListener {
            getDiscussionRooms(it)
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // The toast and error view appear only when no rooms are loaded yet; with rooms on screen
        // a failed page leaves the list as is. Retry reloads page 1.
        if (discussionViewModel.getDiscussionRoomCount() == 0) {
            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener {
                getDiscussionRooms()
            }
        }
        discussionAdapter?.finishLoading()
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
