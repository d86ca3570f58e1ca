/*
 * Shows a paged behaviours list that can be searched and filtered, leaving the view model, the
 * adapter and the item listeners to subclasses. onViewCreated finds the views, sets up the filter
 * and then the listeners, and that last step makes the first load. Typing in the search box (after
 * the debounce), picking a filter, closing the search or tapping retry all reload page 1. The
 * adapter's load-more listener asks for later pages. Each load returns LiveData whose Resource
 * states pass through handleResource, which switches the progress bar, the list and the error
 * view.
 */
package com.calrolix.behaviours

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calrolix.behaviours.student.BehavioursStudentFragmentDirections
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.network.errorhandling.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Behaviours")
abstract  class BehavioursFragment : BaseFragment() {

    /**
     * View references are filled in by findViews and cleared in onDestroyView, so every use goes
     * through a safe call.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var filterView: QuickFilterView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var searchView: SearchView? = null

    override val layoutId: Int = R.layout.fragment_behaviours

    abstract val behaviorViewModel: BehavioursViewModel
    /**
     * Star-projected because the fragment calls only members that do not depend on the view holder
     * type.
     */
    abstract val behaviorAdapter: BehavioursAdapter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below that set up the search box would never run.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initFilter()
        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_behaviours, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val searchItem = menu.findItem(R.id.item_menu_fragment_behaviours_search)
        // The safe cast leaves searchView null if the action view is not a SearchView, and loads
        // then pass null as the search text.
        searchView = searchItem.actionView as? SearchView

        searchView?.apply {
            // Holds the latest trimmed text and is shared by this listener and the coroutines it
            // launches. For example, typing "ab" and then "abc" within 500 ms means the "ab"
            // coroutine finds searchFor is "abc" and returns, so only "abc" triggers a search.
            var searchFor: String? = ""
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()

                    // Text that trims to the same value, such as an added trailing space, starts
                    // no new search.
                    if (searchText == searchFor) {
                        return true
                    }

                    searchFor = searchText

                    // Debounce: only search once the text has stayed the same for 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (searchText != searchFor) {
                            return@launch
                        }
                        // getBehaviours reads searchView.query itself, so the text it sends is the
                        // untrimmed current query, not searchText.
                        getBehaviours()
                    }
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to the SearchView's default handling, because
                    // searching is already driven by text changes.
                    return false
                }
            })

            setOnCloseListener(object : SearchView.OnCloseListener {
                override fun onClose(): Boolean {
                    getBehaviours()
                    // Returning false keeps the SearchView's default close behaviour, and the list
                    // is reloaded without a search query.
                    return false
                }

            })
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_behaviours)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_behaviours)
        errorView = view?.findViewById(R.id.error_view_fragment_behaviours)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_behaviours)
        filterView = view?.findViewById(R.id.filter_view_fragment_behaviours)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refreshBehaviours()
            }

        })

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed.
        behaviorViewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner, Observer {
            behaviorAdapter.notifyItemChanged(it)
        })

        behaviorViewModel.toastLiveData.observe(viewLifecycleOwner, Observer {
            // The toast payload is either a string resource id or a String. Any other type would
            // fail at the cast.
            val message = if (it is Int) {
                getString(it)
            } else {
                it as String
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })

        // The first load runs only after the observers above are attached.
        getBehaviours()

    }

    /**
     * Page 1 means a new query, so paging is reset first. The default is used by search, filter,
     * close and retry, while the load-more listener passes later page numbers.
     */
    private fun getBehaviours(pageNumber: Int = 1) {

        if (pageNumber == 1) {
            behaviorAdapter.resetPaging()
        }

        behaviorViewModel.getUserBehaviours(
                text = searchView?.query,
                filterKey = filterView?.getSelectedFilterKey(),
                pageNumber = pageNumber
        ).observe(this, Observer {
            handleResource(it)
        })
    }


    private fun refreshBehaviours() {

        // Unlike getBehaviours, this does not reset paging. It ends when a Loading resource with
        // show false arrives, which also stops the swipe spinner.
        behaviorViewModel.refreshBehaviours(
                text = searchView?.query,
                key = filterView?.getSelectedFilterKey()
        ).observe(this, Observer {
            handleResource(it)
        })
    }


    private fun initFilter() {
        filterView?.apply {
            setAdapter(R.array.behaviours_filter_entries, R.array.behaviours_filter_entry_values)
            setOnFilterSelectedListener {
                // The list returns to the top so the new first page is seen from its start.
                recyclerView?.scrollToPosition(0)
                getBehaviours()
            }
        }
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true swaps the list for the full-screen progress bar. show false clears both the
        // progress bar and the swipe spinner, but does not hide the error view.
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

    private fun handleSuccessResource() {
        // The adapter and its load-more listener are attached only after the first successful
        // load, so later pages come through getBehaviours with the page number given.
        // Later results only refresh it: attaching it again would bring the list back to its top
        // and, with loading finished, ask at once for the page after, again and again.
        if (recyclerView?.adapter == null) recyclerView?.adapter = behaviorAdapter
        else behaviorAdapter.notifyDataSetChanged()
        // Load-more requests are sent to getBehaviours with a page number above 1, so the items
        // already loaded are kept.
        behaviorAdapter.setOnLoadMoreListener { page ->
            getBehaviours(page)
        }
        // Hook for subclasses to attach item listeners once the adapter has data.
        handleAdapterListeners()
        // Lets the adapter ask for the next page once this one has arrived.
        behaviorAdapter.finishLoading()
    }

    abstract fun handleAdapterListeners()

    fun navigateToBehaviourDetails(view: View, behaviour: Behaviour?) {
        // A null behaviour makes the tap do nothing.
        if (behaviour != null) {
            val directions = BehavioursStudentFragmentDirections.behaviorsDetailsDirection(behaviour.behaviorTitle, behaviour)
            view.findNavController().navigate(directions)
        }
    }



    private fun handleErrorResource(resource: Resource.Error) {
        // If items are already shown, the list stays and only a toast reports the error. An empty
        // list gets the error view with a retry that reloads page 1. Both paths call finishLoading
        // so the adapter can request again.
        if (behaviorAdapter.getItemsCount() > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            behaviorAdapter.finishLoading()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener {
                getBehaviours()
            }
            behaviorAdapter.finishLoading()
        }
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        filterView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

}
