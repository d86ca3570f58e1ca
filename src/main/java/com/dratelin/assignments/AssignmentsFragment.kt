/*
 * Shows a paged, searchable, filterable list of assignments and sends row taps to a details
 * screen, a teacher's action menu or an exam page in a custom tab. Every reload goes through
 * getAssignments. It reads the quick filter key and the search text, then observes the view
 * model's LiveData, and handleResource switches the spinner, list and error view and builds the
 * adapter on the first success. Search, swipe-to-refresh, the quick filter, the filter screen's
 * result and a teacher's recall or delete each reset the adapter's paging first, so a fresh page 1
 * replaces the old rows. View references are set in onViewCreated and cleared in onDestroyView.
 */
package com.dratelin.assignments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.PopupMenu
import android.widget.SearchView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.BaseRecyclerView
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.filter.FilterActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Assignments")
class AssignmentsFragment : BaseFragment() {

    /**
     * Its selectedFilter gives the quick filter its starting key in initFilter.
     */
    private val args: AssignmentsFragmentArgs by navArgs()

    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    @Inject
    lateinit var prefs: Prefs

    /**
     * Kept from onCreateOptionsMenu so onActivityResult can swap the icon of the item at index 1
     * when a filter is set or cleared.
     */
    private var menu: Menu?= null
    private var menuItemFilter: MenuItem?= null
    /**
     * Built on the first successful load and nulled in onDestroyView, so after the view is
     * recreated the next success builds a new adapter for the new RecyclerView.
     */
    private var adapter: AssignmentsAdapter? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: BaseRecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var filterView: QuickFilterView? = null
    private var searchView: SearchView? = null

    @Inject
    lateinit var viewModel: AssignmentsViewModel

