/*
 * Shows a course's content one type per tab. The chosen type selects, through ADAPTERS, the
 * adapter that shows the data held by the injected view model. Loading, success and error states
 * all come through handleResource, whether they start from the first load, a retry or a new
 * filter. Row clicks go to assignments, discussion rooms, VCR deletion or attachment actions,
 * depending on the type. Filters come back from FilterActivity through onActivityResult. The add
 * button's visibility is driven by the view model, and its target depends on the tab.
 */
package com.dratelin.courses.details

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.attachment.rating.RatingBottomSheet
import com.dratelin.core.Screen
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.courses.R
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.ATTACHMENTS_OTHERS_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.DISCUSSIONS_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.EXAMS_LINK
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.EXAMS_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.HOMEWORKS_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.MATERIAL_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.VCRS_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.VIDEOS_TYPE
import com.dratelin.courses.details.adapters.AssignmentsAdapter
import com.dratelin.courses.details.adapters.AttachmentsAdapter
import com.dratelin.courses.details.adapters.CourseAdapterInstantiator
import com.dratelin.courses.details.adapters.DiscussionRoomsAdapter
import com.dratelin.courses.details.adapters.VcrAdapter
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.filter.FilterActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

/**
 * A course's content by tab: materials, videos, other attachments, exams, homeworks, discussion
 * rooms and virtual classrooms, filtered by preparation. Teachers add content from the button.
 */
