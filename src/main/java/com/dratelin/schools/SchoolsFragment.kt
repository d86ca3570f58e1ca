/*
 * Shows a list of schools from SchoolsViewModel with swipe-to-refresh, a search box that filters
 * once typing pauses, and a flow for switching the selected school. onViewCreated finds the views,
 * wires the listeners and starts the first load. Each Resource emitted by the view model goes
 * through handleResource, which toggles the progress bar, list and error view, or builds or
 * refreshes the adapter. Tapping a school either asks to switch to it, which restarts the app at
 * Splash on success, or opens its sub-schools. View references are nulled in onDestroyView, so
 * every access uses a safe call.
 */
package com.dratelin.schools

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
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

@Screen("Switch schools")
class SchoolsFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_schools

    @Inject
    lateinit var viewModel: SchoolsViewModel

    private var progressDialog: ProgressDialog? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: SchoolsAdapter? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the menu callbacks below are never invoked, so the search item would get no
        // listeners.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews reads the fragment's view, which exists only from onViewCreated on, and must
        // run before initListeners so that the listeners and the first load find non-null views.
        findViews()
        initListeners()
        initProgressDialog()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(R.string.please_wait))
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_switch_schools)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_switch_schools)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_switch_schools)
        errorView = view?.findViewById(R.id.error_view_fragment_switch_schools)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            // The adapter's paging state is reset before the list is requested again, so the
            // refresh starts over rather than continuing from where the adapter stopped.
            adapter?.resetPaging()
            getSchoolsList()
        }
        getSchoolsList()
    }

    private fun getSchoolsList() {
        // Every call registers a new observer on whatever LiveData getSchoolsList returns, and
        // each emission is routed to handleResource.
        viewModel.getSchoolsList().observe(this) {
            handleResource(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_switch_schools, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchItem = menu.findItem(R.id.item_menu_fragment_switch_schools_search)
        // With a safe cast, a non-SearchView action view leaves searchView null and no search
        // listeners are attached.
        searchView = searchItem.actionView as? SearchView
        searchView?.let {
            // run makes GlobalScope the receiver, which is where the launch call below comes from.
            GlobalScope.run {
                // searchFor is captured by the listener and by every coroutine it launches, so a
                // delayed coroutine can see whether a newer query has arrived.
                var searchFor: String? = ""
                it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }
                    override fun onQueryTextChange(newText: String?): Boolean {
                        val searchText = newText?.trim()

                        // Input that trims to the last query, such as an added trailing space,
                        // schedules no new filter.
                        if (searchText == searchFor) {
                            return true
                        }
                        searchFor = searchText
                        // Debounce: filter only if the query stayed the same for 500 ms
                        launch(Dispatchers.Main) {
                            delay(500)
                            // If "ab" is typed and then "abc" within 500 ms, the "ab" coroutine
                            // wakes, sees searchFor is "abc" and exits, so only "abc" is filtered.
                            if (searchText != searchFor) {
                                return@launch
                            }

                            with(viewModel) {
                                // The filter is applied in the view model, and
                                // handleSuccessResource then redraws the list from the filtered
                                // data.
                                currentSearchValue = newText.toString().trim()
                                getFilteredSchoolList()
                            }
                            handleSuccessResource()
                        }
                        return true
                    }
                })
            }
        }
        // Closing the search reloads the full list, and returning false keeps SearchView's default
        // close behaviour.
        searchView?.setOnCloseListener {
            getSchoolsList()
            return@setOnCloseListener false
        }
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success -> {
                handleSuccessResource()
            }
            is Resource.Error -> {
                handleErrorResource(resource)
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true hides the error view and list behind the spinner, while show false stops both
        // the spinner and the swipe-refresh indicator and shows the list.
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

    internal fun handleSuccessResource() {
        // With no schools, a one-row horizontal grid is used. Otherwise the grid has two vertical
        // columns, so 5 schools fill 3 rows.
        if (viewModel.getSchoolsCount() == 0) {
            recyclerView?.layoutManager =
                GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false)
        } else {
            recyclerView?.layoutManager =
                GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        }
        // The adapter is given the view model, so after the first success a change notification is
        // enough to redraw.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        // finishLoading is also called on the error path, so the adapter's loading state ends
        // either way.
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = SchoolsAdapter(viewModel)
        adapter?.setOnItemClickListener { _, position ->
            if (viewModel.getSchool(position).subSchools?.size == 0) {
                changeSchool(position)
            } else {
                val school = viewModel.getSchool(position)
                with(SchoolsFragmentDirections) {
                    val schools = school.subSchools?.toTypedArray()
                    val title = school.schoolName
                    schools?.let {
                        findNavController().navigate(actionSubSchoolsFragment(title, schools))
                    }
                }
            }
        }
        recyclerView?.adapter = adapter
    }

    /**
     * Switching only starts after the user confirms, and its progress and result are then handled
     * by handleAuthResponse.
     */
    private fun changeSchool(position: Int) {
        val schoolName: String? = viewModel.getSchool(position).schoolName
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_schools_fragment_change_school_confirmation)
            .setMessage(getString(R.string.message_schools_fragment_change_school_confirmation, schoolName))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                viewModel.changeSelectedSchool(position).observe(this) {
                    handleAuthResponse(it)
                }
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    internal fun handleAuthResponse(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                handleAuthLoadingResource(resource)
            }
            is Resource.Success -> {
                handleAuthSuccessResource()
            }
            is Resource.Error -> {
                handleAuthErrorResource(resource)
            }
        }
    }

    private fun handleAuthLoadingResource(resource: Resource.Loading) {
        // While the switch request runs, the blocking progress dialog replaces the in-list
        // spinner.
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.hide()
        }
    }

    private fun handleAuthSuccessResource() {
        val intent = intentTo(Activities.Splash)
        // NEW_TASK with CLEAR_TASK drops the current task, so the app restarts at Splash with the
        // newly selected school.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun handleAuthErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(),
            resource.error.message,
            Toast.LENGTH_LONG)
            .show()
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
        // Retry runs the same load as the first start, and its result again goes through
        // handleResource.
        errorView?.setOnRetryClickListener {
            getSchoolsList()
        }
        adapter?.finishLoading()
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        // Dropping the adapter makes the next view's first success build a fresh one for its new
        // RecyclerView.
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
