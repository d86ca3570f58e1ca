/*
 * Collects one education entry in a bottom sheet and sends it to the view model. After the view is
 * created, the view fields are looked up, listeners are wired, and the country list is requested.
 * Each change to the country text starts a city request. The submit button runs the validator, and
 * only its success callback sends the entry and observes the result. The country, city and save
 * flows all toggle the same submit button, and the nullable view fields live from findViews until
 * onDestroyView.
 */
package com.dratelin.profile.education.addEducation

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.CityResponse
import com.dratelin.data.models.profile.CountryResponse
import com.dratelin.data.models.profile.Education
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.education.EducationFragmentRefresh
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.whiteelephant.monthpicker.MonthPickerDialog

import java.util.Calendar

import javax.inject.Inject

/**
 * Bottom sheet that creates or edits one education entry. mode selects the flow: MODE_MODIFY
 * prefills every field from education, and anything else uses the add title. type only picks the
 * success toast, so "save" shows the saved message and any other value shows the edited one.
 * A sheet the system re-creates (after a rotation) has no fragment, mode or entry, so it closes at
 * once.
 */
class AddEducationBottomSheet(

    private val fragment: EducationFragmentRefresh?,

    private val mode: Int,

    private val education: Education?,

    private val type: String

) : BaseBottomSheetValidationDialogFragment() {

    /**
     * Used only by the system to re-create the sheet.
     */
    constructor() : this(null, MODE_CREATE, null, "")

    /**
     * Must be injected before prepareBottomSheet runs, since reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var viewModel: AddEducationViewModel

    /**
     * Layout whose ids findViews looks up in the fragment's root view.
     */
    override val layoutId: Int = R.layout.bottom_sheet_education

    private var textInputLayout: TextInputLayout? = null
    private var textViewTitle: AppCompatTextView? = null
    private var buttonSubmit: Button? = null
    private var progressBar: ProgressBar? = null
    private var closeImageView: AppCompatImageView? = null
    @NotEmpty(message = "validation_bottom_sheet_add_education_from_date")
    private var fromDate: EditText? = null
    @NotEmpty(message = "validation_bottom_sheet_add_education_to_date")
    private var toDate: EditText? = null
    @NotEmpty(message = "validation_bottom_sheet_add_education_country")
    private var countryMenu: AppCompatAutoCompleteTextView? = null
    @NotEmpty(message = "validation_bottom_sheet_add_education_city")
    private var cityMenu: AppCompatAutoCompleteTextView? = null
    private var countryLayout: TextInputLayout? = null
    private var cityLayout: TextInputLayout? = null
    @NotEmpty(message = "validation_bottom_sheet_add_education_field")
    private var fieldEditText: EditText? = null
    @NotEmpty(message = "validation_bottom_sheet_add_education_description")
    private var descriptionEditText: EditText? = null
    @NotEmpty(message = "validation_bottom_sheet_add_education_school")
    private var schoolEditText: EditText? = null
    @NotEmpty(message = "validation_bottom_sheet_add_education_degree")
    private var degreeEditText: EditText? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (fragment == null) return dismiss()
        // findViews must come first, because initListener and prepareBottomSheet reach the views
        // through safe calls and would silently do nothing on null fields.
        findViews()
        initListener()
        prepareBottomSheet()
    }

    private fun prepareBottomSheet() {
        textInputLayout?.hint = getString(R.string.field_of_study)
        // The observer is bound to this fragment's lifecycle, and each emission of the country
        // request is routed through handleCountryResource.
        viewModel.getCountries().observe(this, androidx.lifecycle.Observer {
            handleCountryResource(it)
        })
        // Only the text fields are prefilled here, with a null value shown as empty text, so a
        // fromYear of "2010" appears as "2010". Country and city are filled later, once their
        // lists load.
        if (mode == MODE_MODIFY) {
            textViewTitle?.text = getString(R.string.edit_education)
            fieldEditText?.text = SpannableStringBuilder(education?.fieldOfStudy ?: "")
            descriptionEditText?.text = SpannableStringBuilder(education?.description ?: "")
            schoolEditText?.text = SpannableStringBuilder(education?.school ?: "")
            degreeEditText?.text = SpannableStringBuilder(education?.degree ?: "")
            fromDate?.text = SpannableStringBuilder(education?.fromYear ?: "")
            toDate?.text = SpannableStringBuilder(education?.toYear ?: "")
        } else {
            textViewTitle?.text = getString(R.string.add_education)
        }
    }

    /**
     * Only Loading and Success are handled, so any other state, an error included, leaves the
     * country UI unchanged.
     */
    private fun handleCountryResource(resource: Resource<BaseWrapper<CountryResponse>>) {
        if (resource is Resource.Loading) {
            handleCountryLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            handleCountrySuccessResource(resource)
        }
    }

    private fun handleCountryLoadingResource(resource: Resource.Loading) {
        // While countries load, submit is disabled and both dropdowns are hidden, and INVISIBLE
        // keeps their space. When loading ends, only the country dropdown is shown again; the city
        // dropdown waits for its own loading to end with show false.
        if (resource.show) {
            buttonSubmit?.isEnabled = false
            countryLayout?.visibility = View.INVISIBLE
            cityLayout?.visibility = View.INVISIBLE
        } else {
            buttonSubmit?.setText(R.string.submit)
            buttonSubmit?.isEnabled = true
            countryLayout?.visibility = View.VISIBLE
        }
    }

    private fun handleCountrySuccessResource(resource: Resource<BaseWrapper<CountryResponse>>) {
        // The menu lists each country's nameEng. Setting the saved country text fires the text
        // watcher, so a saved "Spain" starts getCities("Spain"), and with no entry the request is
        // made for an empty name.
        val cFromServer = resource.element<BaseWrapper<CountryResponse>>()?.data?.countries
        val countryNames = cFromServer?.map { country -> country.nameEng }

        val adapter = createMenuAdapter(countryNames)
        countryMenu?.setText(
            SpannableStringBuilder(
                education?.countryName ?: ""
            )
        )
        countryMenu?.setAdapter(adapter)
    }

    private fun initListener() {

        // The save request is not sent here; it starts only from onValidationSucceeded once every
        // @NotEmpty field passes.
        buttonSubmit?.setOnClickListener {
            validator.validate()
        }

        closeImageView?.setOnClickListener {
            // Closes by moving the sheet behavior to hidden rather than calling dismiss.
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Every change to the country text, whether picked or set in code, starts a new city
        // request with its own observer.
        countryMenu?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(country: Editable?) {
                getCities(country?.toString())
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

        })

        // Both date fields open the same year-only picker, and the chosen year replaces that
        // field's text.
        fromDate?.setOnClickListener {
            createYearPickerBuilder(fromDate).show()
        }

        toDate?.setOnClickListener {
            createYearPickerBuilder(toDate).show()
        }

    }

    /**
     * The listener ignores the month and writes only the year as text, so picking 2005 gives
     * "2005". The minimum and the initially activated year are both YEAR_PICKER_STARTING_YEAR.
     */
    private fun createYearPickerBuilder(target: EditText?): MonthPickerDialog {
        return MonthPickerDialog.Builder(
            context,
            object : MonthPickerDialog.OnDateSetListener {
                override fun onDateSet(
                    selectedMonth: Int,
                    selectedYear: Int
                ) {
                    target?.setText(selectedYear.toString())
                }
            },
            Calendar.YEAR,
            Calendar.MONTH
        ).setMinYear(YEAR_PICKER_STARTING_YEAR).setActivatedYear(YEAR_PICKER_STARTING_YEAR)
            .showYearOnly().build()
    }

    /**
     * A null country is requested as an empty name. Each call registers another observer, bound to
     * this fragment's lifecycle, on the LiveData that getCities returns.
     */
    private fun getCities(countryName: String?) {
        viewModel.getCities(countryName ?: "").observe(this, androidx.lifecycle.Observer {
            handleCityResource(it)
        })
    }

    private fun handleCityResource(resource: Resource<BaseWrapper<CityResponse>>) {
        // As with countries, only Loading and Success change the UI.
        if (resource is Resource.Loading) {
            handleCityLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            handleCitySuccessResource(resource)
        }
    }

    private fun handleCityLoadingResource(resource: Resource.Loading) {
        // A city load disables submit and hides only the city dropdown, and it restores both when
        // it ends.
        if (resource.show) {
            buttonSubmit?.isEnabled = false
            cityLayout?.visibility = View.INVISIBLE
        } else {
            buttonSubmit?.isEnabled = true
            cityLayout?.visibility = View.VISIBLE
        }
    }

    private fun handleCitySuccessResource(resource: Resource<BaseWrapper<CityResponse>>) {
        // The menu lists each city's nameEng.
        val cFromServer = resource.element<BaseWrapper<CityResponse>>()?.data?.cities
        val cityNames = cFromServer?.map { city -> city.nameEng }
        val adapter = createMenuAdapter(cityNames)
        // Keep the saved city only when it is among the loaded cities
        cityNames!!.forEachIndexed { index, s ->
            println("$index: $s")
            if (s == education?.cityName) {
                cityMenu?.setText(
                    SpannableStringBuilder(
                        education?.cityName ?: ""
                    )
                )
                cityMenu?.setAdapter(adapter)
                return
            }
        }

        // Reached when no loaded name equals the saved city, as in create mode, after choosing a
        // different country, or when a saved "Lyon" is absent from the list. Clearing the text
        // makes the @NotEmpty rule demand a new choice.
        cityMenu?.setText(SpannableStringBuilder(""))

        cityMenu?.setAdapter(adapter)
    }

    /**
     * Copies the names by index into an array for the dropdown item layout. This needs an attached
     * context, a non-null list and no null names.
     */
    private fun createMenuAdapter(menuItems: List<String?>?): ArrayAdapter<String> {
        return ArrayAdapter(
            context!!,
            R.layout.profile_drop_down_menu_item,
            Array(menuItems?.size!!) { menuItems!![it]!! }
        )
    }

    /**
     * Routes each state of the save request. An error shows its message and leaves the sheet open
     * for another try.
     */
    private fun handleResource(resources: Resource<*>) {
        if (resources is Resource.Loading) {
            handleLoadingResource(resources)
        } else if (resources is Resource.Success<*>) {
            handleSuccessResource()
        } else if (resources is Resource.Error) {
            handleErrorResource(resources)
        }
    }

    private fun handleLoadingResource(resources: Resource.Loading) {
        // While saving, the progress bar shows and the submit button is disabled with empty text.
        // It gets its submit label back when loading ends.
        if (resources.show) {
            progressBar?.visibility = View.VISIBLE
            buttonSubmit?.isEnabled = false
            buttonSubmit?.text = ""
        } else {
            progressBar?.visibility = View.INVISIBLE
            buttonSubmit?.isEnabled = true
            buttonSubmit?.text = getString(R.string.submit)
        }
    }

    private fun handleSuccessResource() {
        // Only a type of exactly "save" shows the saved message. After the toast, the host
        // fragment is refreshed and the sheet is hidden.
        if (type == "save") {
            Toast.makeText(context, getString(R.string.saved), Toast.LENGTH_SHORT).show()
        } else
            Toast.makeText(context, getString(R.string.edited), Toast.LENGTH_SHORT).show()
        fragment?.refresh()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

    }

    private fun handleErrorResource(resources: Resource.Error) {
        // Shows the error's message as a short toast, with no other UI change.
        Toast.makeText(context, resources.error.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * id is null for a new entry, and mode is passed along with it. Every field is read as
     * trimmed-free text exactly as typed, and each successful validation starts another request
     * with its own observer.
     */
    override fun onValidationSucceeded() {
        viewModel.createEducation(
            id = education?.id,
            mode = mode,
            countryName = countryMenu?.text?.toString()!!,
            cityName = cityMenu?.text?.toString()!!,
            school = schoolEditText?.text?.toString()!!,
            fromYear = fromDate?.text?.toString()!!,
            toYear = toDate?.text?.toString()!!,
            degree = degreeEditText?.text?.toString()!!,
            fieldOfStudy = fieldEditText?.text?.toString()!!,
            description = descriptionEditText?.text?.toString()!!
        ).observe(this, androidx.lifecycle.Observer {
            handleResource(it)
        })
    }

    private fun findViews() {
        // The ids belong to the layout named by layoutId and are looked up in the fragment's root
        // view.
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_education_submit)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
        closeImageView = view?.findViewById(R.id.image_view_bottom_sheet_close)
        countryMenu = view?.findViewById(R.id.edit_text_bottom_sheet_country)
        cityMenu = view?.findViewById(R.id.edit_text_bottom_sheet_city)
        countryLayout = view?.findViewById(R.id.text_input_layout_bottom_sheet_country)
        cityLayout = view?.findViewById(R.id.text_input_layout_bottom_sheet_city)
        fieldEditText = view?.findViewById(R.id.edit_text_bottom_sheet_field_of_study)
        descriptionEditText = view?.findViewById(R.id.edit_text_bottom_sheet_description)
        schoolEditText = view?.findViewById(R.id.edit_text_bottom_sheet_school)
        degreeEditText = view?.findViewById(R.id.edit_text_bottom_sheet_degree)
        fromDate = view?.findViewById(R.id.edit_text_bottom_sheet_from_date)
        toDate = view?.findViewById(R.id.edit_text_bottom_sheet_to_date)
        textViewTitle = view?.findViewById(R.id.text_view_bottom_sheet_education_title)
        textInputLayout =
            view?.findViewById(R.id.text_input_layout_bottom_sheet_field_of_study)
    }

    /**
     * Drops the view references so they are not kept after the view is destroyed, and calls super
     * last.
     */
    override fun onDestroyView() {
        buttonSubmit = null
        progressBar = null
        closeImageView = null
        cityMenu = null
        countryMenu = null
        cityLayout = null
        countryLayout = null
        fieldEditText = null
        descriptionEditText = null
        schoolEditText = null
        degreeEditText = null
        fromDate = null
        toDate = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The earliest year the picker offers and the year it opens on.
         */
        const val YEAR_PICKER_STARTING_YEAR = 1990

        /**
         * mode values. Only MODE_MODIFY prefills the fields and shows the edit title.
         */
        const val MODE_CREATE = 0
        const val MODE_MODIFY = 1
    }
}
