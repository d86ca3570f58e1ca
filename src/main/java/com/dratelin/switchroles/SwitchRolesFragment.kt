/*
 * Shows a list of roles from the injected view model, lets the user pick one to request new auth
 * for it, and then restarts the app through its own launch intent. Role loads arrive as Resource
 * states on LiveData, and handleResource sends each state to the loading, success or error
 * handler. Views are looked up in onViewCreated and cleared in onDestroyView, so every view access
 * uses a safe call. Search text waits 500 ms before it filters the view model's list and refreshes
 * the adapter.
 */
package com.dratelin.switchroles

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@Screen("Switch Roles")
class SwitchRolesFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_switch_roles

    @Inject
    lateinit var viewModel: SwitchRolesViewModel

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var searchView: SearchView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var adapter: SwitchRolesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu run, and those add the
        // search item.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        // The order matters: views must be found before listeners are attached and the first load
        // starts.
        initListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_switch_roles)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_switch_roles)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_switch_roles)
        errorView = view?.findViewById(R.id.error_view_fragment_switch_roles)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            // Paging is reset before the reload so the list starts over from the beginning.
            adapter?.resetPaging()
            getRolesList()
        }
        getRolesList()
    }

    private fun getRolesList() {
        // The fragment itself, not its view lifecycle, is passed as the observer's owner.
        viewModel.getRolesList().observe(this, Observer {
            handleResource(it)
        })
    }

    /**
     * Resources of any other type are ignored.
     */
    private fun handleResource(it: Resource<*>) {
        if (it is Resource.Loading) {
            handleLoadingResource(it)
        } else if (it is Resource.Success) {
            handleSuccessResource()
        } else if (it is Resource.Error) {
            handleErrorResource(it)
        }
    }

    private fun handleLoadingResource(it: Resource.Loading) {
        // show=true hides the list and error and shows the spinner; show=false also stops the
        // swipe-refresh indicator.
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

    @VisibleForTesting
    fun handleSuccessResource() {
        // The first success creates and attaches the adapter, which is built from the view model;
        // later successes only notify it that its data changed.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = SwitchRolesAdapter(viewModel)
        // The clicked position is mapped to a role through the view model; a role with a null id
        // is ignored, otherwise new auth is requested and its result observed.
        adapter?.setOnItemClickListener { _, position ->
            viewModel.getRole(position).id?.let { roleId ->
                viewModel.generateNewAuth(roleId).observe(this, Observer {
                    handleAuthResponse(it)
                })
            }
        }
        recyclerView?.adapter = adapter
    }

    @VisibleForTesting
    fun handleAuthResponse(it: Resource<*>) {
        if (it is Resource.Loading) {
            handleLoadingResource(it)
        } else if (it is Resource.Success) {
            // Resolves the app's own launch intent from its package name; this yields null if the
            // activity is gone.
            val launchIntent = activity?.baseContext?.packageName?.let {
                activity?.baseContext?.packageManager?.getLaunchIntentForPackage(it)
            }
            // CLEAR_TOP closes activities above the launch activity if it is already in the task.
            launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(launchIntent)
            handleGenerateNewSuccessResource()
        } else if (it is Resource.Error) {
            handleErrorResource(it)
        }
    }

    private fun handleGenerateNewSuccessResource() {
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
        // Retry always reloads the roles list, even when the error came from the auth request.
        errorView?.setOnRetryClickListener { getRolesList() }
        adapter?.finishLoading()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_switch_roles, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This runs on every menu prepare, so the query listener is attached again each time.
        searchView = menu.findItem(R.id.item_menu_fragment_switch_roles_search).actionView as? SearchView
        searchView
                ?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                    // Holds the last trimmed query; it starts as "" so an initial empty query is
                    // skipped.
                    private var searchFor: String? = ""

                    override fun onQueryTextSubmit(p0: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newValue: String?): Boolean {
                        val searchText = newValue?.trim()?.toString()
                        if (searchText == searchFor) {
                            return true
                        }

                        searchFor = searchText

                        // Example: typing "ad" and then "adm" within 500 ms makes the first
                        // coroutine see searchFor="adm", so it exits; only the "adm" search
                        // filters.
                        GlobalScope.launch(Dispatchers.Main) {

                            delay(500)

                            // Skip if the query changed again during the debounce delay
                            if (searchText != searchFor) {
                                return@launch
                            }
                            // The trimmed query is stored on the view model before filtering so
                            // the filter uses it.
                            viewModel.currentSearchValue = newValue.toString().trim()
                            viewModel.getFilteredRolesList()
                            // Reuses the success path to refresh the adapter with the filtered
                            // list.
                            handleSuccessResource()
                        }

                        return true
                    }
                })
        searchView?.setOnCloseListener {
            // Closing search reloads the full list; returning false keeps SearchView's default
            // close handling.
            getRolesList()
            return@setOnCloseListener false
        }
    }

    override fun onDestroyView() {
        // A later onViewCreated finds the views again, and the next success builds a new adapter.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

}
