/*
 * Shows the trash list inside the mailbox pager and lets the user restore or permanently delete
 * trashed messages. Every load (first view, resume, search, pull-to-refresh, load-more, retry)
 * observes a TrashViewModel call and sends each Resource through handleResource, which switches
 * between the progress, error and list views. The first Success builds the TrashAdapter and
 * attaches the swipe helper; later successes only redraw it. A swipe raises a flag on
 * SwipeToRestoreDeleteCallback that opens a confirmation dialog, and the result of deleteMessage
 * or restoreMessage then either removes the row or redraws it.
 */
package com.dratelin.mailbox.trash

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Screen
import com.dratelin.core.custom.callbacks.SwipeToRestoreDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.R

import javax.inject.Inject

@Screen("Trash")
class TrashFragment : BaseFragment(), MailboxViewPagerFragment {

    override val layoutId: Int = R.layout.fragment_mailbox_view_pager
    /**
     * Sent with every getTrash and refreshTrash call; onResume sets it back to an empty string, so
     * a search is not kept once the fragment resumes.
     */
    private var searchValue: String = ""

    private var errorView: ErrorView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var adapter: TrashAdapter? = null

    /**
     * Created in findViews and read again when a dialog is confirmed, where its position field
     * says which row the user swiped.
     */
    internal var swipeToRestoreDeleteBehavior: SwipeToRestoreDeleteCallback? = null

    /**
     * lateinit, so onCreate throws if the injection has not happened before it runs.
     */
    @Inject
    lateinit var viewModel: TrashViewModel

