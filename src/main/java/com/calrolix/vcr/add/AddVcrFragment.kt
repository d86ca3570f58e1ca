/*
 * Shows a form that creates a new vcr or edits the one passed in navigation args, and sends it
 * through AddVcrViewModel. onViewCreated runs its steps in a fixed order: look up views, fill the
 * dropdowns, prefill from args, attach listeners, then load lectures. The date and time pickers,
 * the lecture picker activity and the dropdowns write into shared fields (year, month, hour,
 * selected positions, allowLaunchVcr) and into the form text. Submit runs the validator, and
 * onValidationSucceeded reads that state and observes the save result, popping back on success.
 */
package com.calrolix.vcr.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TimePicker
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.calrolix.vcr.databinding.FragmentAddVcrBinding
import com.calrolix.vcr.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.selection.MultiSelectionActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

@Screen("Add Vcr")
class AddVcrFragment : BaseValidationFragment(),
    TimePickerDialog.OnTimeSetListener,
    DatePickerDialog.OnDateSetListener {

    /**
     * Assigned by dependency injection; it must be set before onViewCreated, because getLectures
     * and the lecture picker read it there.
     */
    @Inject
    lateinit var viewModel: AddVcrViewModel

    private val args by navArgs<AddVcrFragmentArgs>()
    /**
     * Starts at the current moment and seeds the picker fields below; onDateSet also writes the
     * picked day into it so it can be formatted.
     */
    private val currentDayCalendar = Calendar.getInstance()

    @NotEmpty(message = "validation_fragment_add_vcr_title")
    private var editTextTitle: TextInputEditText? = null

    @NotEmpty(message = "validation_fragment_add_vcr_sharing_status")
    private var autoCompleteTextViewSharingStatus: AutoCompleteTextView? = null

    /**
     * Index the user picked in the duration dropdown, set by its item click listener and by
     * setDuration.
     */
    private var selectedDurationPosition: Int = 0
    /**
     * Dropdown index that onValidationSucceeded sends as the sharing status, turned into a string,
     * so position 2 is sent as "2".
     */
    private var selectedSharingStatusPosition: Int = 0

    @NotEmpty(message = "validation_fragment_add_vcr_duration")
    private var autoCompleteTextViewDuration: AutoCompleteTextView? = null
    private var inputDuration: TextInputLayout? = null
    private var inputSharing: TextInputLayout? = null

    @NotEmpty(message = "validation_fragment_add_vcr_starting_time")
    private var editTextStartingTime: EditText? = null

    @NotEmpty(message = "validation_fragment_add_vcr_starting_date")
    private var editTextStartingDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_vcr_lectures")
    private var editTextLectures: EditText? = null

    /**
     * Filled by initSharingStatusAdapter; setSharingStatus reads it, so it must be loaded first.
     */
    private var sharingStatuses: Array<String>? = null

    private var linearLayoutParent: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null

    private var buttonSubmit: Button? = null
    private var progressBarSubmit: ProgressBar? = null

    private var checkBoxAllowStartVcr: CheckBox? = null

    /**
     * Picker state. The month is zero-based here, as DatePickerDialog expects, except while it
     * holds the value parsed from args in the date click listener.
     */
    private var year = currentDayCalendar[Calendar.YEAR]
    private var month = currentDayCalendar[Calendar.MONTH]
    private var dayOfMonth = currentDayCalendar[Calendar.DAY_OF_MONTH]

    private var hourOfDay = currentDayCalendar[Calendar.HOUR_OF_DAY]
    private var minute = currentDayCalendar[Calendar.MINUTE]

    /**
     * Sent with every save; it stays "1" unless the checkbox is unchecked.
     */
    private var allowLaunchVcr: String = ALLOW_START

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_add_vcr

    override fun isBindingEnabled(): Boolean = true

    /**
     * Order matters: findViews fills the fields that every later step uses. The sharing-status
     * adapter runs before bindData so that setSharingStatus can find the loaded labels.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initDurationAdapter()
        initSharingStatusAdapter()
        bindData()
        initListeners()
        initSubmitButtonListener()
        initStartingDateTimeListener()
        initLecturesListener()
        initErrorViewListener()
        getLectures()
    }

    /**
     * Each lookup goes through the fragment's view and leaves a field null if the id is missing;
     * every later use is null-safe. Then it sets the bar title and the keyboard hiding.
     */
    private fun findViews() {

        autoCompleteTextViewDuration = view
            ?.findViewById(R.id.auto_complete_text_view_fragment_add_vcr_duration)
        inputSharing = view
            ?.findViewById(R.id.text_input_fragment_add_vcr_sharing_status)

        inputDuration = view
            ?.findViewById(R.id.text_input_fragment_add_vcr_duration)
        editTextStartingTime = view
            ?.findViewById(R.id.edit_text_fragment_add_vcr_starting_time)
        editTextStartingDate = view
            ?.findViewById(R.id.edit_text_fragment_add_vcr_starting_date)
        editTextLectures = view
            ?.findViewById(R.id.edit_text_fragment_add_vcr_lectures)
        linearLayoutParent = view
            ?.findViewById(R.id.linear_layout_fragment_add_vcr_parent)
        progressBar = view
            ?.findViewById(R.id.progress_bar_fragment_add_vcr)
        errorView = view
            ?.findViewById(R.id.error_view_fragment_add_vcr)
        buttonSubmit = view
            ?.findViewById(R.id.button_fragment_add_vcr_submit)
        editTextTitle = view
            ?.findViewById(R.id.edit_text_fragment_add_vcr_title)
        progressBarSubmit = view
            ?.findViewById(R.id.progress_bar_fragment_add_vcr_submit)

        autoCompleteTextViewSharingStatus = view
            ?.findViewById(R.id.auto_complete_text_view_fragment_add_vcr_sharing_status)

        checkBoxAllowStartVcr = view
            ?.findViewById(R.id.checkbox_fragment_add_vcr_allow_launch_vcr)

        showTitle()
        hideTheKeyboardListener()
    }

    /**
     * Clicking the sharing layout or either dropdown hides the soft keyboard; all three handlers
     * hide it through inputSharing.
     */
    private fun hideTheKeyboardListener() {
        inputSharing?.setOnClickListener {
            inputSharing?.hideKeyboard()
        }
        inputSharing?.setOnClickListener {
            inputSharing?.hideKeyboard()
        }

        autoCompleteTextViewDuration?.setOnClickListener {
            inputSharing?.hideKeyboard()
        }
        autoCompleteTextViewSharingStatus?.setOnClickListener {
            inputSharing?.hideKeyboard()
        }
    }

    /**
     * The title is the vcr's title when editing, or the create string when no vcr was passed.
     */
    private fun showTitle() {
        if (args.vcr != null) {
            (activity as AppCompatActivity).supportActionBar?.title = args.vcr?.title
        } else {
            (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.create_vcr)
        }
    }

    private fun bindData() {
        bind<FragmentAddVcrBinding> { binding -> binding?.vcr = args.vcr }
        setDuration()
        setSharingStatus()
    }

    /**
     * Only when editing: it finds the stored duration in DURATIONS and shows that number in the
     * dropdown.
     */
    private fun setDuration() {
        if (args.vcr != null) {
            val intArray = DURATIONS.toList()
            // A null or non-numeric duration becomes 0, which is outside 30..280, so nothing is
            // preselected.
            val durationInt = args.vcr?.duration?.toIntOrNull() ?: 0
            // indexOf on the range gives the offset from 30; for example, a duration of "60" gives
            // index 30, and the field shows "60".
            val index = intArray.indexOf(durationInt)
            if (index != -1) {
                val duration = intArray[index]
                selectedDurationPosition = index
                autoCompleteTextViewDuration?.setText(duration.toString(), false)
            }
        }
    }

    private fun setSharingStatus() {
        if (args.vcr != null) {
            // A missing or non-numeric status falls back to index 1. The number is used directly
            // as a position in the sharingStatuses array.
            val index = args.vcr?.sharingStatus?.toIntOrNull() ?: 1
            val status = sharingStatuses?.get(index)
            selectedSharingStatusPosition = index
            autoCompleteTextViewSharingStatus?.setText(status, false)
        }
    }

    private fun initSubmitButtonListener() {
        buttonSubmit?.setOnClickListener {
            validator.validate()
        }
    }

    /**
     * The item listener keeps the picked index and clears the error on the enclosing
     * TextInputLayout, which is two parents up from the field inside the Material layout.
     */
    private fun initDurationAdapter() {
        val durations = resources.getStringArray(R.array.vcr_filter_duration)
        val adapter = ArrayAdapter<String>(requireContext(),
            R.layout.dropdown_menu_popup_item, durations)
        autoCompleteTextViewDuration?.setAdapter(adapter)
        autoCompleteTextViewDuration?.setOnItemClickListener { _, _, i, _ ->
            selectedDurationPosition = i
            removeError(autoCompleteTextViewDuration?.parent?.parent as TextInputLayout)
        }
    }

    private fun initSharingStatusAdapter() {
        sharingStatuses = resources
            .getStringArray(R.array.fragment_add_vcr_sharing_status_entries)
        val adapter = ArrayAdapter<String>(requireContext(),
            R.layout.dropdown_menu_popup_item, sharingStatuses ?: emptyArray())
        autoCompleteTextViewSharingStatus?.setAdapter(adapter)
        autoCompleteTextViewSharingStatus?.setOnItemClickListener { _, _, i, _ ->
            selectedSharingStatusPosition = i
            removeError(autoCompleteTextViewSharingStatus?.parent?.parent as TextInputLayout)
        }
    }

    private fun initStartingDateTimeListener() {
        editTextStartingTime?.setOnClickListener {
            if (args.vcr != null) {
                // When editing, the stored time is written as HH:mm and split on ':'. The minute
                // part is also cut at the first space, so "09:45" gives hour 9 and minute 45 for
                // the 24-hour dialog.
                val timeArray = args.vcr?.startingTime?.toString("HH:mm")?.split(':')
                hourOfDay = timeArray?.get(0)?.toInt() ?: 0
                minute =
                    timeArray?.get(1)?.split(' ')?.get(0)?.toInt() ?: 0
            }
            TimePickerDialog(requireContext(), this, hourOfDay,
                minute, true).show()
        }

        // When editing, each click parses the stored date again, so the dialog opens on the stored
        // value instead of the last pick.
        editTextStartingDate?.setOnClickListener {
            if (args.vcr != null) {
                val dateArray = args.vcr?.getDate()?.split('-')
                year = dateArray?.get(0)?.toInt() ?: 0
                month = dateArray?.get(1)?.toInt() ?: 0
                dayOfMonth = dateArray?.get(2)?.toInt() ?: 0
                // The stored month is one-based: a "03" part gives 3, and passing 3 - 1 = 2
                // selects March in the zero-based dialog.
                DatePickerDialog(requireContext(), R.style.AppTheme_PickerTheme,
                    this, year, month - 1, dayOfMonth).show()
            } else {
                DatePickerDialog(requireContext(), R.style.AppTheme_PickerTheme,
                    this, year, month, dayOfMonth).show()
            }
        }
    }

    /**
     * It keeps the picked time for the next dialog, formats it with the string resource, shows it
     * as hh:mm a and clears the field's error.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        this.hourOfDay = hourOfDay
        this.minute = minute
        val timeForServer = getString(R.string.text_fragment_add_vcr_time_format,
            hourOfDay, minute)
        val time = timeForServer.toDate("HH:mm").toString("hh:mm a")
        editTextStartingTime?.setText(time)
        removeError(editTextStartingTime?.parent?.parent as TextInputLayout)
    }

    /**
     * DatePicker gives a zero-based month, and the Calendar fields take that scale as well, so
     * month 2 is written as -03- by yyyy-MM-dd. Locale.US keeps the digits ASCII.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        currentDayCalendar.set(Calendar.YEAR, year)
        currentDayCalendar.set(Calendar.MONTH, month)
        currentDayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        editTextStartingDate?.setText(format.format(currentDayCalendar.time))
        removeError(editTextStartingDate?.parent?.parent as TextInputLayout)
    }

    /**
     * It opens the multi-selection screen with all lectures and the ones already chosen, so
     * earlier picks stay checked.
     */
    private fun initLecturesListener() {
        editTextLectures?.setOnClickListener {
            MultiSelectionActivity.start(
                fragment = this,
                selectables = viewModel.lectures,
                selected = viewModel.selectedLectures
            )
        }
    }

    /**
     * It acts only when MultiSelectionActivity reports a completed selection; cancelled or
     * unrelated results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (MultiSelectionActivity.isDone(requestCode, resultCode, data)) {
            addLectureChips(
                MultiSelectionActivity.getSelectedFilterFromIntent(data)
            )
        }
    }

    /**
     * It stores the picks in the view model for the next picker launch, and shows the titles
     * joined by " | ", with a null title shown as empty.
     */
    private fun addLectureChips(selectables: Array<Selectable>?) {
        viewModel.selectedLectures = selectables
        editTextLectures?.setText(selectables
            ?.joinToString(" | ") { it.title ?: "" })
        removeError(editTextLectures?.parent?.parent as TextInputLayout)
    }

    private fun initErrorViewListener() {
        errorView?.setOnRetryClickListener {
            getLectures()
        }
    }

    /**
     * It is called on start and again from the error view's retry, and it observes with the
     * fragment as the lifecycle owner.
     */
    private fun getLectures() {
        viewModel.getLectures().observe(this, Observer { resource ->
            handleLecturesResource(resource)
        })
    }

    /**
     * Success needs no action here; only the loading and error states change the screen.
     */
    private fun handleLecturesResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLecturesLoadingResource(resource)
            is Resource.Error -> handleLecturesErrorResource(resource)
            else -> Unit
        }
    }

    /**
     * While loading, the progress bar replaces the whole form; otherwise the form is shown again.
     */
    private fun handleLecturesLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutParent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutParent?.visibility = View.VISIBLE
        }
    }

    private fun handleLecturesErrorResource(resource: Resource.Error) {
        Toast.makeText(activity, resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Duration is sent as the dropdown text, while the sharing status is sent as its position. The
     * vendor comes from the navigation args.
     */
    override fun onValidationSucceeded() {

        val durations = resources
            .getStringArray(R.array.vcr_filter_duration)
        val title = editTextTitle?.text?.toString()
        val date = editTextStartingDate?.text?.toString()
        val time = editTextStartingTime?.text?.toString()
        val duration = autoCompleteTextViewDuration?.text
        viewModel.onSaveClicked(
            /* title = */title,
            /* date = */date,
            /* time = */time,
            /* duration = */ duration.toString(),
            /* sharingStatus = */selectedSharingStatusPosition.toString(),
            /* vendor = */args.vendor,
            allowLaunchVcr
        ).observe(this, Observer { resource ->
            handleSubmitResource(resource)
        })
    }

    /**
     * The when has no else branch, so any other Resource type is ignored.
     */
    private fun handleSubmitResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success -> handleSubmitSuccessResource()
            is Resource.Error -> handleSubmitErrorResource(resource)
        }
    }

    /**
     * During the save, the button text is cleared and the button is disabled so the spinner shows
     * in its place and no second submit starts.
     */
    private fun handleSubmitLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarSubmit?.visibility = View.VISIBLE
            buttonSubmit?.text = ""
            buttonSubmit?.isEnabled = false
        } else {
            progressBarSubmit?.visibility = View.GONE
            buttonSubmit?.setText(R.string.button_fragment_add_vcr_save)
            buttonSubmit?.isEnabled = true
        }
    }

    /**
     * A toast appears only when creating; for both create and edit, the fragment then pops back to
     * the previous screen.
     */
    private fun handleSubmitSuccessResource() {
        context?.let {
            if (args.vcr == null) {
                Toast.makeText(it, R.string.message_fragment_add_vcr_success_message,
                    Toast.LENGTH_SHORT)
                    .show()
            }
        }
        findNavController().popBackStack()
    }

    private fun handleSubmitErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Unchecking sets "0" and checking sets "1"; the value is read when the form is saved.
     */
    private fun initListeners() {
        checkBoxAllowStartVcr?.setOnCheckedChangeListener { _, isChecked ->
            allowLaunchVcr = if (isChecked) ALLOW_START else DO_NOT_ALLOW_START
        }
    }

    private companion object {
        const val ALLOW_START = "1"
        const val DO_NOT_ALLOW_START = "0"

        const val INDEX_ZERO = 0
        const val INDEX_ONE = 1
        const val INDEX_TWO = 2
        /**
         * setDuration looks up stored durations in this range; a value's index is its offset from
         * 30.
         */
        val DURATIONS = 30..280
    }
}
