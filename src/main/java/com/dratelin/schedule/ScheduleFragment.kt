/*
 * Shows a schedule as two lists, days and their slots, built from the resources that the injected
 * view model emits. When the view exists, the views are looked up and the schedule request is
 * observed. Each emitted resource then toggles the progress bar, builds both adapters on success,
 * or passes the error to the error view. Picking a day replaces the slots adapter with one built
 * for that position, and all view and adapter references are dropped when the view is destroyed.
 */
package com.dratelin.schedule

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.schedule.days.DaysAdapter
import javax.inject.Inject

/**
 * Represents the fragment of the Schedule screen.
 */
@Screen("Schedule")
class ScheduleFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_schedule

    /**
     * Supplied by the module's provider method, so it must be injected before onViewCreated calls
     * getSchedules.
     */
    @Inject
    lateinit var viewModel: ScheduleViewModel

    private var progressBar: ProgressBar? = null
    private var recyclerViewDays: RecyclerView? = null
    private var recyclerViewSlots: RecyclerView? = null
    private var errorView: ErrorView? = null

    private var daysAdapter: DaysAdapter? = null
    private var slotsAdapter: SchedulesAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up before observing, since emitted resources update them.
        findViews()
        getSchedules()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_schedule)
        recyclerViewDays = view?.findViewById(R.id.recycler_view_fragment_schedule_days)
        recyclerViewSlots = view?.findViewById(R.id.recycler_view_fragment_schedule_slots)
        errorView = view?.findViewById(R.id.error_view_fragment_schedule)
    }

    private fun getSchedules() {
        // Also reached from retry, which observes whatever LiveData getSchedules returns at that
        // point.
        viewModel.getSchedules().observe(this, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource<*>?) {
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            handleSuccessResource()
        } else if (resource is Resource.Error) {
            handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While loading, both lists hide behind the progress bar; the closing Loading(false)
        // restores them whatever the outcome.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerViewDays?.visibility = View.GONE
            recyclerViewSlots?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            recyclerViewDays?.visibility = View.VISIBLE
            recyclerViewSlots?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource() {
        initAdapter()
    }

    /**
     * The success payload is not read here; both adapters are given the view model instead.
     */
    private fun initAdapter() {
        daysAdapter = DaysAdapter(viewModel)
        recyclerViewDays?.adapter = daysAdapter
        // The slots list starts at whichever position the days adapter reports as selected.
        val positionSelected = daysAdapter!!.getSelectedPosition()
        slotsAdapter = SchedulesAdapter(viewModel, positionSelected)
        recyclerViewSlots?.adapter = slotsAdapter
        initAdapterListener()
    }

    private fun initAdapterListener() {
        // Tapping a day builds a fresh slots adapter for that position rather than updating the
        // current one.
        daysAdapter?.setOnItemClickListener { _, position ->
            slotsAdapter = SchedulesAdapter(viewModel, position)
            recyclerViewSlots?.adapter = slotsAdapter
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
        // Retry reruns the whole request through getSchedules.
        errorView?.setOnRetryClickListener { getSchedules() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no views or adapters once its view is gone.
        daysAdapter = null
        slotsAdapter = null
        errorView = null
        progressBar = null
        recyclerViewDays = null
        recyclerViewSlots = null
    }
}
