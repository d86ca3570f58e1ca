/*
 * Runs an attendance-editing screen with a date field, a section dropdown and a paged list of
 * students, all served by the injected view model. Choosing a date or a section asks the view
 * model for students, and each returned Resource either toggles a progress dialog, builds or
 * refreshes the list adapter, or shows a snackbar. The selected date lives in the year, month and
 * dayOfMonth fields, while the chosen section and current page live in the view model. Dropdown
 * position 0 is an added "all" row, so a position equals selectedSectionIndex, and the title list
 * is offset by one. onViewCreated must look up the views before listeners and loaders touch them.
 */
package com.dratelin.attendance.advisor

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attendance.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

@Screen("Advisor Attendance")
class EditAttendanceFragment : BaseFragment() {

    companion object {
        /**
         * Key passed to onResult to receive a string pair back from the screen this fragment
         * navigates to. Only the second value is used, and it goes to updateStudentStatus.
         */
        const val UPDATE_UI = "UpdateUI"
    }

    @Inject
    lateinit var viewModel: EditAttendanceViewModel

    /* Init current day */
    private val currentDayCalendar = Calendar.getInstance()
    /**
     * The date starts as today in the device time zone. Month is zero-based as in Calendar, so May
     * is stored as 4 and handleAttendanceDate shows it as 5.
     */
    var year = currentDayCalendar[Calendar.YEAR]
    var month = currentDayCalendar[Calendar.MONTH]
    var dayOfMonth = currentDayCalendar[Calendar.DAY_OF_MONTH]

    // UI variables
    private var errorView: ErrorView? = null
    private var linearLayoutContent: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    var editTextDate: EditText? = null
    private var autoCompleteTextViewSection: AppCompatAutoCompleteTextView? = null
    private var progressDialog: ProgressDialog? = null
    private var studentsAdapter: EditAttendanceStudentsAdapter? = null

