/*
 * Shows the semesters in a swipe-to-refresh list fed by view-model LiveData that reports Loading,
 * Success and Error states. The views are looked up in onViewCreated and the first load starts
 * straight away. The adapter is created on the first Success, and later Successes only refresh it.
 * Tapping a row asks the view model to generate that semester, and on success the app restarts at
 * the splash screen in a fresh task. Search text is debounced for 500 ms before the view model
 * filters the list, and view references are dropped in onDestroyView.
 */
package com.dratelin.switchsemester

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.intentTo
import com.dratelin.data.network.errorhandling.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen that lists the semesters and lets the user switch to another one.
 */
@Screen("Switch Semester")
class SwitchSemesterFragment : BaseFragment() {

    /**
     * Built by SwitchSemesterFragmentModule and scoped to this fragment through ViewModelProvider,
     * so this fragment and its adapter read one shared instance.
     */
    @Inject
    lateinit var viewModel: SwitchSemesterViewModel
    override val layoutId: Int = R.layout.fragment_switch_semester
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    /**
     * Null until the first Success; handleSuccessResource uses that null to choose between
     * creating the adapter and refreshing it.
     */
    private var adapter: SwitchSemesterAdapter? = null
    private var searchView: SearchView? = null
    /**
     * Modal wait dialog for the semester switch; it is built in onCreate because it needs only a
     * context, not the view.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below, and with them the search box, are never invoked.
        setHasOptionsMenu(true)
        initProgressDialog()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(R.string.please_wait))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initListeners, because the listeners and the first load write to these
        // views.
        findViews()
        initListeners()
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_switch_semester)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_switch_semester)
        errorView = view?.findViewById(R.id.error_view_fragment_switch_semester)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_switch_semester)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            adapter?.resetPaging()
            getSemesterList()
        }
        getSemesterList()
        // Lets the view model force a full redraw; before the first Success the adapter is null
        // and the call does nothing.
        viewModel.notifyAdapterLiveData.observe(this, Observer {
            adapter?.notifyDataSetChanged()
        })
    }

    private fun getSemesterList() {
        viewModel.getSemesterList().observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show=true hides the list and error view and shows the spinner; show=false stops both the
        // spinner and the swipe indicator and reveals the list, leaving the error view as it is.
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
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        // Called on both Success and Error, so the adapter's loading state ends whatever the
        // outcome.
        adapter?.finishLoading()
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.error = resource
        // Retry reruns the full list request, not only the page that failed.
        errorView?.setOnRetryClickListener {
            getSemesterList()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = SwitchSemesterAdapter(viewModel)
        adapter?.setOnItemClickListener { _, position ->
            val semesterId = viewModel.getSemester(position).semesterId
            // A row whose semester has no id ignores the tap.
            if (semesterId != null) {
                viewModel.generateSemester(semesterId)
                    .observe(this, Observer { handleAuthResponse(it) })
            }
        }
        recyclerView?.adapter = adapter
    }

    private fun handleAuthResponse(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleAuthLoadingResource(resource)
            is Resource.Success -> handleAuthSuccessResource()
            is Resource.Error -> handleAuthErrorResource(resource)
        }
    }

    private fun handleAuthLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.hide()
        }
    }

    private fun handleAuthSuccessResource() {
        val intent = intentTo(Activities.Splash)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so the splash activity starts
        // alone and the user cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun handleAuthErrorResource(resource: Resource.Error) {
        Toast.makeText(
            requireContext(),
            resource.error.resourceMessage,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_switch_semester, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchViewItem = menu.findItem(R.id.item_menu_fragment_switch_semester_search)
        // The safe cast leaves searchView null if the action view is not a SearchView, and then no
        // listeners are attached.
        searchView = searchViewItem.actionView as? SearchView
        // The last accepted query, shared by the listener and its coroutines. Because it starts as
        // "", an initial empty or blank change is ignored.
        var searchFor: String? = ""
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens only on text changes.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val currentSearchFor = newText?.trim()
                if (currentSearchFor == searchFor) {
                    return true
                }

                searchFor = currentSearchFor
                GlobalScope.launch(Dispatchers.Main) {
                    /** delay for half second to use the lastly entered text only when the delay ended */
                    delay(500)
                    // Example: typing "ma" and then "mat" within 500 ms. The "ma" coroutine wakes,
                    // finds searchFor is "mat", and exits, so only "mat" is filtered.
                    if (currentSearchFor != searchFor) {
                        return@launch
                    }

                    viewModel.currentSearchValue = newText.toString().trim()
                    viewModel.getFilteredSemesterList()
                    // Reuses the success path to create or refresh the adapter over the filtered
                    // list.
                    handleSuccessResource()
                }
                return true
            }
        })
        searchView?.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // Closing the search reloads the unfiltered list.
                getSemesterList()
                return false
            }
        })
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        // The adapter is dropped with the views, so a recreated view gets a new adapter on its
        // next Success.
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
