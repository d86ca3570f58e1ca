/*
 * Shows a list of users for building or editing a chat group, with search by name and a filter by
 * role. On view creation it loads users with a fixed limit and also loads the roles, both through
 * the injected view model. Search text changes, closing the search, filter results, retry and
 * swipe-to-refresh each request a fresh list and observe the returned live data. User results go
 * through handleResource, which switches between progress and list, builds a new adapter on
 * success or shows the error view. The chosen role id is kept in the fragment so that later
 * searches reuse it, and all view references are dropped in onDestroyView.
 */
package com.dratelin.chat.groupusers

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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@Screen("Chat Group Users")
class ChatGroupUsersFragment : BaseFragment() {
    /**
     * Layout id.
     */
    override val layoutId: Int = R.layout.fragment_group_users

    /**
     * This is used from onViewCreated onward; because it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var viewModel: ChatGroupUsersViewModel

    /**
     * Navigation arguments; isEditMode decides what the floating button does with the selected
     * users.
     */
    private val args by navArgs<ChatGroupUsersFragmentArgs>()

    /**
     * The view references are nullable so that onDestroyView can release them while the fragment
     * itself lives on.
     */
    private var searchView: SearchView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: ChatGroupUsersAdapter? = null
    private var errorView: ErrorView? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var floatingButtonChatAddGroupUsers: FloatingActionButton? = null

    /**
     * Set from a filter result and cleared by the "all" result, by retry and by swipe-to-refresh;
     * search requests send "" when it is null.
     */
    private var selectedRoleId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onPrepareOptionsMenu callbacks
        // would not run.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        // The first load uses the getUsers defaults: no pagination, an empty name and an empty
        // filter.
        getUsers(CHAT_LIMIT)
        getRoles()

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_fragment_chat_users, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val searchMenuItem = menu.findItem(R.id.item_menu_fragment_chat_search)
        // The safe cast leaves searchView null when the action view is not a SearchView, so no
        // search listeners are installed.
        searchView = searchMenuItem.actionView as? SearchView

        // searchFor is created fresh on each prepare pass and holds the last trimmed text, so
        // repeated or whitespace-only edits do not trigger a reload.
        searchView?.let { searchViewResource ->

            var searchFor: String? = ""

            searchViewResource.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit handling to the SearchView; results already
                    // follow text changes.
                    return false
                }

