/*
 * Shows a form for recording a new student behaviour entry or editing an existing one, and sends
 * it through AddBehaviourViewModel. onViewCreated loads courses and behaviour groups. Each
 * LiveData emits Resource values that are split into loading, success and error handlers. The
 * success handlers read the titles from the view model, fill the dropdowns, and start the next
 * load in the chain (course to students, group to behaviours and actions). The view model keeps
 * the loaded lists and the picked positions, so the fragment passes it list positions and later
 * reads ids back. On submit, the annotated fields are validated, and onValidationSucceeded builds
 * the request map for add or edit; a successful save pops the screen.
 */
package com.calrolix.behaviours.add

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrolix.behaviours.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@Screen("Add Behaviour")
class AddBehaviourFragment : BaseValidationFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Field injection; it must be filled before onViewCreated, which reads it at once.
     */
    @Inject
    lateinit var viewModel: AddBehaviourViewModel

    /**
     * Navigation arguments; args.behaviour is the entry being edited, or null when adding.
     */
    private val args: AddBehaviourFragmentArgs by navArgs()
    override val layoutId = R.layout.fragment_add_behaviour

    /**
     * Starts at today and is changed in place by onDateSet, so it always holds the last date shown
     * in editTextDate.
     */
    private val currentDayCalendar: Calendar = Calendar.getInstance()
    /**
     * These three fields seed the DatePickerDialog, so reopening it shows the last picked date;
     * month is zero-based as in Calendar, so January is 0.
     */
    private var year: Int = currentDayCalendar.get(Calendar.YEAR)
    private var month: Int = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth: Int = currentDayCalendar.get(Calendar.DAY_OF_MONTH)

    /**
     * One dialog shared by the courses, groups, students and behaviours loads; each of their
     * loading handlers shows or dismisses it.
     */
    private var progressDialog: ProgressDialog? = null
    private var buttonSubmit: Button? = null
    private var progressBar: ProgressBar? = null
    private var radioGroupBehaviorTypes: RadioGroup? = null
    @NotEmpty(message = "validation_fragment_add_behaviour_course")
    private var textViewCourse: AppCompatAutoCompleteTextView? = null
    @NotEmpty(message = "validation_fragment_add_behaviour_student")
    private var textViewStudent: AppCompatAutoCompleteTextView? = null
    @NotEmpty(message = "validation_fragment_add_behaviour_behaviour")
    private var textViewBehaviors: AppCompatAutoCompleteTextView? = null
    private var textViewBehaviorsActions: AppCompatAutoCompleteTextView? = null
    private var textViewInputBehaviorsActions: TextInputLayout? = null
    private var textViewTopTitle: AppCompatTextView? = null
    @NotEmpty(message = "validation_fragment_add_behaviour_group")
    private var textViewBehaviorGroup: AppCompatAutoCompleteTextView? = null

    private var textInputLayoutCourses: TextInputLayout? = null
    private var textInputLayoutStudents: TextInputLayout? = null
    private var textInputLayoutBehaviourGroup: TextInputLayout? = null

    @NotEmpty(message = "validation_fragment_add_behaviour_date")
    private var editTextDate: EditText? = null
    private var imageViewAttachment: ImageView? = null
    private var textViewAttachmentName: TextView? = null
    private var editTextDetails: EditText? = null
    private var checkboxShowToGuardian: CheckBox? = null
    private var checkboxShowToStudent: CheckBox? = null
    /**
     * The single file picked in the file picker; when null, the request gets an empty path and an
     * empty mime type.
     */
    private var file: MediaFile? = null


    /**
     * Order matters here. The behaviour goes into the view model first because handleEditModeViews
     * and both loads ask viewModel.isEditMode(). findViews must run before initListeners, or every
     * listener call would hit a null view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.behaviour = args.behaviour
        initProgressDialog()
        findViews()
        initListeners()
        handleEditModeViews()
        // Courses and groups load in parallel. The edit-mode fill waits for the course result (see
        // handleCoursesSuccessResource), and the stored group's behaviours for the group result.
        getCourses()
        getBehaviorGroup()
    }

    /**
     * Built once per view creation; the message is set here and the loading handlers only show or
     * dismiss it.
     */
    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(R.string.please_wait))
    }

    /**
     * Every dropdown hides the soft keyboard on tap, so the fields act as pickers from their
     * adapters rather than free-typing inputs.
     */
    private fun findViews() {
        textViewStudent = view?.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_student)
        textInputLayoutStudents = view?.findViewById(R.id.text_input_layout__view_fragment_add_behaviour_student)
        textViewStudent?.setOnClickListener {
            textViewStudent?.hideKeyboard()
        }
        textViewCourse = view?.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_course)
        textInputLayoutCourses = view?.findViewById(R.id.text_input_layout_view_fragment_add_behaviour_course)
        textViewCourse?.setOnClickListener {
            textViewCourse?.hideKeyboard()
        }
        textViewBehaviorGroup = view?.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_group)
        textInputLayoutBehaviourGroup = view?.findViewById(R.id.text_input_layout_view_fragment_add_behaviour_group)
        textViewBehaviorGroup?.setOnClickListener {
            textViewBehaviorGroup?.hideKeyboard()
        }

        textViewBehaviors = view?.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_behaviors)
        textViewBehaviors?.setOnClickListener {
            textViewBehaviors?.hideKeyboard()
        }

        textViewBehaviorsActions = view?.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_actions)
        textViewBehaviorsActions?.setOnClickListener {
            textViewBehaviorsActions?.hideKeyboard()
        }
        textViewInputBehaviorsActions = view?.findViewById(R.id.text_input_text_view_fragment_add_behaviour_actions)
        textViewInputBehaviorsActions?.setOnClickListener {
            textViewInputBehaviorsActions?.hideKeyboard()
        }

        textViewTopTitle = view?.findViewById(R.id.text_view_fragment_add_behaviour_top_title)
        radioGroupBehaviorTypes = view?.findViewById(R.id.radio_group_fragment_add_behavior_types)
        editTextDate = view?.findViewById(R.id.edit_text_fragment_add_behavior)
        editTextDetails = view?.findViewById(R.id.edit_text_fragment_add_behavior_details)
        imageViewAttachment = view?.findViewById(R.id.image_view_fragment_add_behaviour_attachment)
        textViewAttachmentName = view?.findViewById(R.id.text_view_fragment_add_behaviour_file_name)
        buttonSubmit = view?.findViewById(R.id.button_fragment_add_behaviour_submit)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_add_behaviour)
        checkboxShowToGuardian = view?.findViewById(R.id.checkbox_fragment_add_behavior_show_to_guardian)
        checkboxShowToStudent = view?.findViewById(R.id.checkbox_fragment_add_behavior_show_to_student)
    }

    /**
     * In edit mode the type, course, group and student pickers are hidden. Their values come from
     * the stored behaviour and are sent unchanged in onValidationSucceeded.
     */
    private fun handleEditModeViews() {
        if (viewModel.isEditMode()) {
            radioGroupBehaviorTypes?.visibility = View.GONE
            textInputLayoutCourses?.visibility = View.GONE
            textInputLayoutBehaviourGroup?.visibility = View.GONE
            textInputLayoutStudents?.visibility = View.GONE

        }
    }

    /**
     * Runs only from handleCoursesSuccessResource, so the course list exists before the stored
     * course's students are requested. The false argument to setText puts the stored titles in
     * without filtering or opening the dropdowns.
     */
    private fun fillViewsInEditMode() {
        if (args.behaviour != null) {
            buttonSubmit?.text = getString(R.string.title_menu_behavior_teacher_actions_edit)
            textViewTopTitle?.text = getString(R.string.title_menu_behavior_teacher_actions_edit_behaviour)
            textViewCourse?.setText(viewModel.behaviour?.courseTitle, false)
            textViewBehaviorGroup?.setText(viewModel.behaviour?.behaviorGroupTitle, false)
            textViewStudent?.setText(viewModel.behaviour?.studentName, false)
            textViewBehaviors?.setText(viewModel.behaviour?.behaviorTitle, false)
            textViewBehaviorsActions?.setText(viewModel.behaviour?.actionTitle, false)
            editTextDate?.setText(viewModel.behaviour?.date)
            editTextDetails?.setText(viewModel.behaviour?.details)
            checkboxShowToGuardian?.isChecked = viewModel.behaviour?.showToGuardian == true
            checkboxShowToStudent?.isChecked = viewModel.behaviour?.showToStudent == true
            // Loads the student list for the course position the view model resolves from the
            // stored behaviour, so the hidden student field has an adapter too.
            getStudentsByCourse(viewModel.getSelectedCoursePosition())
        }
    }

    private fun initListeners() {
        // A new type means a different group list. The group text is cleared so an entry from the
        // old type cannot stay selected.
        radioGroupBehaviorTypes?.setOnCheckedChangeListener { _, _: Int ->
            getBehaviorGroup()
            textViewBehaviorGroup?.setText(null)
        }
        // The picker opens on year, month and dayOfMonth; the result comes back through onDateSet
        // on this fragment.
        editTextDate?.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this, year, month, dayOfMonth
            )
            datePickerDialog.show()
        }
        // Opens the picker for one image or file, with camera capture off and zero-size files
        // skipped; the result arrives in onActivityResult under FILE_REQUEST_CODE.
        imageViewAttachment?.setOnClickListener {
            val intent = Intent(requireContext(), FilePickerActivity::class.java)
            intent.putExtra(
                "CONFIGS",
                Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowFiles(true)
                    .setShowImages(true)
                    .enableImageCapture(false)
                    .setSingleChoiceMode(true)
                    .setSkipZeroSizeFiles(true)
                    .build()
            )
            startActivityForResult(intent, FILE_REQUEST_CODE)
        }
        // Only starts validation; sending happens in onValidationSucceeded.
        buttonSubmit?.setOnClickListener {
            validator.validate(true)
        }
        // The id is the student's position in the whole class (see StudentsAdapter.getItemId), not
        // in the filtered list.
        textViewStudent?.setOnItemClickListener { _, _, _, id ->
            viewModel.onStudentSelected(id.toInt())
        }
        // An adapter view keeps one item-click listener, so this one is replaced by the listener
        // set in handleCoursesSuccessResource once courses load.
        textViewCourse?.setOnItemClickListener { _, _, i, _ ->
            viewModel.onCourseSelected(i)
        }

        textViewBehaviors?.setOnItemClickListener { _, _, i, _ ->
            viewModel.onBehaviourSelected(i)
        }
        textViewBehaviorsActions?.setOnItemClickListener { _, _, i, _ ->
            viewModel.onActionSelected(i)
        }
        // Likewise replaced by the listener set in handleBehaviorGroupSuccessResource once groups
        // load.
        textViewBehaviorGroup?.setOnItemClickListener { _, _, i, _ ->
            viewModel.onGroupSelected(i)
        }
    }

    /**
     * In edit mode the type comes from the stored behaviour (empty if it has none), since the
     * radio group is hidden. Otherwise it comes from the checked radio button. Each call attaches
     * a new observer to the returned LiveData.
     */
    private fun getBehaviorGroup() {
        viewModel.getBehaviorGroup(
            if (viewModel.isEditMode()) viewModel.behaviour?.behaviorGroupType.orEmpty()
            else getBehaviorGroupType()
        ).observe(this, Observer { resource ->
            handleBehaviorGroupResource(resource)
        })
    }

    /**
     * Keeps the picked values for the next dialog and writes them as yyyy-MM-dd. Locale.US keeps
     * the digits ASCII on any device locale. For example, month 2 and day 5 are written as -03-05,
     * because Calendar months start at 0.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth

        currentDayCalendar.set(Calendar.YEAR, year)
        currentDayCalendar.set(Calendar.MONTH, month)
        currentDayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        editTextDate?.setText(simpleDateFormat.format(currentDayCalendar.time))
    }

    /**
     * Runs only for the file picker's request code and an OK result with data. A cancel leaves any
     * earlier attachment in place. Of the returned list only the first file is kept, matching
     * single-choice mode.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val files = data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
            file = files?.firstOrNull()
            textViewAttachmentName?.text = file?.name
        }
    }

    private fun getCourses() {
        viewModel.getCourses().observe(this, Observer { resource ->
            handleCoursesResource(resource)
        })
    }

    // "1" is the positive group type, "2" the negative one; positive is the default
    private fun getBehaviorGroupType(): String {
        // With nothing checked, checkedRadioButtonId is -1, so the else branch returns "1".
        val selectedId = radioGroupBehaviorTypes?.checkedRadioButtonId
        return when (selectedId) {
            R.id.radio_button_fragment_add_behavior_positive_type -> "1"
            R.id.radio_button_fragment_add_behavior_negative_type -> "2"
            else -> "1"
        }
    }

    /**
     * The three handlers below cover every Resource case that this file handles.
     */
    private fun handleCoursesResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleCoursesLoadingResource(resource)
            is Resource.Success<*> -> handleCoursesSuccessResource()
            is Resource.Error -> handleCoursesErrorResource(resource)
        }
    }

    private fun handleBehaviorGroupResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleBehaviorGroupLoadingResource(resource)
            is Resource.Success<*> -> handleBehaviorGroupSuccessResource()
            is Resource.Error -> handleBehaviorGroupErrorResource(resource)
        }
    }

    private fun handleBehaviorGroupLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * show true means a request started and false means it ended, whatever its outcome.
     */
    private fun handleCoursesLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Adapter positions match the view model's course list, so position i is passed straight to
     * getStudentsByCourse. Picking a course clears the student text because the student list is
     * about to change. The edit-mode fill runs last, once the adapter is set.
     */
    private fun handleCoursesSuccessResource() {
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, viewModel.getCourseTitles())
        textViewCourse?.setAdapter(adapter)
        textViewCourse?.setOnItemClickListener { _, _, i, _ ->
            textViewStudent?.setText(null)
            getStudentsByCourse(i)
        }
        fillViewsInEditMode()
    }

    /**
     * In edit mode the behaviours and actions for the stored group load at once. A later group
     * pick reloads them and clears both texts, so a behaviour or action from another group cannot
     * stay selected.
     */
    private fun handleBehaviorGroupSuccessResource() {
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, viewModel.getBehaviorGroupTitles())
        textViewBehaviorGroup?.setAdapter(adapter)
        if (viewModel.isEditMode()) getBehaviorsAndActions(viewModel.getSelectedBehaviourGroupPosition())
        textViewBehaviorGroup?.setOnItemClickListener { _, _, i, _ ->
            getBehaviorsAndActions(i)
            textViewBehaviorsActions?.setText(null)
            textViewBehaviors?.setText(null)
        }
    }

    /**
     * Position indexes the loaded course list in the view model; the result feeds the student
     * dropdown.
     */
    private fun getStudentsByCourse(position: Int) {
        viewModel.getStudentsByCourse(position).observe(this, Observer { resource ->
            handleStudentsResource(resource)
        })
    }

    /**
     * Position indexes the loaded group list; one request yields both the behaviour titles and the
     * action titles read back from the view model.
     */
    private fun getBehaviorsAndActions(position: Int) {
        viewModel.getBehaviors(position).observe(this, Observer { resource ->
            handleBehaviorActionsResource(resource)
        })
    }

    /**
     * The success value is cast to the students payload type; handleStudentsSuccessResource
     * unwraps it one level further.
     */
    private fun handleStudentsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleStudentsLoadingResource(resource)
            is Resource.Success<*> -> handleStudentsSuccessResource(resource as Resource.Success<BaseWrapper<List<User>>>)
            is Resource.Error -> handleStudentsErrorResource(resource)
        }
    }

    private fun handleBehaviorActionsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleBehaviorActionsLoadingResource(resource)
            is Resource.Success<*> -> handleBehaviorActionsSuccessResource()
            is Resource.Error -> handleBehaviorActionsErrorResource(resource)
        }
    }

    private fun handleBehaviorActionsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    private fun handleStudentsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * A missing payload or inner list gives an empty adapter instead of leaving the old one in
     * place.
     */
    private fun handleStudentsSuccessResource(resource: Resource.Success<BaseWrapper<List<User>>>) {
        val adapter = StudentsAdapter(resource.data?.data ?: emptyList())
        textViewStudent?.setAdapter(adapter)
    }

    /**
     * Hides the actions field when there are no action titles, then sets the behaviour list. In
     * edit mode it marks the stored behaviour as selected so getSelectedBehaviourId returns it
     * without a new pick. The actions field is shown only when viewModel.actionsFound() is true,
     * and in edit mode the stored action is marked as well.
     */
    private fun handleBehaviorActionsSuccessResource() {
        if (viewModel.getBehaviorActionsTitles().isEmpty()) {
            textViewBehaviorsActions?.visibility = View.GONE
            textViewInputBehaviorsActions?.visibility = View.GONE
        }
        val behaviorsAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, viewModel.getBehaviorsTitles())
        val behaviorsActionsAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, viewModel.getBehaviorActionsTitles())
        textViewBehaviors?.setAdapter(behaviorsAdapter)
        if (viewModel.isEditMode())
            viewModel.onBehaviourSelected(viewModel.getSelectedBehaviourPosition())
        if (viewModel.actionsFound()) {
            textViewBehaviorsActions?.visibility = View.VISIBLE
            textViewInputBehaviorsActions?.visibility = View.VISIBLE
            textViewBehaviorsActions?.setAdapter(behaviorsActionsAdapter)
            textViewBehaviorsActions?.visibility = View.VISIBLE
            textViewInputBehaviorsActions?.visibility = View.VISIBLE
            if (viewModel.isEditMode())
                viewModel.onActionSelected(viewModel.getSelectedActionPosition())
        } else {
            textViewBehaviorsActions?.visibility = View.GONE
            textViewInputBehaviorsActions?.visibility = View.GONE
        }
    }

    /**
     * Each error handler shows a toast only when the error has a message; a null message passes
     * silently.
     */
    private fun handleStudentsErrorResource(resource: Resource.Error) {
        resource.error.message?.also {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleCoursesErrorResource(resource: Resource.Error) {
        resource.error.message?.also {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleBehaviorGroupErrorResource(resource: Resource.Error) {
        resource.error.message?.also {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Unlike the other error handlers, this one also hides the actions field, so no stale action
     * list stays on screen.
     */
    private fun handleBehaviorActionsErrorResource(resource: Resource.Error) {
        textViewBehaviorsActions?.visibility = View.GONE
        textViewInputBehaviorsActions?.visibility = View.GONE
        resource.error.message?.also {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The checkboxes become "1" or "0" strings. The date and details are sent as the text fields
     * hold them. The semester id comes from the view model in both modes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onValidationSucceeded() {
        val showToGuardian = if (checkboxShowToGuardian?.isChecked == true) "1" else "0"
        val showToStudent = if (checkboxShowToStudent?.isChecked == true) "1" else "0"
        val filePath = file?.path.orEmpty()
        val fileMime = file?.mimeType.orEmpty()

        val date = editTextDate?.text?.toString()

        val semesterId = viewModel.getSemesterId()

        val details = editTextDetails?.text?.toString()

        val params = mutableMapOf(
            "date" to date,
            "semester_id" to semesterId,
            "show_to_student" to showToStudent,
            "show_to_guardian" to showToGuardian,
            "details" to details
        )

        // Adding sends the ids the user picked. Editing sends the stored behaviour's own ids plus
        // its "id", since those pickers are hidden in edit mode, except for the behaviour and
        // action, which can be picked again.
        if (!viewModel.isEditMode()) {
            // action_id is included only when actions exist for the behaviour and one was picked.
            // Otherwise the key is left out entirely.
            if (viewModel.actionsFound()) {
                params["action_id"] = viewModel.getSelectedActionId()
            }
            params["student_id"] = viewModel.getSelectedStudentId()
            params["lecture_id"] = viewModel.getSelectedLectureId()
            params["behavior_id"] = viewModel.getSelectedBehaviourId()
            // Dropping entries with null values leaves only non-null values, which the Map<String,
            // Any> cast expects. The file path and mime type go to the view model separately from
            // the map.
            viewModel.addBehaviour(params.filterValues { it != null } as Map<String, Any>, filePath, fileMime).observe(this, Observer { resource ->
                handleAddBehaviourResource(resource)
            })
        } else {
            // The picked action and behaviour are sent; the stored ones when nothing else was picked.
            if (viewModel.actionsFound()) {
                // A null selected action id falls back to the stored behaviour's action id.
                params["action_id"] = viewModel.getSelectedActionId() ?: viewModel.behaviour?.actionId

            }
            params["id"] = viewModel.behaviour?.id
            params["student_id"] = viewModel.behaviour?.studentId
            params["lecture_id"] = viewModel.behaviour?.lectureId
            params["behavior_id"] = viewModel.getSelectedBehaviourId() ?: viewModel.behaviour?.behaviorId
            // Same filtering as the add path; handleAddBehaviourResource handles the result of
            // both paths.
            viewModel.editBehaviour(params.filterValues { it != null } as Map<String, Any>, filePath, fileMime).observe(this, Observer { resource ->
                handleAddBehaviourResource(resource)
            })
        }
    }

    private fun handleAddBehaviourResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleAddBehaviourLoadingResource(resource)
            is Resource.Success<*> -> handleAddBehaviourSuccessResource()
            is Resource.Error -> handleAddBehaviourErrorResource(resource)
        }
    }

    /**
     * While sending, the submit button is blanked and disabled and the progress bar is shown,
     * which blocks double submits. Afterwards the label comes back as the edit or add title to
     * match the mode.
     */
    private fun handleAddBehaviourLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            buttonSubmit?.text = null
            buttonSubmit?.isEnabled = false
            progressBar?.visibility = View.VISIBLE
        } else {
            buttonSubmit?.text = if (viewModel.isEditMode()) getString(R.string.title_menu_behavior_teacher_actions_edit)
            else getString(R.string.button_fragment_add_behaviour)
            buttonSubmit?.isEnabled = true
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * A successful add or edit leaves the screen by popping this destination.
     */
    private fun handleAddBehaviourSuccessResource() {
        findNavController().popBackStack()
    }

    private fun handleAddBehaviourErrorResource(resource: Resource.Error) {
        resource.error.message?.also {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * Marks file picker results in onActivityResult; any other request code is ignored there.
         */
        private const val FILE_REQUEST_CODE = 20
    }
}
