/*
 * Shows a paged, filterable list of virtual classrooms, and subclasses supply the adapter and view
 * model. Once the view exists it looks up its views, selects filter "0" and loads page 1. Pull to
 * refresh and filter changes reset paging and reload from page 1, retry reloads page 1, and the
 * adapter's load-more callback asks for later pages. Each request's LiveData drives the loading,
 * success and error states. Page 1 attaches the adapter afresh, later pages only refresh it, and
 * errors show a toast over existing items or a full error view when the list is empty.
 */
package com.calrolix.vcr

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calrolix.vcr.confirmvcr.VCRConfirmBottomSheet
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

@Screen("VCR")
abstract class VcrFragment : BaseFragment() {

    @Inject
    lateinit var prefs: Prefs

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var quickFilterView: QuickFilterView? = null
    var floatingActionButtonAdd: FloatingActionButton? = null

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.fragment_vcr

    abstract val vcrAdapter: VcrAdapter<*>
    abstract val vcrViewModel: VcrViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. The filter must be set up and selected before initListeners starts
        // the first load, which reads the selected key.
        findViews()
        initFilter()
        initListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_vcr)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_vcr)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_vcr)
        errorView = view?.findViewById(R.id.error_view_fragment_vcr)
        quickFilterView = view?.findViewById(R.id.filter_view_fragment_vcr)
        floatingActionButtonAdd = view?.findViewById(R.id.floating_action_button_fragment_vcr_add)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            vcrAdapter.resetPaging()
            getVirtualClassRooms()
        }
        getVirtualClassRooms()
    }

    private fun getVirtualClassRooms(pageNumber: Int = 1) {
        val filter = quickFilterView?.getSelectedFilterKey()
        // A missing filter key is sent as an empty string.
        vcrViewModel.getVirtualClassRooms(filter.orEmpty(), pageNumber).observe(this, {
            handleResource(it)
        })
    }

    private fun initFilter() {
        quickFilterView?.setAdapter(R.array.vcr_filter_entries, R.array.vcr_filter_entry_values)
        quickFilterView?.setSelectedFilter("0")
        quickFilterView?.setOnFilterSelectedListener {
            vcrAdapter.resetPaging()
            recyclerView?.scrollToPosition(0)
            getVirtualClassRooms(1)
        }
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true, the list and error view are hidden behind a full-screen spinner. When
        // it is false, the pull-to-refresh spinner is also stopped.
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
        // Page 1 covers the first load, a refresh or a new filter, and it reattaches the adapter
        // and its click listener. finishLoading runs in both cases so the next load-more can fire.
        if (vcrViewModel.currentPage == 1) {
            initAdapter()
            handleAdapterListeners()
        } else {
            vcrAdapter.notifyDataSetChanged()
        }
        vcrAdapter.finishLoading()
    }

    private fun initAdapter() {
        recyclerView?.adapter = vcrAdapter
        vcrAdapter.setOnLoadMoreListener { pageNumber ->
            getVirtualClassRooms(pageNumber)
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // If items are already shown, the error appears as a toast so the list stays visible.
        // Retry from the empty error view reloads page 1.
        if (vcrAdapter.getItemsCount() > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            vcrAdapter.finishLoading()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener { getVirtualClassRooms() }
            vcrAdapter.finishLoading()
        }
    }

    fun hideQuickFilter() {
        quickFilterView?.visibility = View.GONE
    }

    /**
     * View references are cleared so the fragment does not keep the destroyed view alive.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        quickFilterView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    private fun handleAdapterListeners() {
        // Taps are wired only for students, for teachers, or when allowParentAccessToSmartClass
        // equals "1" ignoring case. Otherwise items get no click listener.
        if (
            prefs.userRole != UserRole.STUDENT &&
            prefs.userRole != UserRole.TEACHER &&
            !prefs.allowParentAccessToSmartClass.equals("1", ignoreCase = true))
            return
        vcrAdapter.setOnItemClickListener { view, position ->
            handleItemClicked(view, position)
        }
    }

    /**
     * Upcoming classrooms open the sheet with "0" and the id. Other items, including a null one,
     * open it with "1" and the session code, which is null when the item is null.
     */
    open fun handleItemClicked(view: View, position: Int) {
        val vcr = vcrViewModel.getVcr(position)
        if (vcr?.isUpComing == true) {
            VCRConfirmBottomSheet.show(childFragmentManager, "0", vcr.id)
        } else {
            VCRConfirmBottomSheet.show(childFragmentManager, "1", vcr?.sessionCode)
        }
    }
}
