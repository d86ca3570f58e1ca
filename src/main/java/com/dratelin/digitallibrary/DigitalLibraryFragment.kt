/*
 * Loads pages of library attachments through the injected view model and shows them in a paging
 * adapter. Every load or refresh returns LiveData of Resource, and handleResource turns Loading,
 * Success and Error into progress, list and error-view states. The search text, viewModel.courseId
 * and the page number decide what is fetched. Search, filter, swipe and close all reload from the
 * first page, while the adapter asks for further pages.
 */
package com.dratelin.digitallibrary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.attachment.rating.RatingBottomSheet
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The digital library: the school's library, or with a "type" argument the student's attachments
 * of that type, paged, searchable and filtered by course. A tap opens the attachment's details.
 */
@Screen("Digital Library")
class DigitalLibraryFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_digital_library

    @Inject
    lateinit var viewModel: DigitalLibraryViewModel

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var searchView: SearchView? = null
    /**
     * Null until the first successful load builds it, and nulled with the view so a recreated view
     * gets a new adapter.
     */
    private var adapter: DigitalLibraryAdapter? = null

    /**
     * The row whose details were opened; its views count grows when the screen shows again.
     */
    private var clickedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        getDigitalLibrary()
    }

    override fun onResume() {
        super.onResume()
        // Example: tapping row 3 sets clickedPosition to 3. Coming back from details passes 3
        // here, then the reset to -1 keeps the count from growing again on later resumes.
        viewModel.increaseViewsCount(clickedPosition)
        clickedPosition = -1
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_digital_library, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Looked up each time the menu is prepared. If the action view is not a SearchView, the
        // cast gives null, no listeners are set and the queries sent are null.
        searchView = menu.findItem(R.id.item_menu_fragment_digital_library_search).actionView as? SearchView
        searchView?.let {
            var searchFor: String? = ""
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()
                    // Trimming makes, e.g., "abc" then "abc " count as unchanged, so no new search
                    // is scheduled.
                    if (searchText == searchFor) return true
                    searchFor = searchText
                    // Searches only once the text has stayed the same for half a second
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        // Example: "a" at 0 ms and "ab" at 200 ms launch two coroutines. The first
                        // wakes at 500 ms, sees "ab" as latest and does nothing; the second
                        // refreshes at 700 ms.
                        if (searchText == searchFor) refreshDigitalLibrary()
                    }
                    return true
                }
            })
            // Closing reloads with the cleared query; returning false keeps the SearchView's
            // default clearing and collapsing.
            it.setOnCloseListener {
                refreshDigitalLibrary()
                false
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_digital_library_filter) {
            // The course filters are loaded first, then offered in the filter screen.
            viewModel.getCourses().observe(this, Observer {
                if (it is Resource.Success<*>) {
                    FilterActivity.start(this, viewModel.getFilters(), viewModel.getSelectedFilter())
                } else if (it is Resource.Error) {
                    Toast.makeText(context, it.error.message ?: getString(it.error.resourceMessage), Toast.LENGTH_LONG).show()
                }
            })
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Done stores the chosen course id, which is null if no filter comes back, and All clears
        // it. Any other result leaves the filter and the list untouched.
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            viewModel.courseId = FilterActivity.getSelectedFilter(data)?.filterId
            refreshDigitalLibrary()
        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            viewModel.courseId = null
            refreshDigitalLibrary()
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_digital_library)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_digital_library)
        errorView = view?.findViewById(R.id.error_view_fragment_digital_library)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_digital_library)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener { refreshDigitalLibrary() }
        errorView?.setOnRetryClickListener { getDigitalLibrary() }
        // Positions from the view model redraw single rows and are ignored while no adapter
        // exists. viewLifecycleOwner stops these updates with the view.
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner, Observer { adapter?.notifyItemChanged(it) })
        viewModel.toastLiveData.observe(viewLifecycleOwner, Observer {
            // The payload may be a string resource id (Int) or any other object shown by its text.
            val message = if (it is Int) getString(it) else it?.toString()
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })
    }

    private fun getDigitalLibrary(pageNumber: Int = 1) {
        // Page 1 restarts the adapter's paging; later page numbers come from the adapter's
        // load-more listener.
        if (pageNumber == 1) adapter?.resetPaging()
        viewModel.getDigitalLibrary(searchView?.query, null, viewModel.courseId, pageNumber)
            .observe(this, Observer { handleResource(it) })
    }

    private fun refreshDigitalLibrary() {
        // Always restarts paging, and passes neither course id nor page to the view model.
        adapter?.resetPaging()
        viewModel.refreshDigitalLibrary(searchView?.query, null)
            .observe(this, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource<*>) = when (resource) {
        is Resource.Loading -> handleLoadingResource(resource)
        is Resource.Success<*> -> handleSuccessResource()
        is Resource.Error -> handleErrorResource(resource)
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true means a blocking load, with error and list hidden and the spinner shown. show
        // false ends any load, including a swipe refresh, and brings the list back.
        if (resource.show) {
            errorView?.isVisible = false
            progressBar?.isVisible = true
            recyclerView?.isVisible = false
        } else {
            progressBar?.isVisible = false
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.isVisible = true
        }
    }

    private fun handleSuccessResource() {
        errorView?.isVisible = false
        // The first Success builds the adapter, with the view model as its data source, and wires
        // paging and clicks; later ones redraw the whole list. finishLoading ends the load-more
        // state either way.
        if (adapter == null) {
            adapter = DigitalLibraryAdapter(viewModel)
            recyclerView?.adapter = adapter
            adapter?.setOnLoadMoreListener { getDigitalLibrary(it) }
            adapter?.setOnItemClickListener { view, position -> handleItemClicked(view, position) }
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun handleItemClicked(view: View, position: Int) {
        val library = viewModel.getLibrary(position)
        when (view.id) {
            R.id.linear_layout_row_digital_library_like -> viewModel.onLikeClicked(position)
            // The sheet lives in childFragmentManager; the submitted rating goes to the view model
            // with the row position.
            R.id.linear_layout_row_digital_library_rate -> RatingBottomSheet.show(childFragmentManager) {
                viewModel.onSubmitRatingClicked(position, it)
            }
            // The description is parsed as the URI to view; with no description the tap does
            // nothing.
            R.id.button_row_digital_library_open_in_browser -> library.description?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            else -> {
                // Remembered for onResume. The details screen receives the id, the title and the
                // colour, which is GRAY when the attachment has none.
                clickedPosition = position
                findNavController().navigate(
                    DigitalLibraryFragmentDirections.actionNavigationFragmentMainActivityAttachmentDetails(
                        library.id, library.title, library.backgroundColor ?: BackgroundColor.GRAY
                    )
                )
            }
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        adapter?.finishLoading()
        // If rows are already shown, e.g. a later page failed, the list stays and only a toast
        // appears. With no rows the error view shows instead, and its retry loads page 1.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(context, resource.error.message ?: getString(resource.error.resourceMessage), Toast.LENGTH_LONG).show()
            return
        }
        errorView?.isVisible = true
        errorView?.setError(resource)
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        swipeRefreshLayout = null
        searchView = null
        adapter = null
        super.onDestroyView()
    }
}
