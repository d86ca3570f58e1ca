/*
 * A bottom sheet form that collects an experience's job title, type, company, description and
 * start and end dates, prefilled from an existing entry when modifying. Submitting runs the base
 * class's validator over the @NotEmpty fields. Once they pass, the two dates are parsed and
 * compared, and the values go to the injected view model only if start is not after end. The
 * LiveData that call returns then drives a loading state, an error toast, or a success toast
 * followed by a refresh of the owning fragment and dismissal. Views are looked up in onViewCreated
 * and released in onDestroyView.
 */
package com.dratelin.profile.experiences.addExperiences

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.data.models.profile.Experiences
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.experiences.ExperiencesFragmentRefresh
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Bottom sheet that creates or edits one experience entry. Mode is MODE_CREATE or MODE_MODIFY;
 * experience supplies the prefilled values and id when modifying, and fragment is refreshed after
 * a successful save. A sheet the system re-creates (after a rotation) has no fragment, mode or
 * experience, so it closes at once.
 */
class AddExperienceBottomSheet(
    private val fragment: ExperiencesFragmentRefresh?,
    private val mode: Int,
    private val experience: Experiences?

) : BaseBottomSheetValidationDialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Used only by the system to re-create the sheet.
     */
    constructor() : this(null, MODE_CREATE, null)

    /**
     * View references filled by findViews and set back to null in onDestroyView, so the sheet
     * keeps no views once its view is destroyed.
     */
    private var buttonSubmit: Button? = null
    private var progressBar: ProgressBar? = null
    private var closeImageView: AppCompatImageView? = null
    private var textViewTitle: AppCompatTextView? = null

    /**
     * Supplied through injection from the module below, which gets it from a ViewModelProvider
     * owned by this sheet.
     */
    @Inject
    lateinit var viewModel: AddExperienceViewModel

    /**
     * Each message is what the validator reports when its field is blank; all six date and text
     * fields must be non-empty before onValidationSucceeded runs.
     */
    @NotEmpty(message = "validation_bottom_sheet_add_experience_job_title")
    private var editTextJobTitle: EditText? = null

    @NotEmpty(message = "validation_bottom_sheet_add_experience_description")
    private var editTextDescription: EditText? = null

    @NotEmpty(message = "validation_bottom_sheet_add_experience_job_type")
    private var editTextJobType: EditText? = null

    @NotEmpty(message = "validation_bottom_sheet_add_experience_company_name")
    private var editTextCompanyName: EditText? = null

    @NotEmpty(message = "validation_bottom_sheet_add_experience_start_date")
    private var editTextStartDate: EditText? = null

    @NotEmpty(message = "validation_bottom_sheet_add_experience_end_date")
    private var editTextEndDate: EditText? = null

    // The date field the open date picker writes into
    private var editTextDate: EditText? = null

    /**
     * Starting date for both pickers: today at first, then the last date picked in either picker,
     * since onDateSet overwrites these three fields; month is zero-based as in Calendar.MONTH.
     */
    private var currentDayCalendar = Calendar.getInstance()
    private var year = currentDayCalendar.get(Calendar.YEAR)
    private var month = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth = currentDayCalendar.get(Calendar.DAY_OF_MONTH)


    override val layoutId: Int
        get() = R.layout.bottom_sheet_add_experiences


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning dismiss()'s Unit ends the method early, so none of the view setup below runs
        // for a sheet without a fragment.
        if (fragment == null) return dismiss()
        // findViews must run first, because the listeners and the prefill work on the fields it
        // fills.
        findViews()
        initListener()
        prepareBottomSheet()
    }


    private fun findViews() {
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_experiences_submit)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
        closeImageView = view?.findViewById(R.id.image_view_bottom_sheet_close)
        editTextJobTitle = view?.findViewById(R.id.edit_text_bottom_sheet_job_title)
        editTextJobType = view?.findViewById(R.id.edit_text_bottom_sheet_job_type)
        editTextCompanyName = view?.findViewById(R.id.edit_text_bottom_sheet_company_name)
        editTextDescription = view?.findViewById(R.id.edit_text_bottom_sheet_description)
        editTextStartDate = view?.findViewById(R.id.edit_text_bottom_sheet_start_date)
        editTextEndDate = view?.findViewById(R.id.edit_text_bottom_sheet_end_date)
        textViewTitle = view?.findViewById(R.id.text_view_bottom_sheet_sheet_title)
    }

    private fun prepareBottomSheet() {
        if (mode == MODE_MODIFY) {
            textViewTitle?.text = getString(R.string.bottom_sheet_add_experiences_title_edit)
            // The EditText text property takes an Editable, hence the builder; a missing value
            // leaves the field empty, which the @NotEmpty rule rejects on submit.
            editTextJobTitle?.text = SpannableStringBuilder(experience?.jobTitle ?: "")
            editTextDescription?.text = SpannableStringBuilder(experience?.description ?: "")
            editTextJobType?.text = SpannableStringBuilder(experience?.jobType ?: "")
            editTextCompanyName?.text = SpannableStringBuilder(experience?.companyName ?: "")
            editTextStartDate?.text = SpannableStringBuilder(experience?.startDate ?: "")
            editTextEndDate?.text = SpannableStringBuilder(experience?.endDate ?: "")

        } else {
            textViewTitle?.text = getString(R.string.bottom_sheet_add_experiences_title_add)
        }
    }

    private fun initListener() {
        buttonSubmit?.setOnClickListener {
            // Only starts validation; saving happens in onValidationSucceeded after every rule
            // passes.
            validator.validate()
        }

        closeImageView?.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        editTextStartDate?.setOnClickListener {

            DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                year,
                month,
                dayOfMonth
            ).show()
            // Both pickers share this sheet as their listener, so this records which field
            // onDateSet should write into; it is set before the user can pick a date.
            editTextDate = editTextStartDate

        }

        editTextEndDate?.setOnClickListener {

            DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                year,
                month,
                dayOfMonth
            ).show()
            editTextDate = editTextEndDate
        }

    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Stored so the next picker, start or end, opens on the date just chosen.
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        // The picker's month is zero-based, hence month + 1; choosing 5 March 2020 arrives as
        // 2020, 2, 5 and is passed to the format string as 2020, 3, 5.
        editTextDate?.setText(
            getString(
                R.string.text_fragment_add_experience_date_format,
                year,
                month + 1,
                dayOfMonth
            )
        )
        // The EditText is wrapped by the TextInputLayout's inner frame
        removeError(editTextDate?.parent?.parent as TextInputLayout)
    }

    override fun onValidationSucceeded() {


        // Locale.US keeps parsing independent of the device's locale settings.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var start: Date? = null
        var end: Date? = null
        try {
            start = simpleDateFormat.parse(editTextStartDate?.text?.toString() ?: "")
            end = simpleDateFormat.parse(editTextEndDate?.text?.toString() ?: "")

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val startCalendar = Calendar.getInstance()
        startCalendar.time = start

        val endCalendar = Calendar.getInstance()
        endCalendar.time = end

        // after() is false for equal instants, so identical start and end dates are saved; start
        // 2021-01-01 with end 2020-12-31 only shows the toast and nothing is sent.
        if (startCalendar.after(endCalendar)) {
            Toast.makeText(context, getString(R.string.toast_bottom_sheet_add_experience_start_befor_end), Toast.LENGTH_LONG).show()

        } else {
            // id is taken from experience and is null when none was passed. Each submit makes a
            // new call and observes its LiveData with this sheet as lifecycle owner, so updates
            // stop once the sheet is destroyed.
            viewModel.addUserExperiences(
                mode = mode,
                id = experience?.id,
                jobTitle = editTextJobTitle?.text?.toString() ?: "",
                jobType = editTextJobType?.text?.toString() ?: "",
                companyName = editTextCompanyName?.text?.toString() ?: "",
                startDate = editTextStartDate?.text?.toString() ?: "",
                endDate = editTextEndDate?.text?.toString() ?: "",
                description = editTextDescription?.text?.toString() ?: ""

            ).observe(this, Observer {
                handleResource(it)
            })
        }

    }


    /**
     * Routes each emitted state to its handler; Loading carries whether the busy state should be
     * shown or cleared.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While loading, the button is disabled and its label cleared so it cannot be pressed
        // again; the label and button come back when loading ends.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonSubmit?.isEnabled = false
            buttonSubmit?.text = ""
        } else {
            progressBar?.visibility = View.GONE
            buttonSubmit?.isEnabled = true
            buttonSubmit?.text = getString(R.string.submit)
        }
    }

    private fun handleSuccessResource() {
        // Toast choice checks for MODE_CREATE while prepareBottomSheet checks for MODE_MODIFY.
        if (mode == MODE_CREATE) {
            Toast.makeText(context, getString(R.string.saved), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, getString(R.string.edited), Toast.LENGTH_SHORT).show()
        }
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        // The owning fragment is refreshed before the sheet is dismissed, so it can reload the
        // entry just saved.
        fragment?.refresh()
        dismiss()
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // Only the error's message is shown; the form stays open with its values so the user can
        // submit again.
        Toast.makeText(context, resource.error.message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        buttonSubmit = null
        progressBar = null
        closeImageView = null
        editTextJobTitle = null
        editTextDescription = null
        editTextJobType = null
        editTextCompanyName = null
        editTextStartDate = null
        editTextEndDate = null
        textViewTitle = null
        // References are cleared before the base class tears down the view.
        super.onDestroyView()
    }

    companion object {
        /**
         * Mode values passed to the constructor and to addUserExperiences.
         */
        const val MODE_CREATE = 0
        const val MODE_MODIFY = 1
        const val YEAR_PICKER_STARTING_YEAR = 1990
    }

}
