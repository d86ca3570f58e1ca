package com.dratelin.attendance

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.attendance.filter.AbsencesFilter
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity
import javax.inject.Inject

@Screen("Take Attendance")
class AttendanceFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AttendanceViewModel

    /**
     * A reference to the progress bar view.
     */
    private var progressBar: ProgressBar? = null

    /**
     * A reference to the recycler view.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * A reference to the adapter.
     */
    private var adapter: AttendanceAdapter? = null

    /**
     * A reference to the error view.
     */
    private var errorView: ErrorView? = null

    /**
     * Reference to filter view.
     */
    private var filterView: QuickFilterView? = null

    /**
     * Menu which responsible the Icons or action for toolbar.
     */
    private var menuItem: Menu? = null

    /**
     * Menu item which responsible to show the filter screen.
     */
    private var menuItemFilter: MenuItem? = null

    /**
     * A reference to the swipe refresh layout.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    override val layoutId: Int = R.layout.fragment_attendance


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_attendance, menu)
        menuItem = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItemFilter = menu.findItem(R.id.item_menu_fragment_attendance_filter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_attendance_filter) {
            FilterActivity.start(
                this, initializeFilter().toTypedArray(),
                viewModel.selectedFilter
            )
        }
        return super.onOptionsItemSelected(item)

    }

    private fun initializeFilter(): MutableList<AbsencesFilter> {
        val list = mutableListOf<AbsencesFilter>()
        // Both entries are inserted at index 0, so the final order is reversed from the calls: the
        // "0" (unexcused) entry ends up first and the "1" (excused) entry second.
        list.add(
            0, AbsencesFilter(
                "1",
                context?.getString(R.string.action_row_take_attendance_excused), false
            )
        )

        list.add(
            0, AbsencesFilter(
                "0",
                context?.getString(R.string.label_attendance_fragment_unexcused), false
            )
        )
        return list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            val selectedFilter = FilterActivity.getSelectedFilter<AbsencesFilter>(data)
            // The spinner is started by hand because this path bypasses the swipe gesture; it is
            // cleared again when a Loading resource with show false arrives. The filter already
            // chosen gives null: no request, so no spinner.
            viewModel.getAbsencesListByFilter(selectedFilter)?.let { absences ->
                swipeRefreshLayout?.isRefreshing=true
                absences.observe(this, Observer {
                    handleResource(it)
                })
            }

            // Item 0 is assumed to be the filter entry of the inflated menu; the badge icon marks
            // that a filter is active until "all" is chosen.
            menuItem?.getItem(0)?.setIcon(R.drawable.menu_item_with_badge)
        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            // Clearing the stored filter before reloading makes the next FilterActivity launch
            // start with nothing preselected.
            viewModel.selectedFilter = null
            // Paging is reset so the reload starts again from page 1 instead of appending to the
            // filtered results.
            adapter?.resetPaging()
            getAttendance()

            menuItem?.getItem(0)?.setIcon(R.drawable.ic_filter)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be found before the filter and listeners are set up, because both read the
        // fields assigned here.
        findViews()
        initFilter()
        initListeners()

    }

    /**
     * This method used to find views by id.
     *
     */
    private fun findViews() {
        progressBar =
            view?.findViewById(R.id.progress_bar_fragment_assignments)
        recyclerView =
            view?.findViewById(R.id.recycler_view_fragment_assignments)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_assignments)

        errorView =
            view?.findViewById(R.id.error_view_fragment_assignments)
        filterView = view?.findViewById(R.id.filter_view_fragment_assignments)

    }

    /**
     * This method used to initiate listeners.
     *
     */
    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            adapter?.resetPaging()
            getAttendance()
        }
        // The first page loads right away when the view is created, not only on a swipe.
        getAttendance()
    }

    /**
     * This method use to get attendance data.
     *
     */
    private fun getAttendance(pageNumber: Int = 1) {
        viewModel.getAbsencesList(filterView?.getSelectedFilterKey(), pageNumber)
            .observe(this, Observer {
                handleResource(it)
            })
    }


    /**
     * This method used to initialize the quick filter.
     *
     */
    private fun initFilter() {
        filterView?.setAdapter(
            R.array.attendance_filter_entries,
            R.array.attendance_filter_entry_values
        )
        filterView?.setOnFilterSelectedListener {
            adapter?.resetPaging()
            // Jumping to the top keeps the list from requesting a later page of the new filter
            // while still scrolled down.
            recyclerView?.scrollToPosition(0)
            getAttendance()
        }
    }

    /**
     * Consume the [Resource] that received and trigger the suitable observer handle according to the
     * type of resource.
     *
     * @param resource The [Resource] model that need to be consumed.
     */
    private fun handleResource(resource: Resource<*>?) {
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success) {
            // Success carries no payload here; the adapter reads its items through the view model
            // it was built with.
            handleSuccessResource()
        } else if (resource is Resource.Error) {
            handleErrorResource(resource)
        }
    }

    /**
     * Handle the [Loading] resource.
     *
     * @param resource The [Loading] resource.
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
     * Handle the [Success] resource.
     */
    private fun handleSuccessResource() {
        // The filter menu entry is enabled only after data has loaded once.
        menuItemFilter?.isEnabled = true
        // The adapter is created lazily on the first success, so it is null until data arrives and
        // after the view is destroyed.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    /**
     * This method used to initialize adapter.
     *
     */
    private fun initAdapter() {
        adapter = AttendanceAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The adapter calls getAttendance with the next page number, reusing the current quick
        // filter key.
        adapter?.setOnLoadMoreListener(::getAttendance)
    }

    /**
     * Handle the [Resource] resource.
     *
     * @param resource The [Resource] resource.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        // When items are already shown, an error only raises a toast so the existing list stays
        // visible; with nothing shown, the full error view replaces it.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(
                context,
                resource.error.resourceMessage,
                Toast.LENGTH_LONG
            )
                .show()
            adapter?.finishLoading()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener {
                // Retry always reloads page 1.
                getAttendance()
            }
            adapter?.finishLoading()
        }
    }

    /**
     * View references are dropped here because the fragment can outlive its view; menu references
     * are kept.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        filterView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

}