    override val layoutId: Int = R.layout.fragment_edit_attendance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_take_attendance, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The order matters: the views are found first because the listeners, the date loader and the
     * adapters all read the view fields. handleAttendanceDate then writes today's date into the
     * field on first display.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProgressDialog()
        findViews()
        initListeners()
        handleAttendanceDate()
        handleSectionObserver()
        initViews()
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_take_attendance)
        editTextDate = view?.findViewById(R.id.edit_text_fragment_take_attendance_date)
        linearLayoutContent = view?.findViewById(R.id.linear_layout_fragment_take_attendance_content)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_take_attendance)
        errorView = view?.findViewById(R.id.error_view_fragment_take_attendance)
        autoCompleteTextViewSection = view?.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_section)
    }

    private fun initListeners() {
        // A new picker is built on every click, so its validator uses the time of that click.
        editTextDate?.setOnClickListener {

            val constraintsBuilder = CalendarConstraints.Builder()

            val listOfValidators = ArrayList<CalendarConstraints.DateValidator>()
            // Only days before the current instant are selectable, so future days are disabled.
            // Today's UTC midnight already lies in the past, so today stays selectable.
            listOfValidators.add(DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis))

            constraintsBuilder.setValidator(CompositeDateValidator.allOf(listOfValidators))

            val startDateBuilder = MaterialDatePicker.Builder
                .datePicker()
                .setCalendarConstraints(constraintsBuilder.build())

            val datePicker = startDateBuilder.build()
            datePicker.addOnPositiveButtonClickListener {
                val calendarDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // The picker returns epoch milliseconds for the chosen day at UTC midnight; they
                // are converted through a UTC Calendar to get the year, month and day fields.
                calendarDate.time = Date(it)
                // The stored fields are overwritten first, because handleAttendanceDate reads them
                // to reformat the text and reload students.
                year = calendarDate[Calendar.YEAR]
                month = calendarDate[Calendar.MONTH]
                dayOfMonth = calendarDate[Calendar.DAY_OF_MONTH]

                editTextDate?.setText("${calendarDate[Calendar.YEAR]}- ${calendarDate[Calendar.MONTH]}-${calendarDate[Calendar.DAY_OF_MONTH]}")
                handleAttendanceDate()
            }
            datePicker.show(childFragmentManager, "datePickerTag")
        }

        autoCompleteTextViewSection?.setOnClickListener {
            hideKeyboard()
        }
        // Each emission is an adapter position, and only that row is redrawn. This does nothing
        // while no adapter exists yet.
        viewModel.statusChangedLiveData.observe(viewLifecycleOwner) {
            studentsAdapter?.notifyItemChanged(it)
        }
    }

    /**
     * Formats the stored date into the field and passes it to the view model. Students are
     * reloaded only once a section has been picked, since -1 means none is picked yet.
     */
    internal fun handleAttendanceDate() {
        val date = getString(
            R.string.text_fragment_take_attendance_date_format,
            year,
            month + 1,
            dayOfMonth
        )
        editTextDate?.setText(date)
        viewModel.setDate(year, month, dayOfMonth)

        if (viewModel.selectedSectionIndex != -1) {
            viewModel.getStudents(viewModel.selectedSectionIndex)
                .observe(this) { resource ->
                    handleStudentsResource(resource)
                }
        }
    }

    private fun handleSectionObserver() {
        // Also called again by the retry button in handleSectionsErrorResource to observe sections
        // once more.
        viewModel.sections.observe(viewLifecycleOwner) { resource ->
            handleSectionsResource(resource)
        }
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(R.string.please_wait))
    }

    private fun initViews() {
        // Runs when the follow-up screen returns a pair. It confirms with a snackbar, updates the
        // student's status, restores the dropdown text and reloads the current section.
        onResult<Pair<String, String>>(UPDATE_UI)?.observe(viewLifecycleOwner) { pair ->
            view?.let {
                Snackbar.make(it, R.string.success_left_with_permission, Snackbar.LENGTH_SHORT)
                    .show()
            }
            studentsAdapter?.updateStudentStatus(pair.second)
            val sectionIndex = viewModel.selectedSectionIndex
            if (sectionIndex >= 0) {
                // Undoes the one-row offset: index 0 is the "all" label, and index 3 maps to
                // sectionTitles[2]. The false argument sets the text without opening the filter
                // popup.
                val sectionTitle = if (sectionIndex == 0) getString(R.string.label_row_filter_all)
                else viewModel.sectionTitles.getOrNull(sectionIndex - 1)
                sectionTitle?.let { autoCompleteTextViewSection?.setText(it, false) }
            }
            // After returning from the attachment screen the list is refetched from page 1.
            viewModel.getStudents(viewModel.selectedSectionIndex, 1).observe(this) { handleStudentsResource(it) }
        }
    }

    private fun handleSectionsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSectionsLoadingResource(resource)
            is Resource.Success -> handleSectionsSuccessResource()
            is Resource.Error -> handleSectionsErrorResource(resource)
        }
    }

    private fun handleSectionsLoadingResource(resource: Resource.Loading) {
        // The show flag swaps between the full-screen progress bar and the content for the section
        // load.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutContent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutContent?.visibility = View.VISIBLE
        }
    }

    private fun handleSectionsSuccessResource() {
        val sections = viewModel.sectionTitles.toMutableList()
        // The "all" label is inserted at position 0, so the first real section sits at position 1.
        sections.add(0, getString(R.string.label_row_filter_all))
        val sectionsAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            sections.toList()
        )
        autoCompleteTextViewSection?.setAdapter(sectionsAdapter)
        autoCompleteTextViewSection?.setOnItemClickListener { _, _, position, _ ->
            if (position != viewModel.selectedSectionIndex) {
                viewModel.selectedSectionIndex = position

                viewModel.getStudents(position, 1).observe(this) {
                    handleStudentsResource(it)
                }
            }
        }
    }

    /**
     * Every student request sends its results here: the date change, the section pick, a returned
     * result and load-more.
     */
    internal fun handleStudentsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleStudentsLoadingResource(resource)
            is Resource.Success -> handleStudentsSuccessResource()
            is Resource.Error -> handleStudentsErrorResource(resource)
        }
    }

    private fun handleStudentsLoadingResource(resource: Resource.Loading) {
        // Student loads use a blocking dialog rather than the section progress bar.
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    private fun handleStudentsSuccessResource() {
        // Page 1 means a fresh list, so the adapter is rebuilt. Later pages reuse the adapter and
        // only signal that the data grew. finishLoading is called in both cases.
        if (viewModel.currentPage == 1) {
            initStudentAdapter()
        } else {
            studentsAdapter?.notifyDataSetChanged()
        }
        studentsAdapter?.finishLoading()
    }

    private fun initStudentAdapter() {
        recyclerView?.visibility = View.VISIBLE
        // The click callback gets a row position and passes four values: the date text, the
        // student's name, the student id, and the section id. The student id and section id become
        // empty strings when they are missing.
        studentsAdapter = EditAttendanceStudentsAdapter(viewModel, this) {
            studentsAdapter?.notifyItemChanged(it)
            findNavController().navigate(
                EditAttendanceFragmentDirections.editAttendanceAttachmentDirection(
                    editTextDate?.text.toString(),
                    viewModel.getStudent(it)?.fullName,
                    viewModel.getStudent(it)?.studentId ?: "",
                    viewModel.selectedSectionId ?: ""
                )
            )
        }
        recyclerView?.adapter = studentsAdapter
        // The listener receives a page number and requests that page for the selected section.
        studentsAdapter?.setOnLoadMoreListener {
            viewModel.getStudents(viewModel.selectedSectionIndex, it).observe(this) {
                handleStudentsResource(it)
            }
        }
    }

    private fun handleStudentsErrorResource(resource: Resource.Error) {
        view?.let {
            // The error message is shown, and the adapter is rebuilt anyway so the list still
            // shows what the view model holds.
            Snackbar.make(it, resource.error.message.toString(), Snackbar.LENGTH_LONG).show()
        }
        initStudentAdapter()
    }

    private fun handleSectionsErrorResource(resource: Resource.Error) {
        // The error view displays the failed resource, and its retry button observes sections
        // again.
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            handleSectionObserver()
        }
    }
}
