/*
 * Shows the chat thread list, fetched through the injected ChatViewModel, and lets the user search
 * it, filter it by role, refresh it and toggle their own online status. Each thread request
 * returns LiveData of Resource, which the fragment observes and routes through handleResource.
 * That method toggles the progress bar and list, rebuilds the adapter on success and passes errors
 * to the error view. Each refresh combines the search text, CHAT_LIMIT and the role chosen in
 * FilterActivity, and selectedRoleId keeps that role between requests. View references are filled
 * in onViewCreated before any listener uses them and are cleared in onDestroyView.
 */
package com.dratelin.chat

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.chat.Status
import com.dratelin.data.models.chat.UserStatus
import com.dratelin.data.models.chat.UserStatusWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Chat")
class ChatFragment : BaseFragment() {

    companion object {
        /**
         * Sent as the limit string on every thread request: the initial load, search, filter and
         * refresh.
         */
        const val CHAT_LIMIT = "1000"
    }

    @Inject
    lateinit var viewModel: ChatViewModel

    override val layoutId = R.layout.fragment_chat

    private var searchView: SearchView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: ChatAdapter? = null
    private var errorView: ErrorView? = null
    private var floatingButtonChatAdd: FloatingActionButton? = null
    /**
     * Role id chosen in FilterActivity. Null means no role filter, and the search and search-close
     * paths send it as an empty string. Retry and swipe refresh clear it.
     */
    private var selectedRoleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // called, so no search, filter or status items appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be found before initListeners attaches listeners to them and before the first
        // Resource arrives; otherwise the null-safe calls silently do nothing.
        findViews()
        initListeners()

        getThreads(CHAT_LIMIT)
        getRoles()
        getUserStatus()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_chat, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The safe cast leaves searchView null if the action view is not a SearchView, and every
        // later use of it is null-safe.
        searchView = menu.findItem(R.id.item_menu_fragment_chat_search).actionView as? SearchView

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            private val scope = GlobalScope
            // Last text scheduled for search. It starts empty, so a query of only spaces, such as
            // "  ", trims to "" and is ignored.
            private var searchFor: String? = ""

            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                val searchText = newText?.trim()
                // Trimmed text equal to the pending one schedules nothing new; for example, typing
                // "ab " right after "ab" is skipped.
                if (searchText == searchFor) {
                    return true
                }

                searchFor = searchText

                // Each accepted change launches its own delayed coroutine on the main thread. Only
                // the coroutine whose text is still current after the wait runs the query.
                scope.launch(Dispatchers.Main) {
                    // Debounce: only search once the text has stayed the same for 500 ms
                    delay(500)

                    // Example: typing "ab" and then "abc" within 500 ms sets searchFor to "abc".
                    // The "ab" coroutine then sees a mismatch and exits, so only "abc" is fetched.
                    if (searchText != searchFor) {
                        return@launch
                    }

                    // Passes the SearchView's current query as typed, with the stored role or an
                    // empty string when none is set.
                    viewModel.refreshThreads(CHAT_LIMIT, searchName = searchView?.query, roleID = selectedRoleId ?: "").observe(this@ChatFragment, Observer { resource ->
                        handleResource(resource)
                    })
                }

