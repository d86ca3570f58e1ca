/*
 * Shows the inbox list in a mailbox pager page, loading pages of messages for the current search
 * term from the injected view model. Each load path (view creation, resume, search, swipe refresh,
 * paging and error retry) observes a resource from the view model and passes it through
 * handleResource. handleResource turns Loading, Success and Error into changes to the progress
 * bar, the list and the error view. The adapter is created on the first success and only refreshed
 * after that. Swiping a row asks for confirmation, then deletes through the view model and either
 * removes the row or redraws it.
 */
package com.dratelin.mailbox.inbox

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.callbacks.SwipeToDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.MailboxFragmentDirections
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.R
import javax.inject.Inject

@Screen("Inbox")
class InboxFragment : BaseFragment(), MailboxViewPagerFragment {

    @Inject
    lateinit var viewModel: InboxViewModel

    override val layoutId: Int = R.layout.fragment_mailbox_view_pager

    private var errorView: ErrorView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: InboxAdapter? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * The filter sent with every load and refresh; it starts empty and is cleared again in
     * onResume.
     */
    private var searchValue: String = ""

    /**
     * Any search change restarts from page 1, which also resets the adapter's paging.
     */
    private fun setSearchValue(value: String) {
        searchValue = value
        getInbox(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()

        // The fragment is the lifecycle owner, and null emissions are skipped.
        viewModel.getInbox(searchValue, 1).observe(this, Observer {
            val mailboxResource = it ?: return@Observer
            handleResource(mailboxResource)
        })
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_mailbox)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_mailbox)
        errorView = view?.findViewById(R.id.error_view_fragment_mailbox)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_mailbox)
        // The callback is built here, before any adapter exists, because initSwipeToDeleteListener
        // dereferences it with !!. It allows left and right swipes and no drags, and context!!
        // requires the fragment to be attached.
        swipeToDeleteBehavior = SwipeToDeleteCallback(
            dragDirs = 0,
            swipeDirs = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            context = context!!,
            recyclerView = recyclerView
        )
        recyclerView?.itemAnimator = null
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshInbox()
        }
    }

    /**
     * The refresh spinner is stopped only by handleLoadingResource when a Loading resource with
     * show set to false arrives.
     */
    private fun refreshInbox() {
        viewModel.refreshInbox(searchValue).observe(this, Observer {
            val mailboxResource = it ?: return@Observer
            handleResource(mailboxResource)
        })
    }

    /**
     * Runs only from handleSuccessResource when no adapter exists. Clicking a row reads the
     * message id and title by position from the view model and opens the details screen with type
     * "INBOX". Either value being null throws at !!.
     */
    private fun initAdapter() {
        recyclerView?.recycledViewPool?.clear()
        adapter = InboxAdapter(viewModel).also {
            recyclerView?.adapter = it
            it.setOnLoadMoreListener { page -> getInbox(page) }
            initSwipeToDeleteListener()
            it.setOnItemClickListener { _, position ->
                findNavController().navigate(
                    MailboxFragmentDirections.mailboxDetailsDirection(
                        msgId = viewModel.getSpecificInbox(position)?.messageId!!,
                        type = "INBOX",
                        title = viewModel.getSpecificInbox(position)?.title!!
                    )
                )
            }
        }
    }

    /**
     * Page 1 resets the adapter's paging first; other pages come from the adapter's load-more
     * listener. For example, getInbox(3) leaves paging as it is and requests page 3 for
     * searchValue.
     */
    fun getInbox(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getInbox(searchValue, pageNumber).observe(this, Observer {
            handleResource(it ?: return@Observer)
        })
    }
    /**
     * Assigned in findViews and used when the adapter is set up.
     */
    internal var swipeToDeleteBehavior: SwipeToDeleteCallback? = null
    private fun initSwipeToDeleteListener() {
        ItemTouchHelper(
            swipeToDeleteBehavior!!
        ).attachToRecyclerView(recyclerView)
        swipeToDeleteBehavior?.swiped?.observe(this, Observer {
            // Only a true value opens the dialog, and because it cannot be cancelled the user must
            // choose delete or cancel.
            if (it) {
                AlertDialog.Builder(context!!)
                    .setTitle(R.string.title_delete_mailboix_dialog)
                    .setMessage(R.string.message_delete_mailbox_dialog)
                    .setPositiveButton(R.string.button_positive_delete_discussion_dialog) { _, _ ->
                        val position = swipeToDeleteBehavior?.position!!
                        viewModel.deleteMessage(position = position).observe(this, Observer {
                            handleDeleteResource(it, position)
                        })
                    }
                    .setNegativeButton(R.string.button_negative_delete_mailbox_dialog) { _, _ ->
                        // Cancelling reloads the list so the swiped item comes back
                        getInbox(1)
                    }
                    .setCancelable(false)
                    .show()

            }
        })
    }
    /**
     * On Error it shows the message and redraws the row so the swiped item comes back. Every other
     * value, null included, shows the trash message and removes the row.
     */
    fun handleDeleteResource(resource: Resource<*>?, position: Int) {
        if (resource  is Resource.Error) {
            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            adapter?.notifyItemChanged(position)
        } else {
            Toast.makeText(context,getString(R.string.message_move_to_trash_successfully), Toast.LENGTH_LONG).show()
            adapter?.removeItem(position)
        }
    }
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * finishLoading runs after both branches.
     */
    private fun handleSuccessResource() {
        if (adapter == null) {
            initAdapter()
        } else {
            recyclerView?.recycledViewPool?.clear()
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    /**
     * With show set to false the error view is left as it is.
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

    /**
     * Retry reloads page 1 through getInbox's default argument.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener { getInbox() }
        adapter?.finishLoading()
    }

    /**
     * Entry point for the pager's search, which reloads page 1 with the new term.
     */
    override fun search(searchValue: String) {
        setSearchValue(searchValue)
    }

    /**
     * setSearchValue already requests page 1 through getInbox, and a second page-1 observer is
     * then added here.
     */
    override fun onResume() {
        setSearchValue("")
        viewModel.getInbox(searchValue, 1).observe(this, Observer {
            val mailboxResource = it ?: return@Observer
            handleResource(mailboxResource)
        })
        super.onResume()
    }

    /**
     * The adapter is cleared as well, so the next success after the view is recreated builds a new
     * one.
     */
    override fun onDestroyView() {
        swipeRefreshLayout = null
        adapter = null
        errorView = null
        progressBar = null
        recyclerView = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): Fragment {
            return InboxFragment()
        }
    }
}
