package com.dratelin.announcements

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Represents the [AnnouncementsFragment] class, this will be used as the fragment that will
 * display the list of announcements.
 */
@Screen("Announcements")
class AnnouncementsFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_announcements
    @Inject
    lateinit var viewModel: AnnouncementsViewModel
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var searchView: SearchView? = null
    private var adapter: AnnouncementsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_announcements, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The listeners are attached each time the menu is prepared, replacing the previous ones
        // on the same view.
        searchView = menu.findItem(R.id.item_menu_fragment_announcement_search)
                .actionView as? SearchView

        searchView?.run {
            // Holds the last trimmed query, so repeated or whitespace-only edits that give the
            // same text do not start another search.
            var searchFor: String? = ""
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()
                    if (searchText == searchFor) {
                        return true
                    }
                    searchFor = searchText
                    // Debounce: only search if the text hasn't changed during the delay
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (searchText == searchFor) {
                            getAnnouncementsList()
                        }
                    }
                    return true
                }
            })
        }
        // Closing the search reloads the first page so the list is no longer filtered.
        searchView?.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                getAnnouncementsList()
                return false
            }
        })
    }

    /**
     * Used to find the views by id's.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_announcements)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_announcements)
        errorView = view?.findViewById(R.id.error_view_fragment_announcements)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_announcements)
    }

    /**
     * Used to initialize the listeners.
     */
    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                getAnnouncementsList()
            }
        })

        // Observers use the view lifecycle as owner, so they are removed when the view is
        // destroyed and rely on the null checks on adapter.
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner, Observer { adapter?.notifyItemChanged(it) })
        viewModel.toastLiveData.observe(viewLifecycleOwner, Observer {
            // A toast message may be a string resource id or a literal string; any other type
            // throws here.
            val message = if (it is Int) getString(it) else it as String
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })
        getAnnouncementsList()
    }

    /**
     * Used to get the list of available announcements.
     */
    private fun getAnnouncementsList(pageNumber: Int = 1) {
        // Page 1 means a fresh load, from refresh, search, retry or first open, so paging state is
        // reset before the request.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        // The current search text, possibly null when the menu is not yet prepared, is sent with
        // every page request.
        val response = viewModel.getAnnouncementsList(searchView?.query, pageNumber)
        // Each call adds a new observer on the returned LiveData.
        response.observe(this, Observer(::handleResource))
    }

    /**
     * Used to handle the resource
     *
     * @param resource the instance of [Resource] that contains the states of the api.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Used to handle when the state of the api is loading
     *
     * @param resource the instance of [Resource] that contains the states of the api.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            // Loading finishing also ends the pull-to-refresh spinner, whichever action started
            // it.
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Used to handle when the state of the api is success
     */
    private fun handleSuccessResource() {
        // The adapter is created on the first successful load, so the list has data before paging
        // starts; later results only refresh it.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        // Releases the paging lock so the adapter may request the next page.
        adapter?.finishLoading()
    }

    /**
     * Used to initialize the adapter.
     */
    private fun initAdapter() {
        adapter = AnnouncementsAdapter(viewModel)
        recyclerView?.adapter = adapter
        adapter?.setOnLoadMoreListener { pageNumber ->
            getAnnouncementsList(pageNumber)
        }
    }

    /**
     * Used to initialize the listeners of the adapter.
     */
    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { _, position ->
            viewModel.getAnnouncement(position)?.also(this@AnnouncementsFragment::navigateToAnnouncementDetails)
        }
    }

    /**
     * Used to navigate to the announcement details.
     */
    private fun navigateToAnnouncementDetails(announcement: AnnouncementWrapper) {
        val title = announcement.announcement?.title ?: ""
        findNavController().navigate(
                AnnouncementsFragmentDirections.announcementDetailsDirection(announcement, title)
        )
    }

    /**
     * Used to handle the error resource
     *
     * @param resource the instance of [Resource] that contains the states of the api.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        // With items already shown, an error only shows a toast and keeps the list visible instead
        // of the error screen.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            adapter?.finishLoading()
            return
        }
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener { getAnnouncementsList() }
        // Ends loading so a later load-more request is not blocked after a failed page.
        adapter?.finishLoading()
    }

    /**
     * View references are cleared so the destroyed view hierarchy is not retained; the adapter is
     * rebuilt on the next successful load.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
