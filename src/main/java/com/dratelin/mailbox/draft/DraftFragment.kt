/*
 * Shows the mailbox's draft messages in a paged, searchable list with pull-to-refresh and
 * swipe-to-delete. Each fetch goes through the view model and returns observable Resource values,
 * which handleResource sends to the loading, success or error handlers. The adapter is created
 * lazily on the first success and reads its rows straight from the view model. A swipe opens a
 * confirmation dialog. Confirming deletes the message and removes the row, while cancelling
 * reloads page one. View references are cleared in onDestroyView and rebuilt from the layout when
 * the view is created again.
 */
package com.dratelin.mailbox.draft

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
import com.dratelin.core.custom.callbacks.SwipeToDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.MailboxFragmentDirections
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.R
import javax.inject.Inject

class DraftFragment : BaseFragment(), MailboxViewPagerFragment {

    companion object {

        /**
         * Creates a new instance of the [DraftFragment].
         *
         * @return The newly created instance.
         */
        fun newInstance(): Fragment {
            return DraftFragment()
        }

        private const val DRAFT_TYPE = "draft"
    }

    @Inject
    lateinit var viewModel: DraftViewModel

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: DraftAdapter? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    internal var swipeToDeleteBehavior: SwipeToDeleteCallback? = null

    /**
     * Assigning a search value, including the same value again, restarts the list from page one
     * with the new filter.
     */
    private var searchValue: String = ""
        set(value) {
            field = value
            getDraftList(1)
        }

    override val layoutId: Int
        get() = R.layout.fragment_draft_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()

        // The first fetch uses the current search value and page one; its result is what creates
        // the adapter.
        viewModel.getDraftMessagesList(searchValue, 1).observe(this, Observer {
            handleResource(it)
        })
    }

    /**
     * Find and assign all the views used in the fragment's layout.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_mailbox)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_mailbox)
        errorView = view?.findViewById(R.id.error_view_fragment_mailbox)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_mailbox)
        // A drag direction of 0 turns off drag-and-drop; only left and right swipes are handled.
        swipeToDeleteBehavior = SwipeToDeleteCallback(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            requireContext(),
            recyclerView
        )
        recyclerView?.itemAnimator = null
    }

    /**
     * Initialize all the listeners.
     */
    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            getDraftList(1)
        }
    }

    /**
     * The view pool is cleared so rows inflated for an earlier adapter are not reused. The
     * load-more callback passes the next page number on to getDraftList.
     */
    private fun initAdapter() {
        recyclerView?.recycledViewPool?.clear()
        adapter = DraftAdapter(viewModel)
        recyclerView?.adapter = adapter
        adapter?.setOnLoadMoreListener {
            getDraftList(it)
        }
        // Swipe handling is attached only once the adapter exists, so swiped positions always
        // refer to real rows.
        initSwipeToDeleteListener()

    }

    /**
     * Page one resets the adapter's paging state before the fetch, so a refresh or a new search
     * starts over instead of adding to the old pages. Each call observes a newly returned
     * LiveData.
     */
    internal fun getDraftList(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getDraftMessagesList(searchValue, pageNumber).observe(this, Observer {
            handleResource(it)
        })
    }

    /**
     * Handle all type of [Resource]'s.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * The first success builds the adapter and its click listener. Later successes clear the view
     * pool and redraw every row, because the view model's list may have changed anywhere.
     * finishLoading runs in both cases so the next page can be requested.
     */
    private fun handleSuccessResource() {
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            recyclerView?.recycledViewPool?.clear()
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    /**
     * With show true the progress bar replaces both the list and the error view. With show false
     * the list comes back and the pull-to-refresh spinner is stopped.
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
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        // Retry uses the default page number of one, so it reloads from the start.
        errorView?.setOnRetryClickListener {
            getDraftList()
        }
        // Paging is released even on failure, so a later load-more is not blocked.
        adapter?.finishLoading()
    }

    override fun search(searchValue: String) {
        this.searchValue = searchValue
    }

    /**
     * Views are nulled so the fragment does not hold the destroyed view tree while it stays on the
     * back stack.
     */
    override fun onDestroyView() {
        swipeRefreshLayout = null
        adapter = null
        errorView = null
        progressBar = null
        recyclerView = null
        super.onDestroyView()
    }

    private fun initAdapterListeners() {
        // The clicked draft's id, title and body go to the compose screen; any of them is null
        // when no draft exists at that position.
        adapter?.setOnItemClickListener { _, i ->
            val draftItem = viewModel.getDraftItem(i)
            val id = draftItem?.id
            val title = draftItem?.title
            val body = draftItem?.body
            findNavController().navigate(
                MailboxFragmentDirections.mailboxComposeDirection(
                    false,
                    id, title, null, null, null, body
                )
            )
        }
    }

    private fun initSwipeToDeleteListener() {
        // swipeToDeleteBehavior is already set because findViews runs in onViewCreated, before any
        // success can call this method.
        ItemTouchHelper(swipeToDeleteBehavior!!).attachToRecyclerView(recyclerView)
        swipeToDeleteBehavior?.swiped?.observe(this, Observer { swiped ->
            if (swiped) {
                AlertDialog.Builder(context!!)
                    .setTitle(R.string.title_delete_mailboix_dialog)
                    .setMessage(R.string.message_delete_mailbox_dialog_permanently)
                    .setPositiveButton(R.string.button_positive_delete_discussion_dialog) { _, _ ->
                        swipeToDeleteBehavior?.let { callback ->
                            val position = callback.position
                            viewModel.deleteMessage(position).observe(
                                this,
                                Observer {
                                    handleDeleteResource(it, position)
                                })
                        }
                    }
                    .setNegativeButton(R.string.button_negative_delete_mailbox_dialog) { _, _ ->
                        getDraftList(1)
                    }
                    .setCancelable(false)
                    .show()
            }
        })
    }

    /**
     * On error the row at the position is redrawn, which brings the swiped item back. Every other
     * resource type shows the success message and removes the row through the adapter.
     */
    internal fun handleDeleteResource(resource: Resource<*>, position: Int) {
        when (resource) {
            is Resource.Error -> {
                Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
                adapter?.notifyItemChanged(position)
            }
            else -> {
                Toast.makeText(
                    context,
                    getString(R.string.message_deleted_successfully),
                    Toast.LENGTH_LONG
                ).show()
                adapter?.removeItem(position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting the search value already fetches page one, so together with the next line a
        // resume starts two page-one requests.
        searchValue = ""
        getDraftList(1)
    }
}
