/*
 * Shows the blocked users in a list and lets a row tap unblock that user after a confirmation
 * dialog. The initial fetch, swipe-to-refresh, the error view's retry and the unblock request all
 * return observed resources that go through one handler. Loading swaps the progress bar against
 * the list, success rebuilds the adapter over the view model's data, and errors go to the error
 * view. View references are looked up once the view exists and are dropped when it is destroyed.
 */
package com.dratelin.chat.blockusers

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource

import javax.inject.Inject

/**
 * A simple [BaseFragment] subclass.
 */
@Screen("Chat Blocked Users")
class ChatBlockedUsersFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_chat_blocked_users

    @Inject
    lateinit var viewModel: ChatBlockedUsersViewModel
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ChatBlockedUsersAdapter? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be found before listeners are attached and before the fetch, because the
        // fetch's results are written to them through nullable references.
        findViews()
        initListeners()
        getBlockedUsers()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat_blocked_users)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat_blocked_users)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_chat_blocked_users)
        errorView = view?.findViewById(R.id.error_view_fragment_chat_blocked_users)
    }

    private fun initListeners() {
        errorView?.setOnRetryClickListener {
            getBlockedUsers()
        }

        swipeRefreshLayout?.setOnRefreshListener {
            getBlockedUsers()
        }
    }

    private fun getBlockedUsers() {
        // The fragment is the lifecycle owner here, so these updates stop once the fragment is
        // destroyed.
        viewModel.getBlockedUsers().observe(this, Observer {
            handleResource(it)
        })
    }

    private fun toggleUserBlockStatus(userBlockID: String?) {
        // A null id throws here, before any request is made.
        viewModel.toggleUserBlockStatus(userBlockID!!).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(it: Resource<*>) {
        when (it) {
            is Resource.Loading -> handleLoadingResource(it)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(it)
        }
    }

    private fun handleLoadingResource(it: Resource.Loading) {
        // A show of true hides the list behind the progress bar. A show of false also ends the
        // swipe-refresh spinner, since only this branch clears it and the success branch does not.
        if (it.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource() {
        // Success of either the fetch or an unblock builds a fresh adapter that reads the count
        // and rows straight from the view model, so the list shows whatever the view model now
        // holds; the success payload is ignored.
        initAdapter()
    }

    private fun handleErrorResource(it: Resource.Error) {
        errorView?.setError(it)
    }

    private fun initAdapter() {
        adapter = ChatBlockedUsersAdapter(viewModel)
        // The click listener is set before the adapter is attached to the list.
        initAdapterListener()
        recyclerView?.adapter = adapter
    }

    private fun initAdapterListener() {
        adapter?.setOnItemClickListener { _, position ->
            showUnblockUserDialog(position)
        }
    }

    private fun showUnblockUserDialog(position: Int) {
        // The user is looked up by position only when the positive button is pressed, not when the
        // dialog opens.
        AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.title_menu_chat_blocked_users))
                .setMessage(getString(R.string.message_chat_blocked_users_dialog, getString(R.string.message_chat_unblock_word)))
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    val blockedUser = viewModel.getBlockedUser(position)
                    toggleUserBlockStatus(blockedUser?.id)
                }
                .show()
    }

    override fun onDestroyView() {
        // Views are nulled before super so that the fragment holds no references to a destroyed
        // view hierarchy; findViews assigns them again on the next onViewCreated.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
