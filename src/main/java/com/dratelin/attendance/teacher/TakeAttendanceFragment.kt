/*
 * Drives a teacher's attendance screen: the teacher picks a date, a course (unless one arrives as
 * a navigation argument), a section and a time slot, and then sees a paged list of students. Each
 * selection calls a view-model method that returns LiveData of Resource. The fragment observes it
 * and sends Loading, Success and Error to matching handlers, and each success fills and enables
 * the next dropdown. The date fields, the course argument and the held Menu are shared state.
 * Changing the date resets every later field, and the scan-faces menu item is hidden or disabled
 * during a selection until students load. The same item also opens an image picker whose files
 * feed face-based attendance back into the student list.
 */
package com.dratelin.attendance.teacher

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.dratelin.attendance.R
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import java.util.Calendar
import javax.inject.Inject

/**
 * Acts as its own DatePickerDialog listener, so a confirmed date comes back through onDateSet.
 */
class TakeAttendanceFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Must be injected before onViewCreated, because initListeners and getCourses/getSections
     * observe its LiveData there.
     */
    @Inject
    lateinit var viewModel: TakeAttendanceViewModel

    /**
     * These view references stay null until findViews runs, and every use goes through ?. so an
     * unfound view is silently skipped.
     */
    private var recyclerView: RecyclerView? = null
    private var editTextDate: EditText? = null
    private var linearLayoutContent: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var autoCompleteTextViewCourses: AutoCompleteTextView? = null
    private var autoCompleteTextViewSection: AutoCompleteTextView? = null
    private var progressDialog: ProgressDialog? = null
    private var autoCompleteTextViewTimeSlot: AutoCompleteTextView? = null
    private var textInputLayoutTimeSlot: TextInputLayout? = null
    private var coursesLayout: TextInputLayout? = null
    private var sectionLayout: TextInputLayout? = null
    private var studentsAdapter: TakeAttendanceStudentsAdapter? = null

    /**
     * Read only here to seed year, month and dayOfMonth with today's date.
     */
    private val currentDayCalendar = Calendar.getInstance()
    private val args by navArgs<TakeAttendanceFragmentArgs>()
    /**
     * month uses Calendar's 0-based numbering (January is 0), and onDateSet overwrites all three
     * fields with the picker's values.
     */
    private var year = currentDayCalendar.get(Calendar.YEAR)
    private var month = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth = currentDayCalendar.get(Calendar.DAY_OF_MONTH)

    /**
     * Holds the Menu given to onCreateOptionsMenu. While it is null, the four menu-item helpers
     * below do nothing.
     */
    private var scanFaceMenuItem: Menu? = null

    override val layoutId: Int = R.layout.fragment_take_attendance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the scan-faces item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        scanFaceMenuItem = menu
        inflater.inflate(R.menu.menu_fragment_take_attendance, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Views must be found before setDate runs, because setDate calls resetFields, which writes
     * into those views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProgressDialog()
        findViews()
        handleKeyboardListener()
        initListeners()
        setDate()
        // With a course argument the course list is never fetched, and the view model's sections
        // are observed directly.
        if (args.course == null) getCourses() else getSections()
    }

    private fun handleKeyboardListener() {
        // Hide keyboard when a dropdown field is clicked
        autoCompleteTextViewCourses?.setOnClickListener { autoCompleteTextViewCourses?.hideKeyboard() }
        autoCompleteTextViewSection?.setOnClickListener { autoCompleteTextViewSection?.hideKeyboard() }
        autoCompleteTextViewTimeSlot?.setOnClickListener { autoCompleteTextViewTimeSlot?.hideKeyboard() }
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(R.string.please_wait))
    }

    private fun findViews() {
        recyclerView = view
            ?.findViewById(R.id.recycler_view_fragment_take_attendance)
        editTextDate = view
            ?.findViewById(R.id.edit_text_fragment_take_attendance_date)
        linearLayoutContent = view
            ?.findViewById(R.id.linear_layout_fragment_take_attendance_content)
        progressBar = view
            ?.findViewById(R.id.progress_bar_fragment_take_attendance)
        errorView = view
            ?.findViewById(R.id.error_view_fragment_take_attendance)
        autoCompleteTextViewCourses = view
            ?.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_courses)
        autoCompleteTextViewSection = view
            ?.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_section)
        coursesLayout = view
            ?.findViewById(R.id.input_layout_courses)
        sectionLayout = view
            ?.findViewById(R.id.input_layout_section)
        autoCompleteTextViewTimeSlot = view
            ?.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_time_slot)
        textInputLayoutTimeSlot = view
            ?.findViewById(R.id.text_input_layout_fragment_take_attendance_time_slot)
        // Runs last so that autoCompleteTextViewCourses and coursesLayout are already found when
        // the argument is applied.
        checkIfTheArgNotEmpty()
    }

    /**
     * check if the course argument is not empty; if so, the course field is filled with it,
     * locked, and its title is shown in the action bar
     */
    private fun checkIfTheArgNotEmpty() {
        if (args.course != null) {
            autoCompleteTextViewCourses?.setText(
                args.course?.courseTitle,
                false
            )
            autoCompleteTextViewCourses?.isEnabled = false
            // The helper text is cleared because the locked field can no longer be changed.
            coursesLayout?.helperText = null
            (activity as AppCompatActivity).supportActionBar?.title = args.course?.courseTitle
        }
    }

    /**
     * Sets up the date field's click handler and subscribes to the view model's four notification
     * streams for the fragment's lifetime.
     */
    private fun initListeners() {
        editTextDate?.setOnClickListener {
            val dialog = DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this@TakeAttendanceFragment,
                year,
                month,
                dayOfMonth
            )
            // maxDate is applied when the dialog is shown, so no date after the current moment can
            // be picked.
            dialog.setOnShowListener {
                val datePicker = dialog.datePicker
                datePicker.maxDate = System.currentTimeMillis()
            }
            editTextDate?.hideKeyboard()
            dialog.show()
        }
        // Shows an error on the time-slot field, then adds a watcher that turns the error off on
        // the next text change in that field.
        viewModel.noTimeSlotsLiveData.observe(this, Observer {
            // Relies on findViews having set textInputLayoutTimeSlot, since the !! throws if it is
            // null.
            TransitionManager.beginDelayedTransition(textInputLayoutTimeSlot!!)
            textInputLayoutTimeSlot?.isErrorEnabled = true
            textInputLayoutTimeSlot?.error =
                getString(R.string.error_fragment_take_attendance_empty_time_slots)
            autoCompleteTextViewTimeSlot?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    autoCompleteTextViewTimeSlot?.hideKeyboard()
                    textInputLayoutTimeSlot?.hideKeyboard()
                    TransitionManager.beginDelayedTransition(textInputLayoutTimeSlot!!)
                    textInputLayoutTimeSlot?.isErrorEnabled = false
                }
            })
        })
        // The emitted value is used as an adapter position, so only that one student row is
        // redrawn.
        viewModel.statusChangedLiveData.observe(this, Observer {
            studentsAdapter?.notifyItemChanged(it)
        })
        viewModel.newTimeSlotsLiveData.observe(this, Observer {
            autoCompleteTextViewTimeSlot?.setText("")
            autoCompleteTextViewTimeSlot?.hideKeyboard()
            textInputLayoutTimeSlot?.hideKeyboard()
        })
        // A toast appears unless the response equals one of the two strings below, ignoring case.
        viewModel.statusResponseLiveData.observe(this, Observer { response ->
            if (!response.equals(
                    "Success",
                    ignoreCase = true
                ) && !response.equals("نجاح", ignoreCase = true)
            ) {
                Toast.makeText(
                    requireContext(),
                    response,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * The picker passes a 0-based month, which is stored as is, matching the field's initial
     * value.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        setDate()
    }

    /**
     * Every date change pushes the date to the view model and clears the selections that depend on
     * it.
     */
    private fun setDate() {
        // 0-11 so 1 is added to month.
        val dateText = getString(
            R.string.text_fragment_take_attendance_date_format,
            year, month + 1, dayOfMonth
        )
        editTextDate?.setText(dateText)
        // Passes the 0-based month unchanged. For example, March 5 2024 is displayed as month 3
        // but sent as month 2.
        viewModel.setDate(year, month, dayOfMonth)
        resetFields()
    }

    /**
     * Course, section and time slot are cleared and the student list is hidden. With a course
     * argument, the locked course title is written back instead of cleared.
     */
    private fun resetFields() {
        if (args.course == null) {
            // The false argument stops AutoCompleteTextView from filtering and opening its
            // dropdown for the new text.
            autoCompleteTextViewCourses?.setText("", false)
            autoCompleteTextViewSection?.setText("", false)
            autoCompleteTextViewTimeSlot?.setText("", false)
            recyclerView?.visibility = View.GONE
        } else {
            autoCompleteTextViewCourses?.setText(args.course?.courseTitle, false)
            autoCompleteTextViewSection?.setText("")
            autoCompleteTextViewTimeSlot?.setText("")
            recyclerView?.visibility = View.GONE
        }
    }

    /**
     * Each Resource emitted by viewModel.courses is sent to handleCoursesResource.
     */
    private fun getCourses() {
        // It will listen for data and results changes.
        viewModel.courses.observe(this, Observer {
            handleCoursesResource(it)
        })
    }

    private fun getSections() {
        // It will listen for data and results changes.
        viewModel.sections.observe(this, Observer {
            handleSectionsResource(it)
        })
    }

    /**
     * Sends each Resource state to the course handler for that state. Success carries no data
     * here, because the titles are read from the view model.
     */
    private fun handleCoursesResource(
        resource: Resource<*>
    ) {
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

    /**
     * Loading with show true swaps the content for the progress bar, and show false swaps it back.
     */
    private fun handleCoursesLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutContent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutContent?.visibility = View.VISIBLE
        }
    }

    /**
     * Same dispatch as for courses. It is used both for the initial sections of a course argument
     * and for a course chosen from the dropdown.
     */
    private fun handleSectionsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                handleSectionsLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleSectionsSuccessResource()
            }
            is Resource.Error -> {
                handleSectionsErrorResource(resource)
            }
        }
    }

    private fun handleSectionsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutContent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutContent?.visibility = View.VISIBLE
        }
    }

    private fun handleCoursesSuccessResource() {
        initCoursesAdapter()
    }

    /**
     * Fields are cleared before the new adapter is set, so a section or slot from the previous
     * course does not stay shown.
     */
    private fun handleSectionsSuccessResource() {
        clearSectionAndTimeSlotsFields()
        initSectionsAdapter()
    }

    /**
     * Disables both the section and time-slot fields. Only initSectionsAdapter and
     * initTimeSlotsAdapter enable them again.
     */
    private fun clearSectionAndTimeSlotsFields() {
        autoCompleteTextViewSection?.setText("")
        autoCompleteTextViewTimeSlot?.setText("")
        autoCompleteTextViewSection?.isEnabled = false
        sectionLayout?.isEnabled = false
        autoCompleteTextViewTimeSlot?.isEnabled = false
        textInputLayoutTimeSlot?.isEnabled = false
        recyclerView?.visibility = View.GONE
    }

    /**
     * The dropdown lists viewModel.coursesTitles as they are on success. The clicked position is
     * passed to onCourseSelected, so it must index the same list the view model keeps.
     */
    private fun initCoursesAdapter() {
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.coursesTitles
        )
        autoCompleteTextViewCourses?.setAdapter(adapter)
        autoCompleteTextViewCourses?.setOnItemClickListener { _, _, position, _ ->
            hideMenuItem()
            autoCompleteTextViewCourses?.hideKeyboard()
            coursesLayout?.hideKeyboard()
            // Each click starts a new observation of the LiveData returned for that course.
            viewModel.onCourseSelected(position).observe(this, Observer {
                handleSectionsResource(it)
            })
        }
    }

    /**
     * Enables the section field and lists viewModel.sectionTitles. The chosen position goes to
     * onSectionSelected.
     */
    private fun initSectionsAdapter() {
        sectionLayout?.isEnabled = true
        autoCompleteTextViewSection?.isEnabled = true
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.sectionTitles
        )
        autoCompleteTextViewSection?.setAdapter(adapter)
        autoCompleteTextViewSection?.setOnItemClickListener { _, _, position, _ ->
            hideMenuItem()
            autoCompleteTextViewSection?.hideKeyboard()
            sectionLayout?.hideKeyboard()
            // A new section clears the time slot and hides any student list shown for the old one.
            autoCompleteTextViewTimeSlot?.setText("")
            recyclerView?.visibility = View.GONE
            textInputLayoutTimeSlot?.helperText =
                resources.getString(R.string.helper_text_fragment_take_attendance_time_slots)
            viewModel.onSectionSelected(position).observe(this, Observer {
                handleTimeSlotsResource(it)
            })
        }
    }

    private fun handleTimeSlotsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                handleTimeSlotsLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleTimeSlotsSuccessResource()
            }
            is Resource.Error -> {
                handleTimeSlotsErrorResource(resource)
            }
        }
    }

    /**
     * Time-slot loading uses the modal progress dialog rather than the page's progress bar, so the
     * form stays visible.
     */
    private fun handleTimeSlotsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    private fun handleTimeSlotsSuccessResource() {
        initTimeSlotsAdapter()
    }

    /**
     * Also called after each students success, which rebuilds the time-slot dropdown from the
     * current viewModel.timeSlotTitles.
     */
    private fun initTimeSlotsAdapter() {
        autoCompleteTextViewTimeSlot?.isEnabled = true
        textInputLayoutTimeSlot?.isEnabled = true
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.timeSlotTitles
        )
        autoCompleteTextViewTimeSlot?.setAdapter(adapter)
        autoCompleteTextViewTimeSlot?.setOnItemClickListener { _, _, position, _ ->
            hideMenuItem()
            autoCompleteTextViewTimeSlot?.hideKeyboard()
            textInputLayoutTimeSlot?.hideKeyboard()
            textInputLayoutTimeSlot?.helperText = ""
            // The position is stored so that later load-more requests ask for the same slot. Page
            // 1 is then requested for it.
            viewModel.setTimeSlotPosition(position)
            viewModel.onTimeSlotSelected(position, 1).observe(this, Observer {
                handleStudentsResource(it)
            })
        }
    }

    private fun handleStudentsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                handleStudentsLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleStudentsSuccessResource()
            }
            is Resource.Error -> {
                handleStudentsErrorResource(resource)
            }
        }
    }

    /**
     * The scan-faces item is disabled while students load. Only handleStudentsSuccessResource
     * enables it again.
     */
    private fun handleStudentsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
            disableMenuItem()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Also handles face-attendance results from onActivityResult, because they go through
     * handleStudentsResource too.
     */
    private fun handleStudentsSuccessResource() {
        // The first page gets a fresh adapter, while later pages are added to the existing one.
        if (viewModel.currentPage == 1) {
            initStudentAdapter()
        } else {
            studentsAdapter?.notifyDataSetChanged()
        }
        // Signals to the adapter that a page request has finished.
        studentsAdapter?.finishLoading()
        initTimeSlotsAdapter()
        showMenuItem()
        enableMenuItem()
    }

    /**
     * Hiding happens on any new dropdown choice. Showing happens only after students load, so
     * scanning needs a loaded student list.
     */
    private fun hideMenuItem() {
        scanFaceMenuItem?.findItem(R.id.item_menu_fragment_take_attendance_scan_faces)?.isVisible =
            false
    }

    private fun showMenuItem() {
        scanFaceMenuItem?.findItem(R.id.item_menu_fragment_take_attendance_scan_faces)?.isVisible =
            true
    }

    private fun disableMenuItem() {
        scanFaceMenuItem?.findItem(R.id.item_menu_fragment_take_attendance_scan_faces)?.isEnabled =
            false
    }

    private fun enableMenuItem() {
        scanFaceMenuItem?.findItem(R.id.item_menu_fragment_take_attendance_scan_faces)?.isEnabled =
            true
    }

    /**
     * Each new adapter receives the view model and this fragment, and it replaces the previous one
     * on the recycler view.
     */
    private fun initStudentAdapter() {
        recyclerView?.visibility = View.VISIBLE
        studentsAdapter = TakeAttendanceStudentsAdapter(viewModel, this)
        // Requests the page given by the adapter for the stored time slot, using position 0 if
        // none was stored.
        studentsAdapter?.setOnLoadMoreListener { requestPage: Int ->
            viewModel.onTimeSlotSelected(viewModel.timeSlotPosition ?: 0, requestPage).observe(this,
                Observer {
                    handleStudentsResource(it)
                })
        }
        recyclerView?.adapter = studentsAdapter
    }

    /**
     * The message is shown and the list is hidden, so a failed page load hides rows that were
     * already loaded.
     */
    private fun handleStudentsErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        recyclerView?.visibility = View.GONE
    }

    /**
     * A time-slot failure only shows a toast and leaves the fields as they were.
     */
    private fun handleTimeSlotsErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Section and course failures go to the shared ErrorView rather than a toast.
     */
    private fun handleSectionsErrorResource(
        resource: Resource.Error
    ) {
        errorView?.setError(resource)
    }

    private fun handleCoursesErrorResource(
        resource: Resource.Error
    ) {
        errorView?.setError(resource)
    }

    /**
     * The scan-faces item opens FilePickerActivity set to show images only and to allow taking a
     * photo, and it skips zero-size files. The super result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_take_attendance_scan_faces) {
            val intent = Intent(requireContext(), FilePickerActivity::class.java)
            intent.putExtra(
                FilePickerActivity.CONFIGS,
                Configurations.Builder()
                    .setMaxSelection(-1)
                    .setCheckPermission(true)
                    .setShowFiles(false)
                    .setShowImages(true)
                    .setShowAudios(false)
                    .setShowVideos(false)
                    .enableImageCapture(true)
                    .setSkipZeroSizeFiles(true)
                    .build()
            )
            startActivityForResult(intent, ATTACH_ATTACHMENT_REQUEST_CODE)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reacts only when all three conditions are met: the scan request code, RESULT_OK, and
     * non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ATTACH_ATTACHMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val attachments: ArrayList<MediaFile>? = data.getParcelableArrayListExtra(
                FilePickerActivity.MEDIA_FILES
            )
            // Builds two parallel lists in the picker's order, with the path and MIME type of the
            // same file at the same index. For example, two picked images give paths [p0, p1] and
            // mimeTypes [m0, m1]. A null file or null field becomes an empty string, so the lists
            // stay the same length.
            val paths = arrayListOf<String>()
            attachments?.forEachIndexed { index, mediaFile ->
                paths.add(index, mediaFile?.path ?: "")
            }
            val mimeTypes = arrayListOf<String>()
            attachments?.forEachIndexed { index, mediaFile ->
                mimeTypes.add(index, mediaFile?.mimeType ?: "")
            }
            // If the picker returned no list, both lists are empty and the call is still made.
            viewModel.takeAttendanceByFace(
                paths,
                mimeTypes
            ).observe(this, Observer { resource ->
                handleStudentsResource(resource)
            })
        }
    }

    private companion object {
        /**
         * Links the picker's result in onActivityResult to the request started in
         * onOptionsItemSelected.
         */
        private const val ATTACH_ATTACHMENT_REQUEST_CODE = 104
    }
}
