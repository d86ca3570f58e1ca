package com.dratelin.profile.personal.addcity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.CityResponse
import com.dratelin.data.models.profile.CountryResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.AddCountryCity
import com.dratelin.profile.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import javax.inject.Inject

/**
 * The hosting fragment is passed in the constructor and receives the chosen country id, city id
 * and city name on submit. A sheet the system re-creates (after a rotation) has no fragment, so it
 * closes at once.
 */
class AddCountryCityBottomSheet(private var fragment: AddCountryCity?) :
    BaseBottomSheetValidationDialogFragment() {

    /**
     * Used only by the system to re-create the sheet.
     */
    constructor() : this(null)

    @Inject
    lateinit var viewModel: AddCountryCityViewModel

    override val layoutId: Int = R.layout.bottom_sheet_countries_cities

    /**
     * Button submit.
     */
    private var buttonSubmit: Button? = null

    /**
     * Progress bar.
     */
    private var progressBar: ProgressBar? = null

    /**
     * Image view close.
     */
    private var closeImageView: AppCompatImageView? = null

    /**
     * Country [AppCompatAutoCompleteTextView].
     */
    @field:NotEmpty(message = "validation_bottom_sheet_add_education_country")
    private var countryMenu: AppCompatAutoCompleteTextView? = null

    /**
     * City [AppCompatAutoCompleteTextView].
     */
    @field:NotEmpty(message = "validation_bottom_sheet_add_education_city")
    private var cityMenu: AppCompatAutoCompleteTextView? = null

    /**
     * Country [TextInputLayout].
     */
    private var countryLayout: TextInputLayout? = null

    /**
     * City [TextInputLayout].
     */
    private var cityLayout: TextInputLayout? = null

    /**
     * On view created.
     *
     * @param view the inflated view.
     * @param savedInstanceState the state of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (fragment == null) return dismiss()
        // Must run before initListener, which attaches listeners to the views found here.
        findViews()
        initListener()
        // Countries are observed only after the views are found and listeners set, so the handlers
        // have views to update.
        viewModel.getCountries().observe(this, Observer { handleCountryResource(it) })
    }

    /**
     * Handle country resource.
     *
     * @param resource the current resource.
     */
    private fun handleCountryResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleCountryLoadingResource(resource)
            is Resource.Success<*> -> handleCountrySuccessResource(resource)
            is Resource.Error -> handleCountryErrorResource(resource)
        }
    }

    /**
     * Handle country loading resource.
     *
     * @param resource the loading resource.
     */
    private fun handleCountryLoadingResource(resource: Resource.Loading) {
        // While countries load, both inputs are hidden and submit is disabled; when loading ends
        // only the country input is shown again, and the city input stays hidden until cities
        // load.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonSubmit?.isEnabled = false
            countryLayout?.visibility = View.INVISIBLE
            cityLayout?.visibility = View.INVISIBLE
        } else {
            progressBar?.visibility = View.GONE
            buttonSubmit?.setText(R.string.submit)
            buttonSubmit?.isEnabled = true
            countryLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Handle country success resource.
     *
     * @param resource the success resource.
     */
    private fun handleCountrySuccessResource(resource: Resource<*>) {
        // The cast is unchecked; the wrapper is only assumed to hold a CountryResponse, and a
        // wrong type fails later when its fields are read.
        val wrapper = resource.element() as BaseWrapper<CountryResponse>?
        val countries = wrapper?.data?.countries
        val namesList = countries?.map { it.nameEng }
        val adapter = createMenuAdapter(namesList)
        countryMenu?.setAdapter(adapter)
    }

    /**
     * Handle country error resource.
     *
     * @param resource the error resource.
     */
    private fun handleCountryErrorResource(resource: Resource.Error) {
        // With no attached context the message is null and the toast receives a null message.
        val message = context?.run {
            getStringOrElse(resource.error.resourceMessage, resource.error.message)
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        // Any error while loading closes the sheet, so the user must reopen it to retry.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Init listener.
     */
    private fun initListener() {
        buttonSubmit?.setOnClickListener { validator.validate() }
        closeImageView?.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
        countryMenu?.addTextChangedListener(object : TextWatcher {
            // Every country picked from the list starts a new cities request and adds another
            // observer on the returned data.
            override fun afterTextChanged(p0: Editable?) = getCities(p0?.toString())
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
    }

    /**
     * Get cities.
     *
     * @param countryName the country name.
     */
    private fun getCities(countryName: String?) {
        // A null text is sent to the view model as the literal "Unknown" rather than being
        // skipped, so a cities request is still made.
        viewModel.getCities(countryName ?: "Unknown")
            .observe(this, Observer { handleCityResource(it) })
    }

    /**
     * Handle city resource.
     *
     * @param resource the current resource.
     */
    private fun handleCityResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleCityLoadingResource(resource)
            is Resource.Success<*> -> handleCitySuccessResource(resource)
            is Resource.Error -> handleCityErrorResource(resource)
        }
    }

    /**
     * Handle city loading resource.
     *
     * @param resource the loading resource.
     */
    private fun handleCityLoadingResource(resource: Resource.Loading) {
        // City loading toggles only the city input and submit, leaving the progress bar untouched.
        if (resource.show) {
            buttonSubmit?.isEnabled = false
            cityLayout?.visibility = View.INVISIBLE
        } else {
            buttonSubmit?.isEnabled = true
            cityLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Handle city success resource.
     *
     * @param resource the success resource.
     */
    private fun handleCitySuccessResource(resource: Resource<*>) {
        // Same unchecked cast as for countries, assuming the wrapper holds a CityResponse.
        val wrapper = resource.element() as BaseWrapper<CityResponse>?
        val cities = wrapper?.data?.cities
        val namesList = cities?.map { it.nameEng }
        val adapter = createMenuAdapter(namesList)
        cityMenu?.setAdapter(adapter)
    }

    /**
     * Handle city error resource.
     *
     * @param resource the error resource.
     */
    private fun handleCityErrorResource(resource: Resource.Error) {
        val message = context?.run {
            getStringOrElse(resource.error.resourceMessage, resource.error.message)
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Create menu adapter.
     *
     * @param list the list to be set for the adapter.
     */
    private fun createMenuAdapter(list: List<String?>?): ArrayAdapter<String> {
        // Both the list and each name are forced non-null, so a missing list or a null nameEng
        // throws here instead of showing an empty menu.
        return ArrayAdapter(context!!, R.layout.profile_drop_down_menu_item, Array(list!!.size) { list[it]!! })
    }

    /**
     * Find views.
     */
    private fun findViews() {
        // Views are looked up from the fragment's view, which is set by the time onViewCreated
        // runs.
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_skill_submit)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
        closeImageView = view?.findViewById(R.id.image_view_bottom_sheet_close)
        countryMenu = view?.findViewById(R.id.edit_text_bottom_sheet_country)
        cityMenu = view?.findViewById(R.id.edit_text_bottom_sheet_city)
        countryLayout = view?.findViewById(R.id.text_input_layout_bottom_sheet_country)
        cityLayout = view?.findViewById(R.id.text_input_layout_bottom_sheet_city)
    }

    /**
     * On validation succeeded.
     */
    override fun onValidationSucceeded() {
        // Runs only after the NotEmpty checks on both menus pass, so both texts are present; ids
        // are looked up from the typed names by the view model.
        fragment?.countryCitySubmitted(
            viewModel.getCountryId(countryMenu?.text?.toString()!!),
            viewModel.getCityId(cityMenu?.text?.toString()!!),
            cityMenu?.text?.toString()!!
        )
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
