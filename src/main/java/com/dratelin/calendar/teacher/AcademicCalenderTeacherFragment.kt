package com.dratelin.calendar.teacher

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.dratelin.calendar.AcademicCalendarAdapter
import com.dratelin.calendar.AcademicCalendarFragment
import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.calendar.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

/**
 * This fragment extends [AcademicCalendarFragment] to add more logic and to be
 * customized for the teacher context
 */
class AcademicCalenderTeacherFragment : AcademicCalendarFragment() {

    @Inject
    lateinit var viewModel: AcademicCalenderTeacherViewModel
    @Inject
    lateinit var adapter: AcademicCalenderTeacherAdapter
    private var floatingActionButton: FloatingActionButton? = null

    /**
     * @see [AcademicCalendarFragment.onViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so the view and the adapter wiring it triggers exist before
        // the views below are looked up.
        super.onViewCreated(view, savedInstanceState)
        // Must run before handleAdapterListeners can attach a click listener to the button; if the
        // base calls that earlier, the button is still null and the listener is never set.
        findViews()
        initAddEventFab()
        initViewModelListeners()
    }

    /**
     * Finds the views
     */
    private fun findViews() {
        // Stays null when the layout has no such id; every later use goes through a safe call, so
        // the button is then silently skipped.
        floatingActionButton = view?.findViewById(R.id.floating_action_button_fragment_calender_add)
    }

    /**
     * Initializes the `+` floating action button
     */
    private fun initAddEventFab() {
        // The teacher context is the one that can add events, so the button is shown here.
        floatingActionButton?.visibility = View.VISIBLE
    }

    /**
     * @see [AcademicCalendarFragment.getCalenderViewModel]
     */
    override val calenderViewModel: AcademicCalendarViewModel get() {
        return viewModel
    }

    /**
     * @see [AcademicCalendarFragment.handleAdapterListeners]
     */
    override fun handleAdapterListeners() {
        adapter.setOnItemClickListener { view, position ->
            when (view.id) {
                // Only the more icon reacts; clicks on any other view of the row are ignored.
                R.id.image_view_row_academic_calender_more -> {
                    handleMoreClicked(view, position)
                }
            }
        }
        floatingActionButton?.setOnClickListener {
            navigateToAddEvent()
        }
    }

    /**
     * @see [AcademicCalendarFragment.getCalenderAdapter]
     */
    override val calenderAdapter: AcademicCalendarAdapter<*> get() {
        return adapter
    }

    /**
     * Navigates the user to the `Add Event` page
     */
    private fun navigateToAddEvent() {
        val direction = AcademicCalenderTeacherFragmentDirections.addEventDirection(
            title = resources.getString(R.string.title_fragment_add_event_calender_title),
            event = null
        )
        view?.findNavController()?.navigate(direction)
    }

    /**
     * Handles the more button click event, and shows popup menu with options
     * `edit` and `delete`
     *
     * @param view The view that the user clicks it, which will be used to
     * anchor the popup menu
     * @param position The position of the clicked item in the adapter
     */
    private fun handleMoreClicked(view: View, position: Int) {
        val popup = PopupMenu(requireContext(), view)
        popup.menuInflater.inflate(R.menu.menu_calender_teacher_actions, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_menu_calender_teacher_actions_edit -> {
                    handleEditItemClicked(position)
                }
                R.id.item_menu_calender_teacher_actions_delete -> {
                    handleDeleteItemClicked(position)
                }
            }
            // Returns true for every item, so the click counts as handled even for ids not matched
            // above.
            true
        }
        popup.show()
    }

    /**
     * Handles the edit item click event, and navigates the user to edit the
     * item by opening the `Add Event` page
     */
    private fun handleEditItemClicked(position: Int) {
        // The item is looked up by adapter position, so it can point at a different event if the
        // list changed after the popup opened.
        val calenderEvent = viewModel.getEvent(position)
        // The start and end come from the event found by id, replacing whatever the item at this
        // position holds; a null result clears them.
        calenderEvent?.start = viewModel.getEventById(calenderEvent?.id)?.start
        calenderEvent?.end = viewModel.getEventById(calenderEvent?.id)?.end

        val direction = AcademicCalenderTeacherFragmentDirections.addEventDirection(
            title = calenderEvent?.title,
            event = calenderEvent
        )
        // A null event from the position lookup still navigates, with a null title and a null
        // event, as in the add flow.
        findNavController().navigate(direction)
    }

    /**
     * Handles the delete item click event, and shows a confirmation dialog to
     * confirm the deletion
     */
    private fun handleDeleteItemClicked(position: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_calender_event_dialog)
            .setMessage(getString(R.string.message_delete_calender_event_dialog))
            .setPositiveButton(R.string.button_positive_delete_calender_event_dialog) { _, _ ->
                viewModel.deleteEvent(position)
            }
            .setNegativeButton(R.string.button_negative_delete_calender_event_dialog, null)
            .show()
    }

    /**
     * Initializes the [viewModel] listeners
     */
    private fun initViewModelListeners() {
        // Observed with the view lifecycle as owner, so observers are removed when the view is
        // destroyed and a recreated view adds only its own.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner) {
            adapter.notifyItemRemoved(it)
            // The reload follows the removal notification so the adapter is told about the row
            // before the data is fetched again.
            refreshAcademicCalender()
        }
        viewModel.notifyItemRemoveErrorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }
}