@Screen("Course Details")
class CourseDetailsFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_course_details

    @Inject
    lateinit var viewModel: CourseDetailsViewModel

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * The course title and id from navigation, passed on when adding content.
     */
    private val args by navArgs<CourseDetailsFragmentArgs>()

    private var tabLayout: TabLayout? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var floatingActionButtonAdd: FloatingActionButton? = null
    /**
     * Built on the first successful load and replaced on every tab change; null until then, so
     * view model notifications before it exists are dropped.
     */
    private var adapter: BaseAdapter<*>? = null
    /**
     * Starts on the materials type, so that tab is the one selected first.
     */
    private var selectedType = MATERIAL_TYPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the filter item is not shown.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initTabs()
        initListeners()
        // showProgress true makes the Loading state show the progress bar. Observing with the
        // view's lifecycle stops updates once the view is destroyed.
        viewModel.getBrowseContent(showProgress = true).observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_course_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_course_details_filter) {
            // The course's preparations are loaded first, then offered in the filter screen.
            viewModel.getPreparation().observe(this, Observer {
                // FilterActivity gets the loaded preparations and the current selection; its
                // answer arrives in onActivityResult.
                if (it is Resource.Success<*>) {
                    FilterActivity.start(this, viewModel.getFilterPreparation(), viewModel.selectedFilter)
                } else if (it is Resource.Error) {
                    // The server's message is preferred; a null message falls back to the error's
                    // string resource.
                    showToast(it.error.message ?: getString(it.error.resourceMessage))
                }
            })
        }
        // The item is not consumed here, so other handlers still see it.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Three outcomes: done gives the chosen filter, "all" gives null (no filter), and any
        // other result, such as another request or a cancel, returns without reloading.
        val filter = when {
            FilterActivity.isDone(requestCode, resultCode, data) -> FilterActivity.getSelectedFilter(data)
            FilterActivity.isAll(requestCode, resultCode, data) -> null
            else -> return
        }
        // The view model may return null, in which case nothing is observed and the list stays as
        // it was.
        viewModel.getBrowseContentListByFilter(filter)?.observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun findViews() {
        tabLayout = view?.findViewById(R.id.tab_layout_fragment_course_details)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_course_details)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_course_details)
        errorView = view?.findViewById(R.id.error_view_fragment_course_details)
        floatingActionButtonAdd = view?.findViewById(R.id.floating_action_button_fragment_course_details_add)
    }

    private fun initTabs() {
        // A layout without the tab layout gets no tabs and no tab listener.
        val tabs = tabLayout ?: return
        // Titles pair by index with ADAPTERS keys, so the string array's order must match the
        // map's; a longer array makes elementAt throw. The second argument selects the tab whose
        // key equals selectedType.
        resources.getStringArray(R.array.fragment_course_details_tabs).forEachIndexed { index, title ->
            tabs.addTab(tabs.newTab().setText(title).setTag(ADAPTERS.keys.elementAt(index)), ADAPTERS.keys.elementAt(index) == selectedType)
        }
        // The listener is added only after all tabs exist, so the initial selection does not build
        // an adapter; the first adapter comes from handleResource on the first success.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag is the type key set in initTabs; each switch builds a new adapter
                // instead of reusing the previous one.
                selectedType = tab.tag as String
                initAdapter()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun initListeners() {
        errorView?.setOnRetryClickListener {
            // A retry reloads with the current filter id (null when no filter is set) and shows
            // progress again.
            viewModel.getBrowseContent(viewModel.selectedFilter?.filterId, true)
                .observe(viewLifecycleOwner, Observer { handleResource(it) })
        }
        viewModel.addButtonVisibility.observe(viewLifecycleOwner, Observer { floatingActionButtonAdd?.isVisible = it })
        floatingActionButtonAdd?.setOnClickListener { handleAddClicked() }
        // The view model reports single-row changes and removals by position; the adapter
        // refreshes just those rows.
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner, Observer { adapter?.notifyItemChanged(it) })
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer { adapter?.notifyItemRemoved(it) })
        // The value is either a string resource id or any other object shown through toString;
        // null shows an empty toast.
        viewModel.toastLiveData.observe(viewLifecycleOwner, Observer { showToast(if (it is Int) getString(it) else it?.toString()) })
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                // The progress bar and the list are toggled opposite each other, so only one of
                // them is visible during a load.
                progressBar?.isVisible = resource.show
                recyclerView?.isVisible = !resource.show
            }
            is Resource.Success<*> -> {
                errorView?.isVisible = false
                // Later successes only refresh the existing adapter, because it reads its rows
                // from the same view model.
                if (adapter == null) initAdapter() else adapter?.notifyDataSetChanged()
            }
            is Resource.Error -> {
                errorView?.isVisible = true
                // The error view receives the whole resource and renders it; its retry button is
                // wired in initListeners.
                errorView?.setError(resource)
            }
        }
    }

    private fun initAdapter() {
        // getValue throws for a type missing from ADAPTERS; every tab tag comes from its keys, so
        // a tab switch always finds one.
        adapter = ADAPTERS.getValue(selectedType).getInstance(selectedType, viewModel)
        adapter?.setOnItemClickListener { view, position -> handleItemClicked(view, position) }
        recyclerView?.adapter = adapter
    }

    private fun handleItemClicked(view: View, position: Int) {
        when (selectedType) {
            // Exams and homeworks act only on their two action buttons; the other types each have
            // their own branch, and materials, videos and other attachments fall to the attachment
            // handler.
            EXAMS_TYPE, HOMEWORKS_TYPE -> openAssignment(view, position)
            // Nothing happens when the view model has no discussion room at this position.
            DISCUSSIONS_TYPE -> viewModel.getDiscussionRoomBy(position)?.let {
                findNavController().navigate(
                    CourseDetailsFragmentDirections.showDiscussionRoomDetails(it.title, it.id, it.instruction)
                )
            }
            // VCR rows react only to the more icon, which asks for confirmation before deleting;
            // other clicks on the row do nothing.
            VCRS_TYPE -> if (view.id == R.id.image_view_row_vcr_more) confirmDeleteVcr(position)
            else -> handleAttachmentClicked(view, position)
        }
    }

    private fun handleAttachmentClicked(view: View, position: Int) {
        when (view.id) {
            R.id.linear_layout_row_digital_library_like -> viewModel.onLikeClicked(selectedType, position)
            // The rating sheet is shown in the child fragment manager, and the rating picked there
            // is submitted for this type and position.
            R.id.linear_layout_row_digital_library_rate -> RatingBottomSheet.show(childFragmentManager) {
                viewModel.onSubmitRatingClicked(selectedType, position, it)
            }
            else -> viewModel.getAttachmentBy(selectedType, position)?.let {
                findNavController().navigate(
                    CourseDetailsFragmentDirections.showAttachmentDetails(
                        it.id, it.title, it.backgroundColor ?: BackgroundColor.GRAY
                    )
                )
            }
        }
    }

    /**
     * Opens the exam or homework on the exams site; the second action shows the graded result.
     */
    private fun openAssignment(view: View, position: Int) {
        // The main action sends grade "false" and the second action "true"; clicks on other views
        // return without opening anything.
        val grade = when (view.id) {
            R.id.button_row_assignment_action -> "false"
            R.id.button_row_assignment_second_action -> "true"
            else -> return
        }
        val assignment = viewModel.getAssignmentBy(selectedType, position)
        // EXAMS_LINK's placeholders are filled in this order: assignment id, authentication token,
        // grade flag, child id.
        val url = String.format(EXAMS_LINK, assignment?.id, prefs.authenticationToken, grade, prefs.childId)
        // The page opens in a Custom Tab built from the injected intent.
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
    }

    private fun confirmDeleteVcr(position: Int) {
        // The dialog names the VCR by title; only the positive button deletes it, through the view
        // model.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.message_fragment_course_details_delete_vcr, viewModel.getVcrBy(position)?.title))
            .setPositiveButton(android.R.string.yes) { _, _ -> viewModel.deleteVcr(position) }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    private fun handleAddClicked() {
        // Only materials, videos, discussions and VCRs have an add destination; any other tab
        // returns without navigating.
        val direction = when (selectedType) {
            MATERIAL_TYPE, VIDEOS_TYPE ->
                CourseDetailsFragmentDirections.addAttachmentDirection(args.title, args.courseId, selectedType)
            DISCUSSIONS_TYPE -> CourseDetailsFragmentDirections.addDiscussionDirection(args.title)
            // The vendor is chosen first, as from the virtual classrooms screen; the sheet opens the form.
            VCRS_TYPE -> CourseDetailsFragmentDirections.createVCRActionDirection()
            else -> return
        }
        findNavController().navigate(direction)
    }

    private fun showToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The fragment can outlive its view on the back stack, so view references and the adapter are
     * dropped here to stop holding the destroyed view.
     */
    override fun onDestroyView() {
        tabLayout = null
        recyclerView = null
        progressBar = null
        errorView = null
        floatingActionButtonAdd = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * linkedMapOf keeps insertion order, which initTabs relies on for both titles and tags. Three
     * attachment types share one adapter class, and exams and homeworks share another.
     */
    private companion object {
        /**
         * The tabs in the order of R.array.fragment_course_details_tabs, each with the adapter that
         * shows its content.
         */
        val ADAPTERS = linkedMapOf(
            MATERIAL_TYPE to CourseAdapterInstantiator(AttachmentsAdapter::class),
            VIDEOS_TYPE to CourseAdapterInstantiator(AttachmentsAdapter::class),
            ATTACHMENTS_OTHERS_TYPE to CourseAdapterInstantiator(AttachmentsAdapter::class),
            EXAMS_TYPE to CourseAdapterInstantiator(AssignmentsAdapter::class),
            HOMEWORKS_TYPE to CourseAdapterInstantiator(AssignmentsAdapter::class),
            DISCUSSIONS_TYPE to CourseAdapterInstantiator(DiscussionRoomsAdapter::class),
            VCRS_TYPE to CourseAdapterInstantiator(VcrAdapter::class)
        )
    }
}
