/*
 * Shows the outbox tab of the mailbox. It requests pages of messages from OutboxViewModel and
 * sends each returned Resource to handleResource, which switches between the progress bar, the
 * list and the error view. The adapter is created on the first successful load and reads its rows
 * from the view model. Search, pull-to-refresh, error retry and onResume all restart from page 1,
 * while the adapter's load-more callback asks for later pages. Swiping a row opens a confirmation
 * dialog, which either deletes the message or reloads the list.
 */
package com.dratelin.mailbox.outbox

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

@Screen("Outbox")
class OutboxFragment : BaseFragment(), MailboxViewPagerFragment {

    @Inject
    lateinit var viewModel: OutboxViewModel

    override val layoutId: Int
        get() = R.layout.fragment_mailbox_view_pager

    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var swipeToDeleteBehavior: SwipeToDeleteCallback? = null
    private var adapter: OutboxAdapter? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Assigning a value reloads page 1 with it, so search() and onResume fetch just by setting
     * this.
     */
    private var searchValue: String = ""
        set(value) {
            field = value
            getOutbox()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        // This is the first page-1 request; the adapter is only built once a Success arrives.
        viewModel.getOutbox(searchValue, 1).observe(this, Observer(::handleResource))
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_mailbox)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_mailbox)
        errorView = view?.findViewById(R.id.error_view_fragment_mailbox)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_mailbox)
        // Rows can be swiped left or right, with no drag directions. The recycler view was looked
        // up a few lines earlier, so it is already set when passed here.
        swipeToDeleteBehavior = SwipeToDeleteCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, context!!, recyclerView)
        recyclerView?.itemAnimator = null
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshOutbox()
        }
    }

    private fun refreshOutbox() {
        viewModel.refreshOutbox(searchValue).observe(this, Observer(::handleResource))
    }

    private fun initAdapter() {
        recyclerView?.recycledViewPool?.clear()
        adapter = OutboxAdapter(viewModel)
        recyclerView?.adapter = adapter
        // getOutbox serves as the load-more callback; for any page other than 1 it fetches without
        // resetting paging.
        adapter?.setOnLoadMoreListener(::getOutbox)
        initSwipeToDeleteListener()
        adapter?.setOnItemClickListener { _, position ->
            // Open the message only while no page is loading, or once every page has been loaded
            if (adapter?.isLoading == false || adapter?.hasLoadedAllItems() == true) {
                // The clicked item's id and title must both be non-null, or the !! throws.
                val direction = MailboxFragmentDirections.mailboxDetailsDirection(viewModel.getSpecificOutbox(position)?.id!!, "OUTBOX", viewModel.getSpecificOutbox(position)?.title!!)
                findNavController().navigate(direction)
            }
        }
    }

    private fun getOutbox(pageNumber: Int = 1) {
        // A request for page 1 resets the adapter's paging state first, so paging starts over with
        // the new results.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getOutbox(searchValue, pageNumber).observe(this, Observer(::handleResource))
    }

    private fun initSwipeToDeleteListener() {
        ItemTouchHelper(swipeToDeleteBehavior!!).attachToRecyclerView(recyclerView)
        // A true value means a row was swiped and is waiting for the user to confirm.
        swipeToDeleteBehavior!!.swiped!!.observe(this, Observer {
            if (it) {
                // The dialog cannot be dismissed without a choice; cancelling reloads page 1,
                // which draws the swiped row back.
                AlertDialog.Builder(context!!)
                        .setTitle(R.string.title_delete_mailboix_dialog)
                        .setMessage(R.string.message_delete_mailbox_dialog)
                        .setPositiveButton(R.string.button_positive_delete_discussion_dialog) { _, _ ->
                            val position = swipeToDeleteBehavior?.position!!
                            // The swiped position is captured before the request, so the result
                            // handler updates that same row.
                            viewModel.deleteMessage(position).observe(this, Observer { handleDeleteResource(it, position) })
                            swipeToDeleteBehavior!!.updateSwipe(false)
                        }
                        .setNegativeButton(R.string.button_negative_delete_mailbox_dialog) { _, _ ->
                            getOutbox()
                        }
                        .setCancelable(false)
                        .show()
            }
        })
    }

    private fun handleDeleteResource(resource: Resource<*>, position: Int) {
        // On failure the row is rebound so the swiped item reappears. On success it is removed
        // from both the view model and the list.
        if (resource is Resource.Error) {
            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            adapter!!.notifyItemChanged(position)
        } else {
            Toast.makeText(context, getString(R.string.message_move_to_trash_successfully), Toast.LENGTH_LONG).show()
            adapter!!.removeItem(position)
        }
    }

    private fun handleResource(resource: Resource<*>) {
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            handleSuccessResource()
        } else if (resource is Resource.Error) {
            handleErrorResource(resource)
        }
    }

    private fun handleSuccessResource() {
        // The first Success creates the adapter; later ones clear the view pool and rebind every
        // row from the view model.
        if (adapter == null)
            initAdapter()
        else {
            recyclerView?.recycledViewPool?.clear()
            adapter?.notifyDataSetChanged()
        }
        // This runs after both Success and Error, so the adapter's loading state ends either way.
        adapter?.finishLoading()
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true, the list and error view are hidden behind the progress bar. When
        // false, the bar is hidden, any pull-to-refresh spinner stops and the list is shown.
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

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        // Retry restarts from page 1, whichever page failed.
        errorView?.setOnRetryClickListener {
            getOutbox(1)
        }
        adapter?.finishLoading()
    }

    override fun search(searchValue: String) {
        this.searchValue = searchValue
    }

    override fun onResume() {
        // The setter already fetches page 1 for the empty search, and the next line observes a
        // second page-1 request.
        searchValue = ""
        viewModel.getOutbox(searchValue, 1).observe(this, Observer(::handleResource))
        super.onResume()
    }

    override fun onDestroyView() {
        // The views and the adapter are dropped with the view, so the next onViewCreated and first
        // Success build new ones.
        swipeRefreshLayout = null
        adapter = null
        errorView = null
        progressBar = null
        recyclerView = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): Fragment {
            return OutboxFragment()
        }
    }
}
