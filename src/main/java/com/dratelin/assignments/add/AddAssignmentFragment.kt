/*
 * Drives the screen where a teacher creates, edits or only views an assignment, choosing the mode
 * from navigation arguments. In create mode it loads courses, and in edit or view mode it loads
 * one assignment's details and fills the form from them; view mode also hides the submit button
 * and disables every input. Dropdown picks are kept in this fragment's fields and pushed into
 * AddAssignmentViewModel, while multi-choice lists come back from MultiSelectionActivity through
 * onActivityResult. The submit button validates the form, builds an AddAssignmentPayload and sends
 * it through addAssignment or editTeacherAssignment, then leaves the screen on success.
 */
package com.dratelin.assignments.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.allViews
import androidx.core.view.isVisible
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs

import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.FragmentAddAssignmentBinding
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.AssignmentDetails
import com.dratelin.data.models.assignments.AssignmentTypeEnum
import com.dratelin.data.models.assignments.MoreOption
import com.dratelin.data.models.assignments.PublishToEnum
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.selection.MultiSelectionActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar

import javax.inject.Inject

/**
 * The fragment is itself the listener for both picker dialogs, so onDateSet and onTimeSet write
 * into whichever field editTextDateTime points at when they fire.
 */
class AddAssignmentFragment : BaseBindingFragment(), DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    override val layoutId: Int = R.layout.fragment_add_assignment

    /**
     * Injected rather than created here; it holds the selected course, preparation and publish
     * type, plus the loaded assignment details that the edit flow reads back.
     */
    @Inject lateinit var viewModel: AddAssignmentViewModel

    private var scrollView: ScrollView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null

    private var autoCompleteSelectCourse: AutoCompleteTextView? = null
    private var autoCompleteCourse: AppCompatAutoCompleteTextView? = null
    private var autoCompleteAssignmentType: AppCompatAutoCompleteTextView? = null
    private var autoCompletePreparations: AppCompatAutoCompleteTextView? = null
    private var autoCompletePublishTo: AppCompatAutoCompleteTextView? = null
    private var autoCompletePublishToEntries: AppCompatAutoCompleteTextView? = null
    private var autoCompleteMoreOptions: AppCompatAutoCompleteTextView? = null

    private var textInputPublishToEntries: TextInputLayout? = null
    private var editTextAssignmentTitle: TextInputEditText? = null
    private var textInputSetTotalMark: TextInputLayout? = null
    private var textInputLayoutPublishLater: TextInputLayout? = null
    private var editTextPublishDate: TextInputEditText? = null
    private var editTextDueDate: TextInputEditText? = null
    private var textInputLayoutDueDate: TextInputLayout? = null
    private var checkBoxPublishLater: MaterialCheckBox? = null
    private var editTextPassingPercentage: TextInputEditText? = null
    private var editTextAssignmentDuration: TextInputEditText? = null
    private var checkBoxQuestionDuration: MaterialCheckBox? = null
    private var checkBoxSetTotalMark: MaterialCheckBox? = null
    private var checkBoxOtherOptions: MaterialCheckBox? = null
    private var checkBoxAllowMultipleSubmission: MaterialCheckBox? = null
    private var linearLayoutOtherOptionsContainer: LinearLayoutCompat? = null
    private var textInputLayoutAssignmentDuration: TextInputLayout? = null
    private var editTextSetTotalMark: TextInputEditText? = null
    private var editTextNumberOfSubmission: TextInputEditText? = null
    private var textInputNumberOfSubmission: TextInputLayout? = null

    private var buttonCreateAssignment: MaterialButton? = null

    /**
     * These four hold the user's picks between callbacks and are read when the payload is built;
     * null means nothing has been chosen yet.
     */
    private var selectedAssignmentTypePosition: Int? = null
    private var selectedPublishToPosition: Int? = null
    /**
     * Cleared whenever the publish-to type changes, so entries chosen for sections are never sent
     * as students or the reverse.
     */
    private var selectedEntries: List<Selectable>? = null
    private var selectedMoreOptions: List<Selectable>? = null

    /**
     * Target field for the next date and time callbacks, set by whichever date field was tapped
     * last.
     */
    private var editTextDateTime: EditText? = null

    /**
     * Seeds the pickers with the current date and time; after a pick, the fields below keep the
     * last chosen values, so the next dialog opens on them.
     */
    private var currentDayCalendar = Calendar.getInstance()

    private var year = currentDayCalendar.get(Calendar.YEAR)
    private var month = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth = currentDayCalendar.get(Calendar.DAY_OF_MONTH)
    private var hourOfDay = currentDayCalendar.get(Calendar.HOUR_OF_DAY)
    private var minute = currentDayCalendar.get(Calendar.MINUTE)

    /**
     * Supplies isEditMode, isViewDetails, assignment and selectedType, which decide the mode and
     * the initially chosen assignment type.
     */
    private val args: AddAssignmentFragmentArgs by navArgs()

    /**
     * Request codes that onActivityResult uses to tell which multi-selection screen returned.
     */
    companion object {
        private const val PUBLISH_TO_ENTRIES_REQUEST_CODE = 856
        private const val MORE_OPTIONS_REQUEST_CODE = 857
    }

    /**
     * findViews must run first, because every init method below works on the view fields it fills;
     * any init that finds a field still null silently does nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initAssignmentInfoListener()
        initAssignmentAudience()
        initOtherOptionsListener()
        initAssignmentTimingListener()
        initAssignmentTypeAdapter()
        initErrorViewListener()
        initPublishToAdapter()
        // Runs after the type adapter is set so the preset type text can be shown, and handleModes
        // runs last because view mode disables the widgets that the earlier steps set up.
        initAssignmentTypeSelection()
        handleModes()
    }

    /**
     * Caches the layout's widgets in nullable fields; a missing id leaves its field null, and
     * every later use goes through a safe call.
     */
    private fun findViews() {
        scrollView = view?.findViewById(R.id.scroll_view_add_assignment)
        progressBar = view?.findViewById(R.id.progress_bar_add_assignment)
        errorView = view?.findViewById(R.id.error_view_add_assignment)
        buttonCreateAssignment = view?.findViewById(R.id.button_fragment_add_assignment_create)
        editTextPublishDate = view?.findViewById(R.id.edit_text_fragment_add_assignment_publish_date)
        editTextDueDate = view?.findViewById(R.id.label_fragment_add_assignment_duo_date)
        checkBoxPublishLater = view?.findViewById(R.id.check_box_fragment_add_assignment_publish_later)

        textInputLayoutPublishLater = view?.findViewById(R.id.text_input_layout_fragment_assignment_publish_date)
        textInputLayoutDueDate = view?.findViewById(R.id.text_input_layout_fragment_assignment_duo_date)
        autoCompleteSelectCourse = view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_course)

        autoCompleteAssignmentType = view?.findViewById(R.id.edit_text_fragment_add_assignment_type)
        autoCompleteCourse = view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_course)
        autoCompletePublishTo = view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_publish_to)
        autoCompletePublishToEntries = view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_publish_to_entries)
        textInputPublishToEntries = view?.findViewById(R.id.text_input_fragment_add_assignment_publish_to_entries)

        checkBoxOtherOptions = view?.findViewById(R.id.check_box_fragment_add_assignment_other_option)
        linearLayoutOtherOptionsContainer = view?.findViewById(R.id.linear_layout_fragment_add_assignment_other_options_container)
        checkBoxAllowMultipleSubmission = view?.findViewById(R.id.check_box_fragment_add_assignment_allow_multiple_submission)
        textInputNumberOfSubmission = view?.findViewById(R.id.text_input_layout_fragment_add_assignment_number_of_submissions)
        editTextNumberOfSubmission = view?.findViewById(R.id.edit_text_fragment_add_assignment_number_of_submissions)
        checkBoxSetTotalMark = view?.findViewById(R.id.check_box_fragment_add_assignment_set_total_mark)

        textInputSetTotalMark = view?.findViewById(R.id.input_text_layout_fragment_add_assignment_total_mark)
        editTextSetTotalMark = view?.findViewById(R.id.edit_text_fragment_add_assignment_total_mark)
        autoCompletePreparations = view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_preparation)
        textInputLayoutAssignmentDuration = view?.findViewById(R.id.text_input_layout_fragment_add_assignment_assignment_duration)
        checkBoxQuestionDuration = view?.findViewById(R.id.check_box_fragment_add_assignment_question_duration)
        editTextAssignmentTitle = view?.findViewById(R.id.edit_text_fragment_add_assignment_title)
        editTextAssignmentDuration = view?.findViewById(R.id.edit_text_fragment_add_assignment_assignment_duration)
        editTextPassingPercentage = view?.findViewById(R.id.edit_text_fragment_add_assignment_passing_percentage)
        autoCompleteMoreOptions = view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_more_options)
    }

    /**
     * Create mode only needs the course list. Edit and view modes both load the saved assignment,
     * and view mode additionally locks the form before the data arrives.
     */
    private fun handleModes() {
        if (!args.isEditMode && !args.isViewDetails) {
            handleCoursesObserver()
        } else {
            if (args.isViewDetails) {
                buttonCreateAssignment?.isVisible = false
                disableAllViews()
            }
            // In create mode args.assignment may be absent, and the id is passed on as null.
            viewModel.getTeacherAssignmentDetails(args.assignment?.id).observe(this) {
                handleTeacherAssignmentDetailsResource(it)
            }
        }
    }

    /**
     * args.selectedType indexes the assignment type string array, so it must lie within that
     * array's range or the lookup throws.
     */
    private fun initAssignmentTypeSelection() {
        handleAssignmentTypeSelectedItem(args.selectedType)
        // Passing false as setText's filter flag keeps the dropdown from popping open while the
        // text is set in code.
        autoCompleteAssignmentType?.setText(resources.getStringArray(R.array.fragment_add_assignment_assignment_type)[args.selectedType]
                , false)
    }

    /**
     * Both date fields share one flow: the time dialog is shown first and the date dialog second,
     * so the date dialog sits on top and is answered first. onDateSet then writes the date and
     * onTimeSet appends the time to it.
     */
    private fun initAssignmentTimingListener() {
        editTextPublishDate?.setOnClickListener {
            TimePickerDialog(requireContext(), R.style.AppTheme_PickerTheme, this, hourOfDay, minute, true).show()
            DatePickerDialog(requireContext(), R.style.AppTheme_PickerTheme, this, year, month, dayOfMonth).show()
            // Set after show() returns but before any user pick, so the callbacks find the correct
            // target field.
            editTextDateTime = editTextPublishDate
        }

        editTextDueDate?.setOnClickListener {
            TimePickerDialog(requireContext(), R.style.AppTheme_PickerTheme, this, hourOfDay, minute, true).show()
            DatePickerDialog(requireContext(), R.style.AppTheme_PickerTheme, this, year, month, dayOfMonth).show()
            editTextDateTime = editTextDueDate
        }
    }


    /**
     * Any publish-to position other than SECTIONS gets the student hint.
     */
    private fun handleAutoCompletePublishToEntriesHint(position: Int) {
        textInputPublishToEntries?.hint = if (position == PublishToEnum.SECTIONS.ordinal)
            getString(R.string.hint_fragment_add_assignment_select_sections)
        else
            getString(R.string.hint_fragment_add_assignment_select_students)
    }

    private fun initAssignmentInfoListener() {
        // A course pick stores the course in the view model and then starts loading that course's
        // publish users and preparations. Only errors from the first are acted on, and a
        // successful second fills the preparation dropdown.
        autoCompleteCourse?.setOnItemClickListener { _, _, i, _ ->
            viewModel.setSelectedCourse(i)
            viewModel.getPublishUser().observe(this) {
                handlePublishUserResource(it)
            }
            viewModel.getPreparation().observe(this) {
                handlePreparationResource(it)
            }
        }

        autoCompleteAssignmentType?.setOnItemClickListener { _, _, i, _ ->
            handleAssignmentTypeSelectedItem(i)
        }
    }

    private fun initAssignmentAudience() {
        autoCompletePublishTo?.setOnItemClickListener { _, _, i, _ ->
            if (selectedPublishToPosition != i) {
                selectedEntries = null
                autoCompletePublishToEntries?.setText("", false)
            }
            selectedPublishToPosition = i
            viewModel.setSelectedPublishType(i)
            handleAutoCompletePublishToEntriesHint(i)
        }
        // The view model provides the candidate entries, and the current picks are passed along so
        // the selection screen can start from them.
        autoCompletePublishToEntries?.setOnClickListener {
            MultiSelectionActivity.start(this,
                    viewModel.getPublishEntries(),
                    selectedEntries?.toTypedArray(),
                    PUBLISH_TO_ENTRIES_REQUEST_CODE)
        }

        // Checking publish later hides both the publish date and the due date layouts, and
        // unchecking shows both again; their text is left as it was.
        checkBoxPublishLater?.setOnCheckedChangeListener { _, b ->
            if (b) {
                textInputLayoutPublishLater?.visibility = View.GONE
                textInputLayoutDueDate?.visibility = View.GONE
            } else {
                textInputLayoutPublishLater?.visibility = View.VISIBLE
                textInputLayoutDueDate?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Wires the optional settings, each checkbox toggling the input that belongs to it, and the
     * submit button.
     */
    private fun initOtherOptionsListener() {
        // Other options
        checkBoxOtherOptions?.setOnCheckedChangeListener { _, b ->
            linearLayoutOtherOptionsContainer?.visibility = if (b) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Only toggles visibility; isValid enforces a submission count only while this box is
        // checked.
        checkBoxAllowMultipleSubmission?.setOnCheckedChangeListener { _, b ->
            textInputNumberOfSubmission?.visibility = if (b) View.VISIBLE else View.GONE
        }

        checkBoxSetTotalMark?.setOnCheckedChangeListener { _, b ->
            textInputSetTotalMark?.visibility = if (b) View.VISIBLE else View.GONE
        }

        // The duration field's meaning switches between a per-question and a whole-assignment
        // duration; the value is sent as questionDuration together with the duration text.
        checkBoxQuestionDuration?.setOnCheckedChangeListener { compoundButton, b ->
            textInputLayoutAssignmentDuration?.hint = if (b)
                getString(R.string.label_fragment_add_assignment_question_duration)
            else
                getString(R.string.hint_fragment_add_assignment_assignment_duration)
        }

        autoCompletePreparations?.setOnItemClickListener { adapterView, view, i, l ->
            viewModel.setSelectedPreparation(i)
        }

        // Each open rebuilds the option list from resources and the loaded assignment, so any
        // earlier picks made in this session are not preselected.
        autoCompleteMoreOptions?.setOnClickListener {
            MultiSelectionActivity.start(this, getSelectableMoreOptions(), MORE_OPTIONS_REQUEST_CODE)
        }

        // Nothing is sent unless isValid passes, and isValid shows its own message explaining why.
        buttonCreateAssignment?.setOnClickListener {
            if (!isValid()) {
                return@setOnClickListener
            }
            // Text fields are read with toString, so an empty or missing field becomes an empty
            // string or "null" rather than null; assignmentId is null in create mode because no
            // details were loaded.
            val payload = AddAssignmentPayload(
                    assignmentId = viewModel.assignmentDetails?.assignment?.id,
                    courseId = viewModel.selectedCourse?.courseId,
                    typePosition = selectedAssignmentTypePosition,
                    title = editTextAssignmentTitle?.text.toString(),
                    assignmentDuration = editTextAssignmentDuration?.text.toString(),
                    questionDuration = checkBoxQuestionDuration?.isChecked,
                    publishDate = editTextPublishDate?.text.toString(),
                    dueDate = editTextDueDate?.text.toString(),
                    publishLater = checkBoxPublishLater?.isChecked ?: false,
                    selectedPublishToPosition = selectedPublishToPosition,
                    selectedEntries = selectedEntries,
                    passingPercentage = editTextPassingPercentage?.text.toString(),
                    preparationId = viewModel.selectedPreparation?.id,
                    allowMultipleSubmission = checkBoxAllowMultipleSubmission?.isChecked,
                    numberOfSubmission = editTextNumberOfSubmission?.text.toString(),
                    distributeMarkOnQuestion = checkBoxSetTotalMark?.isChecked,
                    totalMark = editTextSetTotalMark?.text.toString(),
                    selectedMoreOptions = selectedMoreOptions
            )
            // Both requests share one result handler; only its success toast depends on the mode.
            if (!args.isEditMode) {
                viewModel.addAssignment(payload).observe(this) {
                    handleAddAssignmentResource(it)
                }
            } else {
                viewModel.editTeacherAssignment(payload).observe(this) {
                    handleAddAssignmentResource(it)
                }
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a short toast and stops, so the
     * user sees only one problem at a time.
     */
    private fun isValid(): Boolean {
        if (viewModel.selectedCourse == null) {
            Toast.makeText(requireContext(),
                    R.string.helper_text_fragment_add_assignment_please_select_course, Toast.LENGTH_SHORT).show()
            return false
        }
        if (editTextAssignmentTitle?.text == null || editTextAssignmentTitle?.text.isNullOrEmpty()) {
            Toast.makeText(requireContext(),
                    R.string.error_fragment_add_assignemnt_empty_title, Toast.LENGTH_SHORT).show()
            return false
        }
        // selectedPublishToPosition stays null until a publish-to item is picked, so this check
        // also catches "nothing chosen".
        if (selectedPublishToPosition != PublishToEnum.SECTIONS.ordinal
                && selectedPublishToPosition != PublishToEnum.STUDENTS.ordinal) {
            Toast.makeText(requireContext(),
                    R.string.error_fragment_add_assignment_empty_publish_to
                    , Toast.LENGTH_SHORT).show()
            return false
        }

        // At this point the type is sections or students; the message names whichever kind of
        // entry is missing.
        if (selectedEntries.isNullOrEmpty() && selectedPublishToPosition != PublishToEnum.SECTIONS.ordinal) {
            Toast.makeText(requireContext(),
                    R.string.error_fragment_add_assignment_empty_student
                    , Toast.LENGTH_SHORT).show()
            return false
        } else if (selectedEntries.isNullOrEmpty() && selectedPublishToPosition == PublishToEnum.SECTIONS.ordinal) {
            Toast.makeText(requireContext(),
                    R.string.error_fragment_add_assignment_empty_section
                    , Toast.LENGTH_SHORT).show()
            return false
        }

        // Only checks that the count is non-empty; the text is not parsed here.
        if (checkBoxAllowMultipleSubmission?.isChecked == true
                && editTextNumberOfSubmission?.text.isNullOrEmpty()) {
            Toast.makeText(requireContext(),
                    R.string.error_fragment_add_assignment_empty_number_of_submission,
                    Toast.LENGTH_SHORT).show()
            return false
        }


        if (checkBoxSetTotalMark?.isChecked == true
                && editTextSetTotalMark?.text.isNullOrEmpty()) {
            Toast.makeText(requireContext(),
                    R.string.error_fragment_add_assignment_empty_total_mark,
                    Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    /**
     * Only the EXAM type shows the duration input and its per-question checkbox; other types hide
     * them, though any typed duration still stays in the field and is sent.
     */
    private fun handleAssignmentTypeSelectedItem(position: Int) {
        selectedAssignmentTypePosition = position
        if (position == AssignmentTypeEnum.EXAM.ordinal) {
            textInputLayoutAssignmentDuration?.visibility = View.VISIBLE
            checkBoxQuestionDuration?.visibility = View.VISIBLE
        } else {
            textInputLayoutAssignmentDuration?.visibility = View.GONE
            checkBoxQuestionDuration?.visibility = View.GONE
        }
    }

    /**
     * The course titles come from the view model, so this must run after courses or details have
     * loaded, or the dropdown would have nothing to show.
     */
    private fun initCourseAdapter() {
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item,
                viewModel.getCourseTitles())
        autoCompleteCourse?.setAdapter(adapter)
    }

    private fun initAssignmentTypeAdapter() {
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item,
                resources.getStringArray(R.array.fragment_add_assignment_assignment_type))
        autoCompleteAssignmentType?.setAdapter(adapter)
    }

    private fun initPublishToAdapter() {
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item,
                resources.getStringArray(R.array.fragment_assignment_publish_to))
        autoCompletePublishTo?.setAdapter(adapter)
    }

    private fun initPreparationAdapter() {
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item,
                viewModel.getPreparationTitles())
        autoCompletePreparations?.setAdapter(adapter)
    }

    /**
     * Routes the details request by state: Loading toggles the progress bar, Success fills the
     * form, Error shows a toast.
     */
    private fun handleTeacherAssignmentDetailsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleTeacherAssignmentDetailsLoadingResource(resource)
            is Resource.Success<*> -> {
                // Unchecked cast; it relies on the details request always producing this payload
                // type.
                resource as Resource.Success<BaseWrapper<AssignmentDetails>>
                handleTeacherAssignmentDetailsSuccessResource(resource)
            }
            is Resource.Error -> handleTeacherAssignmentDetailsErrorResource(resource)
        }
    }

    /**
     * The submit button is disabled while loading, so it cannot be pressed before the form is
     * filled or while a request is running.
     */
    private fun handleTeacherAssignmentDetailsLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) {
            buttonCreateAssignment?.isEnabled = false
            View.VISIBLE
        } else {
            buttonCreateAssignment?.isEnabled = true
            View.GONE
        }
    }

    private fun handleTeacherAssignmentDetailsErrorResource(resource: Resource.Error) {
        buttonCreateAssignment?.isEnabled = true
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Fills every form field from the loaded assignment, and the order matters: adapters are set
     * before their text is set, and more options are computed before their text is joined.
     */
    private fun handleTeacherAssignmentDetailsSuccessResource(resource: Resource.Success<BaseWrapper<AssignmentDetails>>) {
        scrollView?.visibility = View.VISIBLE
        // getSelectableMoreOptions reads viewModel.assignmentDetails, and only the options marked
        // selected are kept as current picks.
        selectedMoreOptions = getSelectableMoreOptions().filter { it.selected }
        // Hands the details to the data-bound layout, which fills the fields bound in XML; the
        // rest are set below in code.
        bind<FragmentAddAssignmentBinding> {
            it?.assignmentDetails = resource.data?.data
        }
        initCourseAdapter()
        initPreparationAdapter()
        initPublishToAdapter()

        handleEditSelectedPublishType()

        buttonCreateAssignment?.setText(R.string.label_fragment_add_assignment_edit)
        // Setting these boxes programmatically fires their change listeners, so dependent inputs
        // appear or hide exactly as if the user had tapped them.
        checkBoxOtherOptions?.isChecked = viewModel.hasOtherOptions()
        checkBoxAllowMultipleSubmission?.isChecked = viewModel.assignmentDetails?.assignment?.allowMultipleSubmissions == true
        // The API flags per-question timing with the string "1"; any other value leaves the box
        // unchecked.
        checkBoxQuestionDuration?.isChecked = viewModel.assignmentDetails?.assignment?.questionTime == "1"
        editTextNumberOfSubmission?.setText(viewModel.assignmentDetails?.assignment?.maxSubmissionsAllowed)
        autoCompletePreparations?.setText(viewModel.selectedPreparation?.title, false)
        autoCompleteMoreOptions?.setText(selectedMoreOptions?.joinToString(", ") { it.title.orEmpty() }, false)
        // A missing mark and the string "0" both count as no total mark, so the box stays
        // unchecked and the field stays empty.
        val totalMark = viewModel.assignmentDetails?.assignment?.mark
        if (totalMark != null && totalMark != "0") {
            checkBoxSetTotalMark?.isChecked = true
            editTextSetTotalMark?.setText(totalMark)
        }
    }


    /**
     * Restores course, publish type and entries from the view model, also updating this fragment's
     * own fields so that validation and the payload see the loaded values.
     */
    private fun handleEditSelectedPublishType() {
        autoCompleteCourse?.setText(viewModel.selectedCourse?.courseTitle, false)

        // The local shadows the field; the field is written through this only when the view model
        // returns an index.
        val selectedPublishToPosition = viewModel.getSelectedPublishTypeIndex()
        if (selectedPublishToPosition != null) {
            this.selectedPublishToPosition = selectedPublishToPosition
            handleAutoCompletePublishToEntriesHint(selectedPublishToPosition)
            autoCompletePublishTo?.setText(resources.getStringArray(R.array.fragment_assignment_publish_to)[selectedPublishToPosition]
                    , false)
        }
        selectedEntries = viewModel.getSelectedEntries()
        autoCompletePublishToEntries?.setText(selectedEntries?.joinToString(", ") { it.title.orEmpty() }, false)
    }

    /**
     * Also used by the error view's retry button to request the course list again.
     */
    private fun handleCoursesObserver() {
        viewModel.getCourses().observe(this) {
            handleCoursesResource(it)
        }
    }

    /**
     * Handles results of both the create and the edit request.
     */
    private fun handleAddAssignmentResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleAddAssignmentLoadingResource(resource)
            is Resource.Success<*> -> handleAddAssignmentSuccessResource()
            is Resource.Error -> handleAddAssignmentErrorResource(resource)
        }
    }

    private fun handleAddAssignmentLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) {
            buttonCreateAssignment?.isEnabled = false
            View.VISIBLE
        } else {
            buttonCreateAssignment?.isEnabled = true
            View.GONE
        }
    }

    private fun handleAddAssignmentErrorResource(resource: Resource.Error) {
        buttonCreateAssignment?.isEnabled = true
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Only create mode shows a toast, but both modes close the screen by going back.
     */
    private fun handleAddAssignmentSuccessResource() {
        if (!args.isEditMode) {
            context?.let {
                Toast.makeText(it, getString(R.string.message_assignment_created_successfully),
                        Toast.LENGTH_SHORT).show()
            }
        }
        activity?.onBackPressed()
    }

    /**
     * Courses loading only toggles the progress bar and does not touch the submit button.
     */
    private fun handleCoursesResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                handleCoursesLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleCoursesSuccessResource()
            }
            is Resource.Error -> {
                handleCoursesErrorResource(resource)
            }
        }
    }

    private fun handleCoursesLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Shows the error both in the error view, which offers retry, and as a toast.
     */
    private fun handleCoursesErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * The form stays hidden until a courses or details load succeeds and reveals it.
     */
    private fun handleCoursesSuccessResource() {
        scrollView?.visibility = View.VISIBLE
        initCourseAdapter()
    }

    /**
     * Only errors are reported; loading and success of the publish users request do nothing here.
     */
    private fun handlePublishUserResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Error -> {
                handlePublishUserErrorResource(resource)
            }
            else -> Unit
        }
    }

    private fun handlePublishUserErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * A successful preparations load refreshes the dropdown from the view model's titles.
     */
    private fun handlePreparationResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> {
                initPreparationAdapter()
            }
            is Resource.Error -> {
                handlePreparationErrorResource(resource)
            }
            else -> Unit
        }
    }

    private fun handlePreparationErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * isDone decides, per request code, whether the screen returned a finished selection; other
     * results fall through and change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (MultiSelectionActivity.isDone(requestCode, resultCode, data,
                        PUBLISH_TO_ENTRIES_REQUEST_CODE)) {
            // A missing selection becomes an empty list, which isValid then reports as no students
            // or no sections chosen.
            selectedEntries = MultiSelectionActivity.getSelectedFilterFromIntent(data)?.toMutableList()
                    ?: mutableListOf()
            autoCompletePublishToEntries?.setText(
                    selectedEntries?.joinToString(", ") { it.title.orEmpty() },
                    false)
        } else if (MultiSelectionActivity.isDone(requestCode, resultCode, data, MORE_OPTIONS_REQUEST_CODE)) {
            // The picks are stored as a list and also joined with ", " into the field so the user
            // can see them.
            selectedMoreOptions = MultiSelectionActivity.getSelectedFilterFromIntent(data)?.toMutableList()
                    ?: mutableListOf()
            autoCompleteMoreOptions?.setText(
                    selectedMoreOptions?.joinToString(", ") { it.title.orEmpty() },
                    false)
        }
    }

    /**
     * View mode: every view of the form, and so every input in it, is disabled.
     */
    private fun disableAllViews() {
        scrollView?.allViews?.forEach { it.isEnabled = false }
    }

    /**
     * Retrying always reloads courses, even though the error view is only fed by the courses load.
     */
    private fun initErrorViewListener() {
        errorView?.setOnRetryClickListener {
            handleCoursesObserver()
        }
    }

    /**
     * Builds one MoreOption per string in the resource array, with its index as id, and marks each
     * from the loaded assignment when there is one. The four flags map to indexes 0 to 3, so the
     * array must have at least four entries whenever details are loaded, or the indexing throws.
     */
    private fun getSelectableMoreOptions(): Array<Selectable> {
        val moreOptions = mutableListOf<Selectable>()
        resources.getStringArray(R.array.fragment_assignment_more_options)
                .forEachIndexed { index, s ->
                    moreOptions.add(MoreOption(index.toString(), false, s))
                }
        viewModel.assignmentDetails?.assignment?.let { assignment ->
            moreOptions[0].selected = assignment.showResponses == true
            moreOptions[1].selected = assignment.showHints == true
            moreOptions[2].selected = assignment.viewAnswers == true
            moreOptions[3].selected = assignment.viewAnswersAfterCutOff == true
        }
        // Returned as an array because both MultiSelectionActivity.start and the edit flow's
        // filter take it in that form.
        return moreOptions.toTypedArray()
    }

    /**
     * Saves the chosen date for the next dialog and replaces the field text with only the date;
     * Calendar months are zero-based, so month index 0 is written as 1.
     */
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        // Overwriting here drops any earlier time, so repeated picks do not pile up times in the
        // field.
        editTextDateTime?.setText(getString(R.string.label_fragment_add_assignment_date_format, year, month + 1, dayOfMonth))
    }

    /**
     * Saves the chosen time for the next dialog, then adds a space, the formatted time and ":00"
     * seconds after the date that onDateSet wrote.
     */
    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        this.hourOfDay = hourOfDay
        this.minute = minute
        // hourOfDay is on a 24-hour clock, because the dialog is opened with is24HourView set to
        // true.
        val time = getString(R.string.label_fragment_add_assignment_time_format, hourOfDay, minute)
        // Appends the picked time to the date already written into the field
        editTextDateTime?.setText(StringBuilder(editTextDateTime?.text.toString()).append(" ").append(time).append(":00").toString())
    }
}