                override fun onQueryTextChange(query: String?): Boolean {

                    val searchText = query?.trim()
                    if (searchText == searchFor)
                        return true

                    searchFor = searchText
                    // Debounce: only refresh if the text is unchanged after the delay
                    GlobalScope.launch(Dispatchers.Main) {
                        // Debounce example: typing "an" then "ann" within 500 ms. The "an"
                        // coroutine wakes, sees searchFor is "ann" and returns, so only "ann"
                        // reaches refreshUsers.
                        delay(500)
                        if (searchText != searchFor)
                            return@launch

                        // The request sends the search view's current query and not the trimmed
                        // searchText that was compared above.
                        viewModel
                            .refreshUsers(
                                CHAT_LIMIT,
                                roleID = selectedRoleId ?: "",
                                searchName = searchView?.query
                            )
                            .observe(this@ChatGroupUsersFragment, Observer { handleResource(it) })

                    }
                    // Returning true marks the change as handled.
                    return true
                }
            })

        }

        searchView?.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {

                // Closing the search reloads with the saved role and whatever query the view still
                // holds.
                viewModel
                    .refreshUsers(
                        CHAT_LIMIT,
                        roleID = selectedRoleId ?: "",
                        searchName = searchView?.query
                    )
                    .observe(this@ChatGroupUsersFragment, Observer { handleResource(it) })


                // Returning false lets the SearchView carry out its default close behaviour.
                return false
            }
        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_chat_filter) {
            // The result of the filter screen arrives in onActivityResult.
            FilterActivity.start(this, viewModel.getFilterRoles())
        }


        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var searchName: CharSequence? = null
        var filter: String? = null
        // Only two outcomes act: a chosen filter sets the role, and "all" clears it. Any other
        // result leaves the list unchanged.
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            val filterFromSheet = FilterActivity.getSelectedFilter(data)
            searchName = searchView?.query
            filter = filterFromSheet?.filterId
            // The id is stored so later searches keep this role; a null filterId also clears it.
            selectedRoleId = filter

            viewModel
                .refreshUsers(
                    CHAT_LIMIT,
                    roleID = filter, searchName = searchName
                )
                .observe(this, Observer { handleResource(it) })

        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            searchName = searchView?.query
            // roleID is left out, so refreshUsers uses its own default for it.
            selectedRoleId = null
            // Reset the filter and keep the current search text
            viewModel
                .refreshUsers(
                    CHAT_LIMIT,
                    searchName = searchName
                 )
                .observe(this, Observer { handleResource(it) })

        }
    }

    /**
     * Find views.
     */
    private fun findViews() {
        // This is called from onViewCreated, so view is already set here.
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat_group_users)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat_group_users)
        errorView = view?.findViewById(R.id.error_view_fragment_chat_group_users)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_chat_group_users)

        floatingButtonChatAddGroupUsers =
            view?.findViewById(R.id.floating_action_button_fragment_chat_add_group_users)

    }

    private fun initListeners() {

        errorView?.setOnRetryClickListener {
            // Retry and swipe-to-refresh reload without search text or filter.
            selectedRoleId = null
            getUsers(CHAT_LIMIT)
        }

        floatingButtonChatAddGroupUsers?.setOnClickListener {
            // In edit mode the selected users are posted through EventBus for a receiver and the
            // screen pops back. Otherwise the flow moves on to the group info screen.
            if (args.isEditMode) {
                EventBus.getDefault().post(viewModel.getSelectedUsers())
                findNavController().popBackStack()
                return@setOnClickListener
            }
            navigateToChatGroupInfo()

        }

        swipeRefreshLayout?.setOnRefreshListener {
            selectedRoleId = null
            // Only the limit is passed, so the search text and the role are dropped. The spinner
            // stops when a Loading resource with show false arrives.
            viewModel.refreshUsers(CHAT_LIMIT).observe(this, Observer { handleResource(it) })
        }
    }

    private fun navigateToChatGroupInfo() {
        // Passes a fixed title, the selected users and the current user id to the group info
        // destination.
        findNavController().navigate(
            ChatGroupUsersFragmentDirections.chatGroupInfoDirection(
                "Create Group", viewModel.getSelectedUsers(), null, null, viewModel.getUserId()
            )
        )
    }

    private fun getRoles() {
        // The roles are observed with an empty observer; nothing on this screen reacts to their
        // result.
        viewModel.getRoles().observe(this, Observer { })
    }

    /**
     * Get threads
     */
    private fun getUsers(limit: String, pagination: String? = null, userName: CharSequence? = "", filter: String? = "") {
        // The view model's result feeds handleResource, the same path that every refresh uses.
        viewModel.getUsers(limit, pagination, userName, filter).observe(this, Observer { handleResource(it) })
    }

    /**
     * Handle resource.
     *
     * @param resource [Resource] instance.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Handle loading resource.
     *
     * @param resource [Resource.Loading] instance.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true, the progress bar replaces the list. When it is false, the list
        // returns and any swipe-refresh spinner is stopped.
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
     * Handle success resource.
     */
    private fun handleSuccessResource() {
        // The success payload is not read; the adapter takes its data from the view model instead.
        initAdapter()
    }

    /**
     * Init adapter.
     */
    private fun initAdapter() {
        // A new adapter is created on every success, so the list is rebuilt after each load or
        // search.
        adapter = ChatGroupUsersAdapter(viewModel)
        initAdapterListener()
        recyclerView?.adapter = adapter
    }

    /**
     * Init adapter listener.
     */
    private fun initAdapterListener() {
        adapter?.setOnItemClickListener { _, _ ->
        }
    }

    /**
     * Handle error resource.
     *
     * @param resource [Resource.Error] instance.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        // The error view receives the whole resource to display, and its retry button reloads
        // through initListeners.
        errorView?.setError(resource)
    }


    /**
     * These references are cleared before the superclass call so that the destroyed views and the
     * adapter are not kept alive.
     */
    override fun onDestroyView() {
        searchView = null
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        floatingButtonChatAddGroupUsers = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The page size is kept as a String because getUsers and refreshUsers take it in that
         * form.
         */
        const val CHAT_LIMIT = "1000"
    }
}