                return true
            }
        })

        // Closing the search reloads threads with the current query and role. Returning false lets
        // the SearchView run its default close behaviour.
        searchView?.setOnCloseListener {
            viewModel.refreshThreads(CHAT_LIMIT, searchName = searchView?.query, roleID = selectedRoleId ?: "").observe(this@ChatFragment, Observer { resource ->
                handleResource(resource)
            })
            false
        }

        val settingsMenuItem = menu.findItem(R.id.item_menu_chat_appear_status)

        // The menu item title follows chatUserInverseStatus. Any value other than OFFLINE or
        // ONLINE falls back to the offline label, the same rule the action bar title uses.
        viewModel.chatUserInverseStatus.observe(this, Observer {
            settingsMenuItem?.title = getString(
                R.string.title_menu_chat_appear_status,
                when (it) {
                    UserStatus.OFFLINE.name -> getString(R.string.label_offline)
                    UserStatus.ONLINE.name -> getString(R.string.label_online)
                    else -> getString(R.string.label_offline)
                }
            )
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // FilterActivity receives the roles from getFilterRoles, and its result comes back
            // through onActivityResult.
            R.id.item_menu_fragment_chat_filter -> FilterActivity.start(this, viewModel.getFilterRoles())
            R.id.item_menu_chat_blocked_users -> navigateToChatBlockedUsers()
            R.id.item_menu_chat_appear_status -> updateUserStatus()
            R.id.item_menu_chat_new_group -> navigateToChatGroupUsers()
        }
        // Handled items still fall through to the superclass, and its return value is what the
        // menu receives.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // isDone means a specific role was picked and isAll means the filter was cleared. Any
        // other result leaves the list and selectedRoleId unchanged.
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            val selectedFilter = FilterActivity.getSelectedFilter(data)
            selectedRoleId = selectedFilter?.filterId

            viewModel.refreshThreads(CHAT_LIMIT, searchName = searchView?.query, roleID = selectedFilter?.filterId)
                .observe(this, Observer { resource ->
                    handleResource(resource)
                })
        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            selectedRoleId = null
            // roleID is left out here, so refreshThreads uses its own default for it.
            viewModel.refreshThreads(CHAT_LIMIT, searchName = searchView?.query)
                .observe(this, Observer { resource ->
                    handleResource(resource)
                })
        }
    }

    private fun navigateToChatUsers() {
        findNavController().navigate(ChatFragmentDirections.chatUsersDirection())
    }

    private fun navigateToChatBlockedUsers() {
        findNavController().navigate(ChatFragmentDirections.chatBlockedUsersDirection())
    }

    private fun navigateToChatGroupUsers() {
        // A new group starts with no preselected users.
        findNavController().navigate(ChatFragmentDirections.chatGroupUsersDirection(selectedEditUsers = null))
    }

    private fun navigateToChatMessages(threadName: String?, threadId: String?, isGroup: Boolean, creatorId: String?) {
        findNavController().navigate(
            ChatFragmentDirections.chatMessagesDirection(
                title = threadName,
                threadId = threadId,
                isGroup = isGroup,
                creatorID = creatorId
            )
        )
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_chat)
        errorView = view?.findViewById(R.id.error_view_fragment_chat)
        floatingButtonChatAdd = view?.findViewById(R.id.floating_action_button_fragment_chat_add)
    }

    private fun initListeners() {
        // Retry and swipe refresh both drop the role filter and reload with the getThreads
        // defaults: no pagination, an empty search name and an empty role id.
        errorView?.setOnRetryClickListener {
            selectedRoleId = null
            getThreads(CHAT_LIMIT)
        }

        floatingButtonChatAdd?.setOnClickListener {
            navigateToChatUsers()
        }

        // The action bar title follows chatUserStatus, mapping OFFLINE and ONLINE to their labels
        // and anything else to offline.
        viewModel.chatUserStatus.observe(this, Observer {
            (activity as AppCompatActivity).supportActionBar?.title = getString(
                R.string.title_chat_fragment_user_status,
                when (it) {
                    UserStatus.OFFLINE.name -> getString(R.string.label_offline)
                    UserStatus.ONLINE.name -> getString(R.string.label_online)
                    else -> getString(R.string.label_offline)
                }
            )
        })

        swipeRefreshLayout?.setOnRefreshListener {
            selectedRoleId = null
            getThreads(CHAT_LIMIT)
        }
    }

    private fun getRoles() {
        // The empty observer only subscribes, so the LiveData becomes active; the roles are not
        // read here.
        viewModel.getRoles().observe(this, Observer { })
    }

    private fun getThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ) {
        viewModel.getThreads(limit, pagination, searchName, roleID).observe(this, Observer { resource ->
            handleResource(resource)
        })
    }

    private fun getUserStatus() {
        viewModel.getUserStatus().observe(this, Observer { resource ->
            handleUserStatusResource(resource)
        })
    }

    private fun handleUserStatusResource(resource: Resource<*>) {
        // Only success updates the title; loading and error states of the status fetch are
        // ignored.
        if (resource is Resource.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            handleUserStatusSuccessResource(resource as Resource.Success<UserStatusWrapper<Status>>)
        }
    }

    private fun updateUserStatus() {
        viewModel.updateUserStatus().observe(this, Observer { resource ->
            handleUpdateUserStatusResource(resource)
        })
    }

    private fun handleUpdateUserStatusResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Error -> handleErrorUpdateStatusResource(resource)
            is Resource.Loading -> handleUpdateUserStatusLoadingResource(resource)
            else -> Unit
        }
    }

    private fun handleUpdateUserStatusLoadingResource(resource: Resource.Loading) {
        // When loading starts, only the progress bar is shown. When it ends, both the swipe
        // spinner and the progress bar stop, and the list's visibility is left as it is.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            swipeRefreshLayout?.isRefreshing = false
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleUserStatusSuccessResource(resource: Resource.Success<UserStatusWrapper<Status>>) {
        // The status carries its label as a string resource id, so getString resolves it before it
        // is formatted into the title.
        val message =
            getString(R.string.title_chat_fragment_user_status, getString(resource.data?.result?.status?.label!!))
        (activity as AppCompatActivity).supportActionBar?.title = message
    }

    /**
     * Shared by every thread request path: initial load, search, search close, filter result,
     * retry and swipe refresh.
     */
    internal fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While loading with show set, the list is hidden behind the progress bar. When loading
        // ends, the swipe spinner stops and the list is shown again.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource() {
        // Each success builds a fresh adapter, so the list reflects whatever threads the view
        // model holds at that moment.
        initAdapter()
    }

    private fun initAdapter() {
        adapter = ChatAdapter(viewModel)
        initAdapterListener()
        recyclerView?.adapter = adapter
    }

    private fun initAdapterListener() {
        // The click position indexes the view model's threads, the same source the adapter was
        // built on. The thread is looked up again for each field passed on.
        adapter?.setOnItemClickListener { _, position ->
            navigateToChatMessages(
                threadName = viewModel.getThread(position)?.fullName,
                threadId = viewModel.getThread(position)?.threadId,
                isGroup = viewModel.getThread(position)?.group!!,
                creatorId = viewModel.getCreatorID(position)
            )
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
    }

    private fun handleErrorUpdateStatusResource(resource: Resource.Error) {
        // Status update errors appear as a toast, while thread errors go to the error view.
        Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        // Clearing these references lets the destroyed view hierarchy be released while the
        // fragment instance lives on, for example on the back stack.
        searchView = null
        progressBar = null
        recyclerView = null
        swipeRefreshLayout = null
        adapter = null
        errorView = null
        floatingButtonChatAdd = null
        super.onDestroyView()
    }
}
