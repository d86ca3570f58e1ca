/*
 * Lists schools from SubSchoolsViewModel and filters them through a debounced search field. A tap
 * either opens a school's sub-schools through navigation or, when it has none, asks for
 * confirmation and switches the selected school. handleAdapter runs after findViews so that the
 * RecyclerView exists; it picks a layout manager from the current count and then creates or
 * refreshes the adapter. The result of a school switch is observed as a Resource stream that
 * drives a progress dialog, a restart at the splash screen, or an error toast. onDestroyView drops
 * the view and the adapter, so a recreated view builds a fresh adapter.
 */
package com.dratelin.schools.sub

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.SearchView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.Activities
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.intentTo
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.schools.R

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubSchoolsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SubSchoolsViewModel

    override val layoutId: Int = R.layout.fragment_sub_schools
    private var recyclerView: RecyclerView? = null
    private var adapter: SubSchoolsAdapter? = null

    private var progressDialog: ProgressDialog? = null

    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        handleAdapter()
        initProgressDialog()
    }

    internal fun handleAdapter() {
        // With no schools, a single-row horizontal grid is used. Otherwise the grid has two
        // columns and scrolls vertically; for example, 5 schools fill 3 rows.
        if (viewModel.getSchoolCount() == 0) {
            val layoutManager =
                GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
            recyclerView?.layoutManager = layoutManager
        } else {
            val layoutManager =
                GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
            recyclerView?.layoutManager = layoutManager
        }
        // Only the first call creates and attaches the adapter. Later calls, such as those after a
        // search, just refresh it, because the adapter reads rows straight from the view model.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(R.string.please_wait))
    }

    private fun findViews() {
        recyclerView = this.view?.findViewById(R.id.recycler_view_fragment_switch_schools)
    }

    private fun initAdapter() {
        adapter = SubSchoolsAdapter(viewModel)
        adapter?.setOnItemClickListener { _, position ->
            if (viewModel.getSchool(position).subSchools?.size == 0) {
                changeSchool(position)
            } else {
                val school = viewModel.getSchool(position)
                val schools = school.subSchools?.toTypedArray()
                val schoolName = viewModel.getSchool(position).schoolName
                if (schools != null) {
                    findNavController().navigate(
                        SubSchoolsFragmentDirections.actionSubSchoolsFragment(
                            schoolName,
                            schools
                        )
                    )
                }
            }
        }
        recyclerView?.adapter = adapter
    }

    private fun changeSchool(position: Int) {
        val schoolName = viewModel.getSchool(position).schoolName
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_schools_fragment_change_school_confirmation)
            .setMessage(
                getString(
                    R.string.message_schools_fragment_change_school_confirmation,
                    schoolName
                )
            )
            .setPositiveButton(android.R.string.yes) { _, _ ->
                viewModel
                    .changeSelectedSchool(position)
                    .observe(this@SubSchoolsFragment, Observer(this::handleAuthResponse))
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    internal fun handleAuthResponse(resource: Resource<*>) {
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
        // Clearing the task removes the existing back stack, so the splash screen starts fresh for
        // the newly selected school.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun handleAuthErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG)
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_switch_schools, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val searchItem = menu.findItem(R.id.item_menu_fragment_switch_schools_search)
        // If the action view is not a SearchView, this is null and no listeners are attached.
        searchView = searchItem.actionView as? SearchView
        // Holds the latest trimmed query. The text listener and its delayed coroutines share it,
        // and it is reset to "" each time the menu is prepared.
        var searchFor: String? = ""
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val searchText = newText?.trim()

                // Text that trims to the same query, such as "ab" becoming "ab ", returns without
                // starting another delayed search.
                if (searchText == searchFor)
                    return true

                searchFor = searchText

                // Debounce: apply the query only if it is unchanged after 500 ms
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)

                    // If "a" and then "ab" are typed within 500 ms, the first coroutine sees
                    // searchFor as "ab" and exits, so only the second one applies its query.
                    if (searchText != searchFor)
                        return@launch

                    viewModel.currentSearchValue = newText.toString().trim()

                    // handleAdapter then re-reads the count and rows from the view model,
                    // switching the layout between the empty and non-empty grids if needed.
                    viewModel.getFilteredSchoolList()

                    // Without a view, the next onViewCreated builds the adapter from the filtered list.
                    if (recyclerView != null)
                        handleAdapter()
                }

                return true
            }
        })
        searchView?.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // Re-runs the layout and refresh without changing currentSearchValue. Returning
                // false lets the SearchView carry out its default close behavior.
                handleAdapter()
                return false
            }
        })
    }

    override fun onDestroyView() {
        // Clearing the view before super means pending search coroutines see a null recyclerView
        // and skip handleAdapter.
        recyclerView = null
        adapter = null
        super.onDestroyView()
    }
}
