/*
 * Shows a form that creates a calendar event, or edits one passed in the navigation arguments, and
 * sends it to AddEventViewModel once the annotated fields pass validation. onViewCreated looks up
 * all views first, because every later step reads the nullable view fields that step fills. The
 * start and end pickers share one listener pair and one set of date and time fields, and
 * editTextTime and editTextDate name the field the next picker result goes to. For non-admin
 * users, lectures are loaded and chosen through MultiSelectionActivity. The save request is
 * observed to show progress on the button, show an error toast, or pop back on success.
 */
package com.dratelin.calendar.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dratelin.calendar.R
import com.dratelin.calendar.databinding.FragmentAddEventBinding
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.selection.MultiSelectionActivity
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import java.util.Calendar

import javax.inject.Inject

@Screen("Add Event")
class AddEventFragment : BaseValidationFragment(),
    TimePickerDialog.OnTimeSetListener,
    DatePickerDialog.OnDateSetListener {

    /**
     * The save call takes both flags as strings, so each switch state is mapped to one of these
     * constants.
     */
    companion object {
        private const val TO_ALL_FALSE = "0"
        private const val TO_ALL_TRUE = "1"
        private const val ALL_DAY_TRUE = "1"
        private const val ALL_DAY_FALSE = "0"
    }

    /**
     * Must be injected before onViewCreated, because setup reads prefs at once and may call the
     * view model straight away.
     */
    @Inject
    lateinit var viewModel: AddEventViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.fragment_add_event

    /**
     * A null event means a new event is being created; a non-null one is bound into the layout and
     * hides the lectures field.
     */
    private val args by navArgs<AddEventFragmentArgs>()

    /**
     * The field that the next onTimeSet writes into, set by whichever start or end time field was
     * clicked last; it is null until one is clicked.
     */
    private var editTextTime: EditText? = null

    @NotEmpty(message = "validation_fragment_add_calender_event_start_time")
    private var editTextStartTime: EditText? = null

    @NotEmpty(message = "validation_fragment_add_calender_event_end_time")
    private var editTextEndTime: EditText? = null

    /**
     * The field that the next onDateSet writes into, set by whichever start or end date field was
     * clicked last.
     */
    private var editTextDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_calender_event_start_date")
    private var editTextStartDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_calender_event_end_date")
    private var editTextEndDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_calender_event_lectures")
    private var editTextLectures: EditText? = null

    private var textViewMainTitle: TextView? = null

    private var buttonCreate: Button? = null

    @NotEmpty(message = "validation_fragment_add_calender_event_title")
    private var editTextTitle: EditText? = null

    private var editTextDescription: EditText? = null

    private var switchAllDay: Switch? = null

    private var switchToAll: Switch? = null

    private var progressBarSave: ProgressBar? = null

    private var linearLayoutParent: LinearLayout? = null

    private var progressBar: ProgressBar? = null

    private var errorView: ErrorView? = null

    /**
     * Hidden for admin users and when an event is being edited.
     */
    private var textInputLectures: TextInputLayout? = null

    /**
     * Assigned during onViewCreated before any read, and assigned again on each successful
     * validation.
     */
    private lateinit var toAll: String

    /**
     * Captured when the fragment is created. The five fields below start at the current date and
     * time and then hold the last picked value, so each picker opens where the previous pick left
     * it, whether that pick was a start or an end value.
     */
    private var currentDayCalendar = Calendar.getInstance()

    private var year = currentDayCalendar.get(Calendar.YEAR)

    private var month = currentDayCalendar.get(Calendar.MONTH)

    private var dayOfMonth = currentDayCalendar.get(Calendar.DAY_OF_MONTH)

    private var hourOfDay = currentDayCalendar.get(Calendar.HOUR_OF_DAY)

    private var minute = currentDayCalendar.get(Calendar.MINUTE)

    override fun isBindingEnabled() = true

    /**
     * findViews must run first because every later step uses the found views; handleEditCase runs
     * last so the lectures field stays hidden for an edit after the other setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        removeLecturesFromAdminSide()
        bindData()
        initCreateListener()
        initStartingDateTimeListener()
        initEndingDateTimeListener()
        initLecturesListener()
        initToAllListener()
        initLecturesListener()
        initErrorViewListener()
        handleEditCase()
    }

    /**
     * Admins get no lecture fetch and no lecture spinner or input; for other roles the lecture
     * load starts here, and its loading state hides the form until it finishes.
     */
    private fun removeLecturesFromAdminSide() {
        if (prefs.userRole == UserRole.ADMIN) {
            progressBar?.visibility = View.GONE
            textInputLectures?.visibility = View.GONE
        } else {
            getLectures()
        }
    }

    /**
     * Runs after the view exists, so view is set; an id the layout lacks leaves its field null,
     * and later safe calls on it do nothing.
     */
    private fun findViews() {
        editTextStartTime = view?.findViewById(R.id.edit_text_fragment_add_event_start_time)
        editTextStartDate = view?.findViewById(R.id.edit_text_fragment_add_event_start_date)
        editTextEndTime = view?.findViewById(R.id.edit_text_fragment_add_event_end_time)
        editTextEndDate = view?.findViewById(R.id.edit_text_fragment_add_event_end_date)
        editTextLectures = view?.findViewById(R.id.edit_text_fragment_add_event_lectures)
        textViewMainTitle = view?.findViewById(R.id.text_view_fragment_add_event_main_title)
        buttonCreate = view?.findViewById(R.id.button_fragment_add_event_create)
        editTextTitle = view?.findViewById(R.id.edit_text_fragment_add_event_title)
        editTextDescription = view?.findViewById(R.id.edit_text_fragment_add_event_description)
        switchAllDay = view?.findViewById(R.id.switch_fragment_add_event_all_day)
        switchToAll = view?.findViewById(R.id.switch_fragment_add_event_send_to_all)
        progressBarSave = view?.findViewById(R.id.progress_bar_fragment_add_event_save)
        linearLayoutParent = view?.findViewById(R.id.linear_layout_fragment_add_event_parent)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_add_event)
        errorView = view?.findViewById(R.id.error_view_fragment_add_event)
        textInputLectures = view?.findViewById(R.id.text_input_fragment_add_event_lectures)
    }

    /**
     * Hands args.event, which is null when creating, to the generated binding's event variable.
     */
    private fun bindData() {
        bind<FragmentAddEventBinding> {
            it?.event = args.event
        }
    }

    /**
     * The dialog is shown before editTextTime is set, which still works because onTimeSet only
     * runs later, when the user confirms. The final false asks for a 12-hour clock.
     */
    private fun initStartingDateTimeListener() {
        editTextStartTime?.setOnClickListener {
            TimePickerDialog(
                requireContext(), R.style.AppTheme_PickerTheme, this, hourOfDay, minute, false
            ).show()
            editTextTime = editTextStartTime
        }

        editTextStartDate?.setOnClickListener {
            DatePickerDialog(
                requireContext(), R.style.AppTheme_PickerTheme, this, year, month,
                dayOfMonth
            ).show()
            editTextDate = editTextStartDate
        }
    }

    /**
     * Seeded from the same shared fields as the start pickers, so an end picker opens at the last
     * start value chosen.
     */
    private fun initEndingDateTimeListener() {
        editTextEndTime?.setOnClickListener {
            TimePickerDialog(
                requireContext(), R.style.AppTheme_PickerTheme, this, hourOfDay, minute, false
            ).show()
            editTextTime = editTextEndTime
        }

        editTextEndDate?.setOnClickListener {
            DatePickerDialog(
                requireContext(), R.style.AppTheme_PickerTheme, this, year, month,
                dayOfMonth
            ).show()
            editTextDate = editTextEndDate
        }
    }

    /**
     * The parameters shadow the fields of the same name, so the fields are written through this.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        this.hourOfDay = hourOfDay
        this.minute = minute
        val time =
            getString(R.string.text_fragment_add_calender_event_time_format, hourOfDay, minute)
        // The hour and minute are put into the string format first, then parsed with "HH:mm" and
        // written back out as "hh:mm a", the form the view model parses. The field therefore shows
        // the reformatted text, not the raw picker values.
        editTextTime?.setText(time.toDate("HH:mm")?.toString("hh:mm a"))
        // The edit text's grandparent is its TextInputLayout
        removeError(editTextTime?.parent?.parent as TextInputLayout)
    }

    /**
     * DatePicker months are zero-based, so the text adds one: picking March gives month 2, and 3
     * is written.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        editTextDate?.setText(
            getString(
                R.string.text_fragment_add_calender_event_date_format,
                year,
                month + 1,
                dayOfMonth
            )
        )
        // Clears any validation error left on the surrounding input layout now that the field has
        // a value.
        removeError(editTextDate?.parent?.parent as TextInputLayout)
    }

    private fun initLecturesListener() {
        editTextLectures?.setOnClickListener {
            // Opens the selection screen with the view model's current lecture list; the choice
            // comes back through onActivityResult.
            MultiSelectionActivity.start(this, viewModel.lectures)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that MultiSelectionActivity.isDone accepts are handled; any other result is
        // ignored.
        if (MultiSelectionActivity.isDone(requestCode, resultCode, data)) {
            addLectureChips(MultiSelectionActivity.getSelectedFilterFromIntent(data))
        }
    }

    private fun addLectureChips(lectures: Array<Selectable>?) {
        viewModel.setSelectedLectures(lectures)
        // Titles are joined for display, so two lectures titled A and B show as "A | B", and a
        // null title adds an empty entry.
        editTextLectures?.setText(lectures?.joinToString(" | ") { it.title.orEmpty() })
        removeError(editTextLectures?.parent?.parent as TextInputLayout)
    }

    private fun initErrorViewListener() {
        // Retry repeats the lecture load, which drives the same loading and error handling.
        errorView?.setOnRetryClickListener {
            getLectures()
        }
    }

    private fun getLectures() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.getLectures().observe(this, Observer(::handleLecturesResource))
    }

    /**
     * Only loading and error states change the screen; any other resource is ignored here.
     */
    private fun handleLecturesResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLecturesLoadingResource(resource)
            is Resource.Error -> handleLecturesErrorResource(resource)
            else -> Unit
        }
    }

    private fun handleLecturesLoadingResource(resource: Resource.Loading) {
        // While loading, the progress bar replaces the whole form, and the form comes back when
        // loading ends.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutParent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutParent?.visibility = View.VISIBLE
        }
    }

    private fun handleLecturesErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
    }

    private fun initToAllListener() {
        // Turns the switch state into the "1" or "0" flag sent with the save.
        toAll = if (switchToAll?.isChecked!!) TO_ALL_TRUE
        else TO_ALL_FALSE
    }

    private fun initCreateListener() {
        buttonCreate?.setOnClickListener {
            validator.validate()
        }
    }

    override fun onValidationSucceeded() {
        // The field texts are sent as they are shown, so dates and times reach the view model in
        // the display formats set by the pickers. The send-to-all switch is read again here, so the
        // event is saved with the switch as the user left it.
        initToAllListener()
        // Arguments go in the order title, start date, start time, end date, end time,
        // description, all-day flag, send-to-all flag, and the returned stream is handled by
        // handleCreateResource.
        viewModel.onSaveClicked(
            editTextTitle?.text?.toString(),
            editTextStartDate?.text?.toString(),
            editTextStartTime?.text?.toString(),
            editTextEndDate?.text?.toString(),
            editTextEndTime?.text?.toString(),
            editTextDescription?.text.toString(),
            getAllDayValue(),
            toAll
        ).observe(this, Observer(::handleCreateResource))
    }

    private fun getAllDayValue(): String {
        // A missing switch counts as unchecked because of the == true comparison.
        return if (switchAllDay?.isChecked == true) {
            ALL_DAY_TRUE
        } else {
            ALL_DAY_FALSE
        }
    }

    /**
     * Loading, success and error are the only states handled; success leaves the screen.
     */
    private fun handleCreateResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleCreateLoadingResource(resource)
            is Resource.Success<*> -> handleCreateSuccessResource()
            is Resource.Error -> handleCreateErrorResource(resource)
        }
    }

    private fun handleCreateLoadingResource(resource: Resource.Loading) {
        // While saving, the button text is cleared so the progress bar shows in its place, and the
        // button is disabled so repeated taps cannot send a second save; both are restored when
        // loading ends.
        if (resource.show) {
            progressBarSave?.visibility = View.VISIBLE
            buttonCreate?.text = ""
            buttonCreate?.isEnabled = false
        } else {
            progressBarSave?.visibility = View.GONE
            buttonCreate?.setText(R.string.button_fragment_add_event_save)
            buttonCreate?.isEnabled = true
        }
    }

    private fun handleCreateSuccessResource() {
        // Returns to the previous screen once the event is saved.
        findNavController().popBackStack()
    }

    private fun handleCreateErrorResource(resource: Resource.Error) {
        // The form stays as it was, so the user can correct it and save again.
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleEditCase() {
        // An edit hides the lectures field, so lectures are chosen only when creating an event.
        if (args.event != null) textInputLectures?.visibility = View.GONE
    }
}
