package com.dratelin.chat.users

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Chat Users")
class ChatUsersFragment : BaseFragment() {

    companion object {
        /**
         * Passed as a string to every users request, so each load asks for up to 1000 users in one
         * page.
         */
        const val CHAT_LIMIT = "1000"
    }

    @Inject
    lateinit var viewModel: ChatUsersViewModel

    override val layoutId: Int = R.layout.fragment_chat_users

    private var searchView: SearchView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ChatUsersAdapter? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var selectedRoleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Method to get call after the view has been created,
     * Here you should initialize the views.
     *
     * @param view the root [View] for the fragment.
     * @param savedInstanceState the [Bundle] that contains information about
     * the state of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        // Threads load before roles; getRoles only fills viewModel.filterRoles for the filter
        // screen.
        getThreads(CHAT_LIMIT)
        getRoles()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_chat_users, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.item_menu_fragment_chat_search)
        searchView = item.actionView as? SearchView

        // GlobalScope jobs are not tied to the fragment, so a pending search can still fire after
        // the view is gone; searchView is then null and the query is sent as null.

        // Holds the last text seen; it starts as an empty string, so a first empty query is
        // ignored.
        var searchFor: String? = ""
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false
            override fun onQueryTextChange(newText: String?): Boolean {
                val searchText = newText?.trim()?.toString()

                // Repeated events with the same trimmed text, such as added whitespace, return
                // early and start no new search.
                if (searchText == searchFor) {
                    return true
                }
                searchFor = searchText
                // Debounce: only search if the text is unchanged after the delay
                GlobalScope.launch(Dispatchers.Main) {
                    // Debounce: a later keystroke changes searchFor within this 500 ms delay, and
                    // this check then drops the stale search.
                    delay(500)
                    if (searchText != searchFor)
                        return@launch
                    // Uses the view's current query rather than the trimmed text, so leading or
                    // trailing spaces still reach the view model.
                    viewModel.refreshUsers(CHAT_LIMIT, searchName = searchView?.query, roleID = selectedRoleId ?: "")
                        .observe(this@ChatUsersFragment, Observer { handleResource(it) })
                }
                return true
            }
        })

        searchView?.setOnCloseListener(object : SearchView.OnCloseListener {

            override fun onClose(): Boolean {
                // Closing the search refreshes with the current query and the applied role filter.
                viewModel.refreshUsers(CHAT_LIMIT, searchName = searchView?.query, roleID = selectedRoleId ?: "")
                    .observe(this@ChatUsersFragment, Observer { handleResource(it) })
                // Returning false lets SearchView run its default close behaviour after the
                // refresh.
                return false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.item_menu_fragment_chat_filter) {
            FilterActivity.start(this, viewModel.getFilterRoles())
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (FilterActivity.isDone(requestCode, resultCode, data)) {

            val filteredRole = FilterActivity.getSelectedFilter(data)
            selectedRoleId = filteredRole?.filterId

            // A chosen role is combined with the current search text; "All" below refreshes with
            // the text only.
            viewModel.refreshUsers(CHAT_LIMIT, searchName = searchView?.query, roleID = filteredRole?.filterId)
                .observe(this, Observer { handleResource(it) })
        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            selectedRoleId = null
            viewModel.refreshUsers(CHAT_LIMIT, searchName = searchView?.query)
                .observe(this, Observer { handleResource(it) })
        }
    }

    /**
     * Initialize the views, to findViewById.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat_users)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat_users)
        errorView = view?.findViewById(R.id.error_view_fragment_chat_users)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_chat_users)
    }

    /**
     * Initialize the listeners for different views.
     */
    private fun initListeners() {
        errorView?.setOnRetryClickListener {
            selectedRoleId = null
            getThreads(CHAT_LIMIT)
        }
        swipeRefreshLayout?.setOnRefreshListener {
            selectedRoleId = null
            getThreads(CHAT_LIMIT)
        }
    }

    private fun getRoles() {
        // The empty observer only keeps the LiveData active so the request runs; its results are
        // read later through filterRoles.
        viewModel.getRoles().observe(this, Observer { })
    }

    /**
     * Gets threads from the view model and observe.
     */
    private fun getThreads(limit: String, pagination: String? = null, searchName: CharSequence? = "", roleID: String? = "") {
        viewModel.getUsers(limit, pagination, searchName, roleID)
            .observe(this, Observer { handleResource(it) })
    }

    /**
     * handle what will happen with every resource.
     *
     * @param resource represent the current state of the API call.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Handle the loading resource, by checking whether the [Resource] should be shown.
     *
     * @param resource represent the current state of the API call.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // Loading with show true hides the list behind the progress bar; show false ends both the
        // spinner and the swipe-refresh indicator.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * handle the Success resource by re-creating the adapter.
     */
    private fun handleSuccessResource() {
        // Success carries no data to read here; the new adapter pulls its rows from the view model
        // by position.
        initAdapter()
    }

    /**
     * Create a new adapter and set it on the recyclerView.
     */
    private fun initAdapter() {
        val adapter = ChatUsersAdapter(viewModel)

        this.adapter = adapter
        // The click listener goes on the new adapter before it is attached, so no row is shown
        // without a handler.
        initAdapterListener()
        recyclerView?.adapter = adapter
    }

    private fun navigateToChatMessages(user: Thread?) {
        findNavController().navigate(
            ChatUsersFragmentDirections
                .chatMessagesDirection(title = user?.fullName, threadId = user?.threadId, isGroup = false, creatorID = user?.userId)
        )
    }

    /**
     * Init the adapter listener to respond to the adapter events.
     */
    private fun initAdapterListener() {
        adapter?.setOnItemClickListener { _, position ->
            navigateToChatMessages(viewModel.getUser(position))
        }
    }

    /**
     * handle the error resource by showing the error message from the [Resource].
     *
     * @param resource represent the current state of the API call.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
    }

    /**
     * Views are released so the fragment keeps no references to the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        searchView = null
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