    override val layoutId: Int
        get() = R.layout.fragment_assignments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because initFilter and initListeners reach the views through
        // null-safe calls and would otherwise do nothing.
        findViews()
        initFilter()
        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_assignments, menu)
        this.menu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val itemSearch = menu.findItem(R.id.item_menu_fragment_assignments_search)
        this.menuItemFilter = menu.findItem(R.id.item_menu_fragment_assignments_filter)
        // The add item is shown only when the view model reports a teacher.
        menu.findItem(R.id.item_menu_fragment_assignments_add).isVisible = viewModel.isTeacher()
        this.searchView = itemSearch.actionView as? SearchView
        this.searchView?.let {

            // The last trimmed text that started a search. It is shared by every onQueryTextChange
            // call and every delayed job, and it starts empty, so an initial empty change returns
            // early.
            var searchFor: String? = ""

            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()
                    // Trimming makes "math " after "math" count as the same text, so no new search
                    // starts.
                    if (searchText == searchFor) {
                        return true
                    }

                    searchFor = searchText

                    // Debounce: search only if the query is unchanged after 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        // Each change starts its own job. Typing "a" then "ab" within 500 ms
                        // starts two jobs, and the first finds searchFor is "ab", not "a", and
                        // quits, so only the last text reloads.
                        delay(500)
                        if (searchText != searchFor) {
                            return@launch
                        }
                        adapter?.resetPaging()
                        // getAssignments reads searchView.query itself, so the request uses the
                        // view's current untrimmed text rather than searchText.
                        getAssignments()
                    }
                    return true
                }
            })
        }

        // Closing the search reloads page 1, and returning false keeps the SearchView's default
        // close behaviour.
        searchView?.setOnCloseListener {
            adapter?.resetPaging()
            getAssignments()
            return@setOnCloseListener false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_assignments_filter) {
            // The filter screen gets the available filters and the current choice, and its answer
            // comes back through onActivityResult.
            val filters = viewModel.getFilters()
            FilterActivity.start(this, filters, viewModel.selectedFilter)
        } else if (item.itemId == R.id.item_menu_fragment_assignments_add) {
            // The add screen gets the item's title and the position of the quick filter's key in
            // the entries array, 0 when there is no match.
            findNavController().navigate(AssignmentsFragmentDirections.addAssignmentDirection(item.title.toString(), typeIndex(filterView?.getSelectedFilterKey())))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Either a filter was picked, or "all" was chosen to clear it, and each case sets the
        // filter icon to match.
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            val selectedFilter = FilterActivity.getSelectedFilter(data)
            // The filter already chosen gives null: no request, so no spinner and paging as it is.
            viewModel.getAssignmentsListByFilter(selectedFilter)?.let { list ->
                swipeRefreshLayout?.isRefreshing = true
                adapter?.resetPaging()
                list.observe(this, Observer { handleResource(it) })
            }
            // The badge icon marks an active filter and is set even when the view model returned
            // no request.
            menu?.getItem(1)?.setIcon(R.drawable.menu_item_with_badge)
        }

        else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            // Cleared before the reload, so the view model no longer holds the earlier filter
            // screen choice.
            viewModel.selectedFilter = null
            adapter?.resetPaging()
            getAssignments()
            menu?.getItem(1)?.setIcon(R.drawable.ic_filter)
        }
    }

    private fun findViews() {
        // view is already set here because this runs from onViewCreated.
        progressBar = view?.findViewById(R.id.progress_bar_fragment_assignments)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_assignments)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_assignments)
        errorView = view?.findViewById(R.id.error_view_fragment_assignments)
        filterView = view?.findViewById(R.id.filter_view_fragment_assignments)
    }

    private fun initFilter() {
        filterView?.setAdapter(
            R.array.assignments_filter_entries,
            R.array.assignments_filter_entry_values
        )
        filterView?.setSelectedFilter(args.selectedFilter)
        filterView?.setOnFilterSelectedListener {
            adapter?.resetPaging()
            // The list scrolls back to the top because the reset list restarts at page 1.
            recyclerView?.scrollToPosition(0)
            getAssignments(1)
        }
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            adapter?.resetPaging()
            getAssignments()
        }
    }

    /**
     * Page 1 by default, and the adapter's load-more listener passes later page numbers. Each call
     * observes a new LiveData from the view model, with the fragment as owner.
     */
    private fun getAssignments(pageNumber: Int = 1) {
        val selectedFilter = filterView?.getSelectedFilterKey()
        val searchQuery = searchView?.query
        viewModel.getAssignmentsList(selectedFilter, searchQuery, pageNumber)
            .observe(this, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource<*>) = when (resource) {
        is Resource.Loading -> handleLoadingResource(resource)
        is Resource.Success<*> -> handleSuccessResource()
        is Resource.Error -> handleErrorResource(resource)

    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true gives a full-screen spinner and hides the list and error view. show false ends
        // both the spinner and the pull-to-refresh indicator and shows the list again.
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
        menuItemFilter?.isEnabled = true
        // The adapter reads its rows from the view model, so later successes only need a redraw.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        // Runs after every success, and handleErrorResource does the same after a failure, so a
        // paging request never stays open.
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = AssignmentsAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The adapter supplies the page number to fetch when it needs more rows.
        adapter?.setOnLoadMoreListener { getAssignments(it) }
    }

    private fun initAdapterListeners() {
        // What a click does depends on the id of the tapped view within the row.
        adapter?.setOnItemClickListener { view, position ->
            if (view.id == R.id.button_row_assignment_second_action) {
                // The second action opens the exam page with "true" for anyone but a teacher, and
                // a teacher's tap does nothing.
                if(prefs.userRole != UserRole.TEACHER){
                    handleOtherStatuses(position,"true")
                }
            }

            else if (view.id == R.id.button_row_assignment_action){
                handleItemClicked(position)

            }
            else if (view.id == R.id.image_view_row_assignment_details_menu) {
                // The row's menu icon anchors the teacher popup.
                showTeacherActions(view, viewModel.getAssignment(position))
            }
            else {
                val assignment = viewModel.getAssignment(position)
                // A tap anywhere else in the row opens the details screen with the assignment and
                // its title.
                findNavController().navigate(AssignmentsFragmentDirections.assignmentDetailsDirection(assignment.title, assignment))
            }
        }
    }

    /** The index of an assignment type in the add screen's type list (the filter keys' order). */
    private fun typeIndex(type: String?) =
        resources.getStringArray(R.array.assignments_filter_entries).indexOfFirst { it.equals(type, true) }.coerceAtLeast(0)

    /** The teacher's actions on a row: view, edit, its questions, recall, delete. */
    private fun showTeacherActions(anchor: View, assignment: com.dratelin.data.models.assignments.Assignment) {
        // typeIndex matches the assignment's type case-insensitively, and a null or unknown type
        // gives -1, which is coerced to 0, the first entry.
        val popup = PopupMenu(requireContext(), anchor)
        popup.inflate(R.menu.menu_row_assignments_teacher_actions)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                // View and edit both open the add screen with the assignment, and differ only in
                // the flag set.
                R.id.item_menu_row_assignments_view -> findNavController().navigate(AssignmentsFragmentDirections.addAssignmentDirection(assignment.title, typeIndex(assignment.type), assignment, isViewDetails = true))
                R.id.item_menu_row_assignments_edit -> findNavController().navigate(AssignmentsFragmentDirections.addAssignmentDirection(assignment.title, typeIndex(assignment.type), assignment, isEditMode = true))
                R.id.item_menu_row_assignments_questions -> findNavController().navigate(AssignmentsFragmentDirections.questionsListDirection(assignment.id, assignment.title))
                // Recall and delete are observed with viewLifecycleOwner, so they stop being
                // observed when the view is destroyed.
                R.id.item_menu_row_assignments_recall -> viewModel.recallAssignment(assignment.id).observe(viewLifecycleOwner, Observer { handleTeacherActionResource(it) })
                R.id.item_menu_row_assignments_delete -> viewModel.deleteAssignment(assignment.id).observe(viewLifecycleOwner, Observer { handleTeacherActionResource(it) })
            }
            // Returning true marks every popup click as handled.
            true
        }
        popup.show()
    }

    /** A recall or delete done reloads the list; a failure is told. */
    private fun handleTeacherActionResource(resource: Resource<*>) {
        if (resource is Resource.Error) {
            // Any other resource, Loading included, resets paging and reloads page 1.
            Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        } else {
            adapter?.resetPaging()
            getAssignments()
        }
    }

    private fun handleItemClicked(position: Int) {
        val assignment = viewModel.getAssignment(position)
        // A null assignment gives a null status, which falls to the else branch.
        when (assignment?.status) {
            // Missed and not-attempted assignments only show an explanatory dialog.
            AssignmentStatus.MISSED -> {
                val title = getString(R.string.title_dialog_missed_exam)
                val message = getString(R.string.message_dialog_missed_exam)
                handleAssignmentErrorStatus(title, message)
            }
            AssignmentStatus.NOT_ATTEMPTED -> {
                val title = getString(R.string.title_dialog_not_attempted_exam)
                val message = getString(R.string.message_dialog_not_attempted_exam)
                handleAssignmentErrorStatus(title, message)
            }
            // Non-teachers open the exam page with "true", and a teacher's tap does nothing.
            AssignmentStatus.SUBMISSION_GRADE -> {

                if (prefs.userRole != UserRole.TEACHER) {
                    handleOtherStatuses(position, "true")
                }

            }
            AssignmentStatus.START_AGAIN ->{


                // Only students open the exam page, with "false", and every other role gets the
                // not-allowed toast.
                if ((prefs.userRole == UserRole.STUDENT)) {
                    handleOtherStatuses(position, "false")
                } else {

                    showMessageYourNotAllowed()

                }

            }

            else -> {

                if ((prefs.userRole == UserRole.STUDENT)) {
                    handleOtherStatuses(position, "false")
                } else {

                    showMessageYourNotAllowed()

                }

            }
        }

    }

    private fun showMessageYourNotAllowed() {

        Toast.makeText(
            requireContext(),
            getString(R.string.your_not_allowed_message),
            Toast.LENGTH_LONG

        )
            .show()

    }

    private fun handleAssignmentErrorStatus(title: String, message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun handleOtherStatuses(position: Int, type: String) {
        val assignment = viewModel.getAssignment(position)
        // The placeholders are filled in order: assignment id, authentication token, type, child
        // id. With %s a null id is written as "null".
        val url = String.format(
            EXAMS_LINK,
            assignment?.id,
            prefs.authenticationToken,
            type,
            prefs.childId
        )
        // The page opens with the injected CustomTabsIntent.
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // The toast always shows, but the error view only appears when no rows are loaded, so a
        // failed later page keeps the rows already shown.
        Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
        if (viewModel.assignmentsCount == 0) {
            errorView?.isVisible = true
            errorView?.setError(resource)
            // Retry reloads from page 1.
            errorView?.setOnRetryClickListener { getAssignments() }
        }
        adapter?.finishLoading()
    }

    override fun onDestroyView() {
        // The views belong to the destroyed layout, and onViewCreated finds them again.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        filterView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Four %s placeholders, filled by handleOtherStatuses.
         */
        private const val EXAMS_LINK =
            "https://exams.example//courses/redirect_from_mobile?assignment_id=%s&Authtoken=%s&grade=%s&user_id=%s"
    }
}
