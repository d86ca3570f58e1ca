/*
 * Lists class visits with pull-to-refresh, an add button, and an error view with retry. Each load
 * comes from the view model as a LiveData of Resource values: an optional Loading(true), then
 * Success or Error, then Loading(false). handleResource switches the views for each value. The
 * adapter is created on the first Success and only notified after later ones. View references are
 * looked up after the view is created and cleared when it is destroyed.
 */
package com.dratelin.classvisits

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

@Screen("Class Visits")
class ClassVisitsFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_class_visits

    @Inject
    lateinit var viewModel: ClassVisitsViewModel

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ClassVisitsAdapter? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var floatingActionButtonAdd: FloatingActionButton? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_class_visits)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_class_visits)
        errorView = view?.findViewById(R.id.error_view_fragment_class_visits)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_class_visits)
        floatingActionButtonAdd = view?.findViewById(R.id.floating_action_button_fragment_class_visits)
    }

    private fun initListeners() {

        floatingActionButtonAdd?.setOnClickListener {
            val directions = ClassVisitsFragmentDirections.addClassVisitDirection()
            findNavController().navigate(directions)
        }

        swipeRefreshLayout?.setOnRefreshListener {
            refreshClassVisits()
        }

        // Observers use the view lifecycle as owner, so they detach when the view is destroyed
        // and a recreated view adds only its own set.
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner) {
            adapter?.notifyItemChanged(it)
        }

        // The view model may post either a string resource id or a finished string, and any other
        // type fails the cast.
        viewModel.toastLiveData.observe(viewLifecycleOwner) {
            val message = when (it) {
                is Int -> getString(it)
                else -> it as String
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        getClassVisits()
    }

    /**
     * Each call returns a new LiveData that runs its own request, so the retry button starts a
     * fresh load with the spinner.
     */
    private fun getClassVisits() {
        viewModel.getClassVisits().observe(viewLifecycleOwner) {
            handleResource(it)
        }
    }

    private fun refreshClassVisits() {
        viewModel.refreshClassVisits().observe(this) {
            handleResource(it)
        }
    }

    private fun handleResource(it: Resource<*>) {
        when (it) {
            is Resource.Loading -> handleLoadingResource(it)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(it)
        }
    }

    /**
     * Only the first load and retries send Loading(true), which hides the list and the error view
     * behind the spinner. Every load ends with Loading(false), so that branch also stops the swipe
     * indicator and shows the list again.
     */
    private fun handleLoadingResource(it: Resource.Loading) {
        if (it.show) {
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
     * The first success builds and attaches the adapter. Later successes redraw every row because
     * the view model replaces the whole list rather than patching it.
     */
    private fun handleSuccessResource() {
        adapter.let {
            if (it == null) {
                initAdapter()
            } else {
                it.notifyDataSetChanged()
            }
        }
    }

    private fun initAdapter() {
        adapter = ClassVisitsAdapter(viewModel)
        recyclerView?.adapter = adapter
    }

    /**
     * If rows are already shown, the error only appears as a toast so the list stays in place.
     * With no rows, the error view is shown and its retry runs the full load again.
     */
    private fun handleErrorResource(it: Resource.Error) {
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(context, it.error.resourceMessage, Toast.LENGTH_LONG).show()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(it)
            errorView?.setOnRetryClickListener {
                getClassVisits()
            }
        }
    }

    /**
     * A null adapter makes the next Success after the view is recreated build and attach a new
     * adapter to the new RecyclerView.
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
