/*
 * Builds a form for booking a class visit. The user picks a date, then a teacher, an assessment
 * and a timeslot from dropdowns filled through the view model, and sets a private switch.
 * Assessments and teachers load when the view is created; timeslots load only once both a date and
 * a teacher id are set, triggered by whichever of the two is chosen last. Each dropdown pick
 * stores the matching item's id in a field, and any text edit in that dropdown clears the id
 * again. Submitting runs the inherited validator; on success the collected values go to the view
 * model, and the screen pops off the back stack once the save succeeds.
 */
package com.dratelin.classvisits.add

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.dratelin.classvisits.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.classvisits.Assessment
import com.dratelin.data.models.classvisits.Teacher
import com.dratelin.data.models.classvisits.Timeslot
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

@Screen("Add Class Visit")
class AddClassVisitFragment : BaseValidationFragment(), DatePickerDialog.OnDateSetListener {

    @Inject
    lateinit var viewModel: AddClassVisitViewModel

    /**
     * The four annotated fields are checked by the inherited validator when submit is pressed; it
     * checks only that text is present, not that a dropdown item was picked, which
     * onValidationSucceeded checks separately.
     */
    @NotEmpty(message = "validation_fragment_add_visit_date")
    private var editTextDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_visit_teacher")
    private var autoCompleteTextViewTeacher: AutoCompleteTextView? = null

    @NotEmpty(message = "validation_fragment_add_visit_assessment")
    private var autoCompleteTextViewAssessment: AutoCompleteTextView? = null

    @NotEmpty(message = "validation_fragment_add_visit_timeslot")
    private var autoCompleteTextViewTimeslot: AutoCompleteTextView? = null

    private var buttonSubmit: Button? = null
    private var progressBar: ProgressBar? = null
    private var progressBarSubmit: ProgressBar? = null
    private var switchPrivate: Switch? = null
    private var linearLayoutParent: LinearLayout? = null
    private var errorView: ErrorView? = null

    /**
     * Holds the chosen date; it starts at today and onDateSet overwrites only its year, month and
     * day, so the time of day stays but is dropped by the yyyy-MM-dd format.
     */
    private val currentDayCalendar: Calendar = Calendar.getInstance()

    /**
     * These seed the date picker, so it opens on today at first and on the last chosen date
     * afterwards; month is zero-based as in Calendar, so January is 0.
     */
    private var year = currentDayCalendar.get(Calendar.YEAR)
    private var month = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth = currentDayCalendar.get(Calendar.DAY_OF_MONTH)

    /**
     * The ids are built with toString from the picked item's id and stay null until a dropdown
     * item is picked; null or blank means nothing is picked.
     */
    private var dateTimeslot: String? = null
    private var privateValue: String? = null
    private var teacherId: String? = null
    private var timeslotId: String? = null
    private var assessmentID: String? = null

    override val layoutId: Int = R.layout.fragment_add_class_visit