    companion object {
        fun newInstance(): Fragment {
            return TrashFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as a lifecycle observer, so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun search(searchValue: String) {
        this.setSearchValue(searchValue)
    }

    /**
     * Any change of search text reloads from page 1, which also resets the adapter's paging.
     */
    private fun setSearchValue(value: String) {
        searchValue = value
        getTrash()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.findViews()

        this.initListeners()

        // First load of page 1 for the new view; the adapter does not exist yet and is created by
        // the first Success.
        viewModel.getTrash(searchValue, 1).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun findViews() {
        this.progressBar = view?.findViewById(R.id.progress_bar_fragment_mailbox)
        this.recyclerView = view?.findViewById(R.id.recycler_view_fragment_mailbox)
        this.errorView = view?.findViewById(R.id.error_view_fragment_mailbox)
        this.swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_mailbox)
        // Swipe directions are LEFT and RIGHT with no drag directions; this must be set before
        // initSwipeToRestoreDeleteListener, which throws when it is null.
        swipeToRestoreDeleteBehavior = SwipeToRestoreDeleteCallback(0, ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT, context!!)

    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshTrash()
        }
    }

    /**
     * On each resume the search is cleared and page 1 is requested again, so the list starts over
     * when the user comes back.
     */
    override fun onResume() {
        setSearchValue("")
        viewModel.getTrash(searchValue, 1).observe(this, Observer {
            handleResource(it)
        })
        super.onResume()
    }

    private fun refreshTrash() {
        viewModel.refreshTrash(searchValue).observe(this, Observer {
            handleResource(it)
        })
    }

    /**
     * Runs only when adapter is null, i.e. on the first Success after each onViewCreated. Clearing
     * the recycled pool drops item views bound by an earlier adapter.
     */
    private fun initAdapter() {
        recyclerView?.recycledViewPool?.clear()
        adapter = TrashAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The adapter passes the page number to fetch, and that page is loaded with the current
        // search text.
        adapter?.setOnLoadMoreListener {
            getTrash(it)
        }
        initSwipeToRestoreDeleteListener()
    }

    /**
     * Page 1 resets paging first. For example, getTrash() resets and loads page 1, while
     * getTrash(3) from load-more appends page 3 without resetting.
     */
    private fun getTrash(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getTrash(searchValue, pageNumber).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun initSwipeToRestoreDeleteListener() {
        ItemTouchHelper(swipeToRestoreDeleteBehavior ?: throw NullPointerException())
            .attachToRecyclerView(recyclerView)

        // Only a true value opens the dialog. The dialog cannot be cancelled, so the user must
        // pick a button; the negative button reloads page 1, which brings the swiped row back.
        swipeToRestoreDeleteBehavior?.deleteSwiped?.observe(this, Observer {
            if (it) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.title_delete_mailboix_dialog)
                    .setMessage(R.string.message_delete_mailbox_dialog_permanently)
                    .setPositiveButton(R.string.button_positive_delete_discussion_dialog) {_, _ ->
                        val position = swipeToRestoreDeleteBehavior?.position ?: throw NullPointerException()
                        // The position is taken when the dialog is confirmed and passed to
                        // handleDeleteResource with the result.
                        viewModel
                            .deleteMessage(position)
                            .observe(this, Observer {
                                handleDeleteResource(it, position)
                            })
                        swipeToRestoreDeleteBehavior?.updateDeleteSwipe(false)
                    }
                    .setNegativeButton(R.string.button_negative_delete_mailbox_dialog){_, _ ->
                        getTrash()
                    }
                    .setCancelable(false)
                    .show()
            }
        })

        // Works like the delete path above, but calls restoreMessage and reports through
        // handleRestoreResource.
        swipeToRestoreDeleteBehavior?.restoreSwiped?.observe(this, Observer {
            if (it) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.title_restore_mailboix_dialog)
                    .setMessage(R.string.message_restore_mailbox_dialog)
                    .setPositiveButton(R.string.button_positive_delete_discussion_dialog) {_, _ ->
                        val position = swipeToRestoreDeleteBehavior?.position ?: throw NullPointerException()
                        viewModel
                            .restoreMessage(position)
                            .observe(this, Observer {
                                handleRestoreResource(it, position)
                            })
                        swipeToRestoreDeleteBehavior?.updateDeleteSwipe(false)
                    }
                    .setNegativeButton(R.string.button_negative_delete_mailbox_dialog){_, _ ->
                        getTrash()
                    }
                    .setCancelable(false)
                    .show()
            }
        })
    }

    /**
     * Any resource that is not Resource.Error takes the success branch and removes the row at the
     * given position.
     */
    internal fun handleRestoreResource(resource: Resource<*>, position: Int) {
        if (resource is Resource.Error) {
            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()

            // notify recyclerView item that its swipe failed
            adapter!!.notifyItemChanged(position)
        } else {
            Toast.makeText(context, getString(R.string.message_restore_successfully), Toast.LENGTH_LONG).show()
            // The position is the one taken when the dialog was confirmed, so a later swipe before
            // the response does not change which row is removed.
            adapter!!.removeItem(position)
        }
    }

    internal fun handleDeleteResource(resource: Resource<*>, position: Int) {
        if (resource is Resource.Error) {
            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()

            // notify recyclerView item that its swipe failed
            adapter!!.notifyItemChanged(position)
        } else {
            Toast.makeText(context, getString(R.string.message_deleted_successfully), Toast.LENGTH_LONG).show()
            adapter!!.removeItem(position) // actually delete it
        }
    }

    /**
     * Central handler for list loads; the three branches cover Loading, Success and Error.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * The adapter is built with the view model, so on later successes notifyDataSetChanged redraws
     * it with the new rows. finishLoading runs in both cases.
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
     * show true hides the error view and list behind the progress bar; false also stops the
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

    /**
     * The error view stays visible until a Loading with show true hides it. Retry reloads page 1,
     * and finishLoading clears the adapter's loading state.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener { getTrash() }
        adapter?.finishLoading()
    }

    /**
     * The fragment can outlive its view, so view references are dropped here. With adapter set to
     * null, the next Success builds a new adapter.
     */
    override fun onDestroyView() {
        this.swipeRefreshLayout = null
        this.adapter = null
        this.errorView = null
        this.progressBar = null
        this.recyclerView = null
        super.onDestroyView()
    }
}
