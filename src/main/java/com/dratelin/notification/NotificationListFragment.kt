/*
 * Loads the user's notifications through the view model page by page and mirrors each Resource
 * state in the views. Loading toggles the progress bar and the list, and Success creates the
 * adapter on the first result or refreshes it after that. On Error, a toast appears when rows
 * already exist, and the full error view appears otherwise. Page 0 is requested when the view is
 * created, on swipe refresh and on retry, while later pages come from the adapter's load-more
 * callback. Views and the adapter are set up after view creation and cleared in onDestroyView, so
 * a recreated view builds a new adapter.
 */
package com.dratelin.notification

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.notification.NotificationMessage
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.notigation.NavigationHandler
import com.google.gson.Gson
import javax.inject.Inject

@Screen("Notification List")
class NotificationListFragment : BaseFragment() {

    /**
     * These fields are nullable because they only refer to live views between onViewCreated and
     * onDestroyView.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: NotificationListAdapter? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null

    @get:LayoutRes
    override val layoutId: Int = R.layout.fragment_notification_list

    @Inject
    lateinit var viewModel: NotificationListViewModel

    @Inject
    lateinit var navigationHandler: NavigationHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        getNotificationList()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_notification_list)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_notification_list)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_notification_list)
        errorView = view?.findViewById(R.id.error_view_fragment_notification_list)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            getNotificationList()
        }
    }

    /**
     * Page 0 means a fresh load, so an existing adapter's paging state is reset first. Each call
     * adds an observer to the LiveData returned for that page.
     */
    private fun getNotificationList(pageNumber: Int = 0) {
        if (pageNumber == 0) {
            adapter?.resetPaging()
        }
        viewModel.getUserNotifications(pageNumber)
                .observe(this, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * With show set, the list and error view are hidden behind the progress bar. Otherwise the
     * list returns and any swipe-refresh spinner is stopped.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * The adapter is built only after the first successful load, because its row count comes from
     * the view model. Later successes redraw every row. finishLoading runs in both cases.
     */
    private fun handleSuccessResource() {
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = NotificationListAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The adapter supplies the next page number, which is fetched like any other page.
        adapter?.setOnLoadMoreNotificationListener {
            getNotificationList(it)
        }
    }

    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { _, position ->
            viewModel.updateNotificationStatus(viewModel.getNotificationItem(position)?.uuid.orEmpty())
            handleNotificationNavigation(viewModel.getNotificationItem(position))
        }
    }

    /**
     * Does nothing for a null item. It first navigates to the notification list destination with
     * launchSingleTop, so that screen is not stacked again. It then passes the event name and the
     * body as JSON to navigationHandler, using the same nav controller.
     */
    private fun handleNotificationNavigation(notificationItem: NotificationMessage?) {
        notificationItem?.let {
            val builder = NavOptions.Builder().setLaunchSingleTop(true)
            requireActivity().findNavController(com.dratelin.main.R.id.fragment_activity_main_navigation)
                    .navigate(R.id.item_menu_fragment_main_navigation_notification_list, null, builder.build())
            navigationHandler.process(notificationItem.event.orEmpty(), Gson().toJson(notificationItem.body), requireActivity().findNavController(com.dratelin.main.R.id.fragment_activity_main_navigation))
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // A null adapter counts as zero rows, so an error before the first success always shows
        // the full error view.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            adapter?.finishLoading()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            // Retry reloads from page 0.
            errorView?.setOnRetryClickListener {
                getNotificationList()
            }
            adapter?.finishLoading()
        }
    }

    /**
     * View references and the adapter are dropped before super, so the fragment keeps no views
     * after destruction, and the next success builds a fresh adapter.
     */
    override fun onDestroyView() {
        recyclerView = null
        adapter = null
        progressBar = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