    /**
     * Views must be found first, because every init method works through the nullable view fields
     * and does nothing when they are null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        clearIdOnEdit(autoCompleteTextViewTeacher) { teacherId = null }
        clearIdOnEdit(autoCompleteTextViewAssessment) { assessmentID = null }
        clearIdOnEdit(autoCompleteTextViewTimeslot) { timeslotId = null }
        initSubmitButtonListener()
        initDateListener()
        initPrivateListener()
        initErrorViewListener()
        getAssessment()
        getTeachers()
    }

    private fun findViews() {
        linearLayoutParent = view?.findViewById(R.id.linear_layout_fragment_add_visit_parent)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_add_visit)
        errorView = view?.findViewById(R.id.error_view_fragment_add_visit)
        buttonSubmit = view?.findViewById(R.id.button_fragment_add_visit_submit)
        progressBarSubmit = view?.findViewById(R.id.progress_bar_fragment_add_visit_submit)
        autoCompleteTextViewTeacher =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_class_teachers)
        autoCompleteTextViewAssessment =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_visit_assessment)
        editTextDate = view?.findViewById(R.id.edit_text_fragment_add_class_visit_date)
        autoCompleteTextViewTimeslot =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_class_visit_time_slot)
        switchPrivate = view?.findViewById(R.id.switch_fragment_add_visit_private)
    }

    /**
     * The listener fires on any text change, including the one made when a dropdown item is
     * clicked; AutoCompleteTextView replaces the text before calling the item click listener, so
     * the id is cleared first and then set by the pick.
     */
    private fun clearIdOnEdit(view: AutoCompleteTextView?, clear: () -> Unit) {
        view?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = clear()
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The fragment itself receives the chosen date through onDateSet.
     */
    private fun initDateListener() {
        editTextDate?.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                year,
                month,
                dayOfMonth
            )

            datePickerDialog.show()
        }
    }

    /**
     * Stores the pick both in the picker seed fields and in the calendar, then writes it into the
     * field as yyyy-MM-dd with Locale.US so the digits and separators stay fixed regardless of
     * device locale.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth

        this.currentDayCalendar[Calendar.YEAR] = year
        this.currentDayCalendar[Calendar.MONTH] = month
        this.currentDayCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        editTextDate?.setText(dateFormatter.format(currentDayCalendar.time))
        // The date field sits two levels below its TextInputLayout, so this reaches the layout
        // whose validation error is removed; the field's own error, set when a teacher was picked
        // first, is cleared next.
        removeError(editTextDate?.parent?.parent as TextInputLayout)
        editTextDate?.error = null
        // The date string is read back from the field, so the value sent later matches exactly
        // what is shown.
        dateTimeslot = editTextDate?.text.toString()
        // Timeslots need both a date and a teacher; if the teacher was picked first, choosing the
        // date starts the load here, otherwise the teacher pick does.
        if (!teacherId.isNullOrBlank() || (teacherId?.length ?: 0) > 0) {
            getTimeslots()
        }
    }

    /**
     * The single error view is shared by all three loads, but retry reloads only assessments and
     * teachers; a failed timeslot load is retried by picking the date or teacher again.
     */
    private fun initErrorViewListener() {
        errorView?.setOnRetryClickListener {
            getAssessment()
            getTeachers()
        }
    }

    /**
     * Results arrive as Loading, Success or Error resources, observed with the fragment as
     * lifecycle owner.
     */
    private fun getAssessment() {
        viewModel.getAssessments().observe(this, Observer { resource ->
            handleAssessmentsResource(resource)
        })
    }

    /**
     * The cast assumes that a Success here wraps the assessment list; teachers and timeslots use
     * the same pattern with their own types.
     */
    private fun handleAssessmentsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleAssessmentsLoadingResource(resource)
            is Resource.Success<*> -> {
                handleAssessmentsSuccessResource(resource as Resource.Success<BaseWrapper<List<Assessment>>>)
            }
            is Resource.Error -> handleAssessmentsErrorResource(resource)
        }
    }

    /**
     * Only the assessment load hides the whole form while loading; the teacher and timeslot loads
     * show the shared spinner but leave the form visible.
     */
    private fun handleAssessmentsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutParent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutParent?.visibility = View.VISIBLE
        }
    }

    /**
     * A null wrapper or null list gives an empty dropdown rather than an error.
     */
    private fun handleAssessmentsSuccessResource(
        resource: Resource.Success<BaseWrapper<List<Assessment>>>
    ) {
        progressBar?.visibility = View.GONE
        val assessments: MutableList<Assessment> = mutableListOf()
        resource.data?.data?.forEach { assessment ->
            assessments.add(assessment)
        }
        initAssessmentAdapter(assessments)
    }

    private fun handleAssessmentsErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
    }

    /**
     * Assessments with a null title are left out, so adapter positions can differ from list
     * positions; a pick is therefore matched back by title. With two assessments sharing a title,
     * firstOrNull always returns the earlier one's id.
     */
    private fun initAssessmentAdapter(assessments: List<Assessment>) {
        val assessmentsTitle: MutableList<String> = mutableListOf()
        assessments.forEach { assessment ->
            assessment.title?.let {
                assessmentsTitle.add(it)
            }
        }
        val assessmentArrayAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.dropdown_menu_popup_item,
                assessmentsTitle
            )

        autoCompleteTextViewAssessment?.setAdapter(assessmentArrayAdapter)
        autoCompleteTextViewAssessment?.setOnItemClickListener { _, _, position, _ ->
             assessmentID = assessments.firstOrNull { it.title == assessmentArrayAdapter.getItem(position) }?.id?.toString()
        }
    }
    /**
     * Loads the teacher list the same way as assessments, dispatching each resource to
     * handleTeachersResource.
     */
    private fun getTeachers() {
        viewModel.getTeachers().observe(this, Observer { resource ->
            handleTeachersResource(resource)
        })
    }

    private fun handleTeachersResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleTeachersLoadingResource(resource)
            is Resource.Success<*> -> {
                handleTeachersSuccessResource(resource as Resource.Success<BaseWrapper<List<Teacher>>>)
            }
            is Resource.Error -> handleTeachersErrorResource(resource)
        }
    }

    /**
     * Unlike the assessment load, this toggles only the shared spinner and never hides the form.
     */
    private fun handleTeachersLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleTeachersSuccessResource(
        resource: Resource.Success<BaseWrapper<List<Teacher>>>
    ) {
        progressBar?.visibility = View.GONE
        val teachers: MutableList<Teacher> = mutableListOf()
        resource.data?.data?.forEach { teacher ->
            teachers.add(teacher)
        }
        initTeachersAdapter(teachers)
    }

    private fun handleTeachersErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
    }

    /**
     * Names are matched back to ids like assessment titles. A teacher pick without a date only
     * flags the date field; with a date already chosen it loads timeslots for that date and
     * teacher.
     */
    private fun initTeachersAdapter(teachers: List<Teacher>) {
        val teacherNames: MutableList<String> = mutableListOf()
        teachers.forEach { teacher ->
            teacher.name?.let {
                teacherNames.add(it)
            }
        }
        val teachersArrayAdapter =
            ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, teacherNames)

        autoCompleteTextViewTeacher?.setAdapter(teachersArrayAdapter)
        autoCompleteTextViewTeacher?.setOnItemClickListener { _, _, position, _ ->
            teacherId = teachers.firstOrNull { it.name == teachersArrayAdapter.getItem(position) }?.id?.toString()
            if (dateTimeslot.isNullOrBlank() || dateTimeslot?.length == 0) {
                editTextDate?.error = getString(R.string.validation_fragment_add_visit_date)
            } else {
                getTimeslots()
            }
        }
    }

    /**
     * orEmpty turns a missing date or id into an empty string; the callers check the date or the
     * teacher id before calling.
     */
    private fun getTimeslots() {
        viewModel.getTimeslots(dateTimeslot.orEmpty(), teacherId.orEmpty()).observe(this, Observer { resource ->
            handleTimeslotsResource(resource)
        })
    }

    private fun handleTimeslotsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleTimeslotsLoadingResource(resource)
            is Resource.Success<*> -> {
                handleTimeslotsSuccessResource(resource as Resource.Success<BaseWrapper<List<Timeslot>>>)
            }
            is Resource.Error -> handleTimeslotsErrorResource(resource)
        }
    }

    private fun handleTimeslotsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * A null wrapper or list is treated like an empty result.
     */
    private fun handleTimeslotsSuccessResource(
        resource: Resource.Success<BaseWrapper<List<Timeslot>>>
    ) {
        progressBar?.visibility = View.GONE
        val timeslots: MutableList<Timeslot> = mutableListOf()
        timeslots.clear()
        // The shown timeslot text is cleared on every new result so a slot from an earlier date or
        // teacher is not submitted with the new pair; clearing the text also clears timeslotId until
        // a new item is picked.
        autoCompleteTextViewTimeslot?.setText("")

        resource.data?.data?.forEach { timeslot ->
            timeslots.add(timeslot)
        }
        // An empty result shows a toast, and the adapter is still replaced so slots from the
        // previous date or teacher are no longer offered.
        if (timeslots.size == 0) {
            Toast.makeText(
                context,
                resources.getString(R.string.toast_fragment_add_visit_error_timeslot),
                Toast.LENGTH_LONG
            ).show()

            initTimeslotsAdapter(timeslots)
        } else {
            initTimeslotsAdapter(timeslots)
        }
    }

    /**
     * Timeslot failures use the same error view as the other loads.
     */
    private fun handleTimeslotsErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
    }

    /**
     * Titles are matched back to ids the same way as assessments; a slot with a null title cannot
     * be picked.
     */
    private fun initTimeslotsAdapter(timeslots: List<Timeslot>) {
        val timeslotTitles: MutableList<String> = mutableListOf()
        timeslots.forEach { timeslot ->
            timeslot.title?.let {
                timeslotTitles.add(it)
            }
        }
        val timeslotsArrayAdapter =
            ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, timeslotTitles)

        autoCompleteTextViewTimeslot?.setAdapter(timeslotsArrayAdapter)

        timeslotsArrayAdapter.notifyDataSetChanged()
        autoCompleteTextViewTimeslot?.setOnItemClickListener { _, _, position, _ ->
            timeslotId = timeslots.firstOrNull { it.title == timeslotsArrayAdapter.getItem(position) }?.id?.toString()
        }
    }

    /**
     * Sets privateValue from the switch: PRIVATE_TRUE when it is on, PRIVATE_FALSE when it is off.
     */

    private fun initPrivateListener() {
        // Set before the listener so a submit without touching the switch still sends
        // PRIVATE_FALSE rather than an empty string.
        privateValue = PRIVATE_FALSE
        switchPrivate?.setOnCheckedChangeListener { _, isChecked ->
            privateValue = if (isChecked) PRIVATE_TRUE else PRIVATE_FALSE
        }
    }

    /**
     * onValidationSucceeded runs only when every annotated field has text.
     */
    private fun initSubmitButtonListener() {
        buttonSubmit?.setOnClickListener { validator.validate() }
    }

    override fun onValidationSucceeded() {
        // The ids come from dropdown picks, not from the field text; editing a field clears its id,
        // so a field without a picked item is emptied and, if it held text, validated again; the
        // timeslot text is sent alongside timeslotId.
        val unpicked = listOfNotNull(
            autoCompleteTextViewTeacher.takeIf { teacherId.isNullOrBlank() },
            autoCompleteTextViewAssessment.takeIf { assessmentID.isNullOrBlank() },
            autoCompleteTextViewTimeslot.takeIf { timeslotId.isNullOrBlank() }
        )
        // Example: a teacher name typed by hand without picking leaves teacherId null; the field
        // is emptied and validation runs again, now failing on the empty teacher field so its
        // message is shown. If every unpicked field is already empty, the method just returns
        // without saving.
        if (unpicked.isNotEmpty()) {
            if (unpicked.any { it.text.isNotEmpty() }) {
                unpicked.forEach { it.setText("") }
                validator.validate()
            }
            return
        }
        // The date is the yyyy-MM-dd text from onDateSet and the private flag is "0" or "1"; the
        // result is observed so the button and navigation follow the save state.
        viewModel.onSaveClicked(
            dateTimeslot.orEmpty(),
            teacherId.orEmpty(),
            assessmentID.orEmpty(),
            privateValue.orEmpty(),
            autoCompleteTextViewTimeslot?.text?.toString().orEmpty(),
            timeslotId.orEmpty()
        ).observe(this, Observer { resource ->
            handleSubmitResource(resource)
        })
    }

    private fun handleSubmitResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitSuccessResource()
            is Resource.Error -> handleSubmitErrorResource(resource)
        }
    }

    /**
     * While saving, the button label is emptied and the button disabled so it cannot be pressed
     * again, with the inline spinner shown in its place; the label comes back from resources when
     * loading ends.
     */
    private fun handleSubmitLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarSubmit?.visibility = View.VISIBLE
            buttonSubmit?.text = ""
            buttonSubmit?.isEnabled = false
        } else {
            progressBarSubmit?.visibility = View.GONE
            buttonSubmit?.text = getString(R.string.button_fragment_add_visit_add)
            buttonSubmit?.isEnabled = true
        }
    }

    /**
     * Shows a short success toast, then leaves the form by popping the back stack.
     */
    private fun handleSubmitSuccessResource() {
        Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT)
            .show()

        findNavController().popBackStack()
    }

    /**
     * The form keeps its values on failure, so the user can submit again after reading the
     * message.
     */
    private fun handleSubmitErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG)
            .show()
    }

    companion object {
        /**
         * The private flag is sent as the string "0" or "1", never as a boolean.
         */
        private const val PRIVATE_FALSE = "0"
        private const val PRIVATE_TRUE = "1"
    }
}
