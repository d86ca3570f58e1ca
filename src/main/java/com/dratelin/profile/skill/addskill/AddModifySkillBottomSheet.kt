/*
 * Shows a bottom sheet form for one profile entry, fills it by type and mode, checks it on submit,
 * then sends the values through the view model and reacts to each resource it emits. onViewCreated
 * looks up the views, wires the listeners and then fills the form. That order matters because the
 * prepare methods write into the views that findViews stores. Submit only runs the inherited
 * validator, and onValidationSucceeded then reads the fields, maps Arabic level labels to English,
 * calls viewModel.handle and observes the result. Loading switches the progress bar and button,
 * success hides the sheet and calls refreshFragment.refresh(), and an error shows a toast.
 */
package com.dratelin.profile.skill.addskill

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.profile.R
import com.dratelin.profile.skill.SkillFragmentRefresh
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Bottom sheet that adds (mode other than 1) or edits (mode 1) a skill, language or interest,
 * depending on type. A sheet the system re-creates (after a rotation) has no refreshFragment, type,
 * mode or entry, so it closes at once.
 */
@Screen("Add Modify Skill")
class AddModifySkillBottomSheet(
    private val refreshFragment: SkillFragmentRefresh?,
    private val type: Int,
    private val mode: Int,
    private val skill: String?,
    private val description: String?,
    private val id: String?
) : BaseBottomSheetValidationDialogFragment() {

    /**
     * Used only by the system to re-create the sheet.
     */
    constructor() : this(null, 0, 0, null, null, null)

    /**
     * Injected before use; onValidationSucceeded sends every submit through its handle method.
     */
    @Inject
    lateinit var viewModel: AddModifySkillViewModel

    /**
     * Only language is read, in getEnglishValues, to decide whether level labels need mapping.
     */
    @Inject
    lateinit var prefs: Prefs

    private var buttonSubmit: Button? = null
    @NotEmpty(message = "validation_bottom_sheet_add_skill_skill")
    private var editTextSkill: EditText? = null
    private var progressBar: ProgressBar? = null
    private var closeImageView: AppCompatImageView? = null
    private var textViewTitle: AppCompatTextView? = null

    @NotEmpty(message = "validation_bottom_sheet_add_education_description")
    private var editTextDescription: EditText? = null
    /**
     * Holds the level for skills and languages; for interests it is hidden and editTextDescription
     * is read instead.
     */
    @NotEmpty(message = "validation_bottom_sheet_add_skill_proficiency")
    private var editTextProficiency: AppCompatAutoCompleteTextView? = null

    private var textInputLayout: TextInputLayout? = null

    override val layoutId: Int
        get() = R.layout.bottom_sheet_skills

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips findViews, so every view field stays null and no listener is set.
        if (refreshFragment == null) return dismiss()
        findViews()
        initListeners()
        prepareBottomSheet()
    }

    private fun findViews() {
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_skill_submit)
        editTextSkill = view?.findViewById(R.id.edit_text_bottom_sheet_skill)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
        closeImageView = view?.findViewById(R.id.image_view_bottom_sheet_close)
        textViewTitle = view?.findViewById(R.id.text_view_bottom_sheet_skill_title)
        textInputLayout = view?.findViewById(R.id.text_input_layout_bottom_sheet_skill)
        editTextDescription = view?.findViewById(R.id.edit_text_bottom_sheet_skill_description)
        editTextProficiency = view?.findViewById(R.id.edit_text_bottom_sheet_skill_level)
    }

    // type: 0 = skill, 1 = language, 2 = interest
    private fun prepareBottomSheet() {
        // A type outside 0..2 sets no hint, title or prefilled text.
        when (type) {
            0 -> prepareBottomSheetSkill()
            1 -> prepareBottomSheetLanguage()
            2 -> prepareBottomSheetInterest()
        }
    }

    private fun prepareBottomSheetInterest() {
        textInputLayout?.hint = getString(R.string.interest)
        // Interests take free text, so the level drop-down is hidden and the description field
        // stays visible.
        editTextProficiency?.visibility = View.GONE
        if (mode == 1) {
            textViewTitle?.text = getString(R.string.edit_interest)
            editTextSkill?.text = SpannableStringBuilder(skill ?: "")
            editTextDescription?.text = SpannableStringBuilder(description ?: "")
        } else {
            textViewTitle?.text = getString(R.string.add_interest)
        }
    }

    private fun prepareBottomSheetLanguage() {
        textInputLayout?.hint = getString(R.string.language)
        // Languages use the level drop-down instead of the free-text description.
        editTextDescription?.visibility = View.GONE
        prepareDropDown()
        if (mode == 1) {
            textViewTitle?.text = getString(R.string.edit_language)
            editTextSkill?.text = SpannableStringBuilder(skill ?: "")
        } else {
            textViewTitle?.text = getString(R.string.add_language)
        }
    }

    private fun prepareBottomSheetSkill() {
        textInputLayout?.hint = getString(R.string.skill)
        // Skills use the level drop-down instead of the free-text description.
        editTextDescription?.visibility = View.GONE
        prepareDropDown()
        if (mode == 1) {
            textViewTitle?.text = getString(R.string.edit_skill)
            editTextSkill?.text = SpannableStringBuilder(skill ?: "")
        } else {
            textViewTitle?.text = getString(R.string.add_skill)
        }
    }

    private fun prepareDropDown() {
        // Type 1 lists proficiency labels; any other type, which here means skills, lists
        // skill_level labels.
        val dropDownValues =
            if (type == 1)
                resources.getStringArray(R.array.proficiency)
            else
                resources.getStringArray(R.array.skill_level)
        val adapter = createMenuAdapter(dropDownValues)
        // The drop-down text is prefilled from description, which gives empty text when
        // description is null.
        editTextProficiency?.text = SpannableStringBuilder(description ?: "")
        editTextProficiency?.setAdapter(adapter)
    }

    private fun createMenuAdapter(values: Array<String>): ArrayAdapter<String> {
        // Each string becomes one row drawn with the profile drop-down item layout.
        return ArrayAdapter(context!!, R.layout.profile_drop_down_menu_item, values)
    }

    private fun initListeners() {
        // No request is sent here; it starts only from onValidationSucceeded after validation
        // passes.
        buttonSubmit?.setOnClickListener { validator.validate() }
        // Closing this way sends nothing and does not call refreshFragment.
        closeImageView?.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
    }

    override fun onValidationSucceeded() {
        activity?.hideKeyboard()
        val skillText = editTextSkill?.text?.toString()
        // Type 2 sends the free-text description; types 0 and 1 send the chosen level from the
        // drop-down.
        val descriptionMain = if (type == 2) {
            editTextDescription?.text?.toString()!!
        } else {
            editTextProficiency?.text?.toString()!!
        }
        // Example: with language "en", or with type 2, the text passes through unchanged.
        val description = getEnglishValues(descriptionMain)

        // id comes from the constructor and goes out with type and mode. Each submit adds a new
        // observer with this sheet as the lifecycle owner.
        viewModel.handle(
            type, mode, id, skillText, description
        )
            .observe(this, Observer { handleResource(it) })
    }

    // With the Arabic locale, maps the chosen level back to its English value
    private fun getEnglishValues(descriptionMain: String): String? {
        // Only skills (type 0) and languages (type 1) have label tables; interest text is never
        // mapped.
        return if (prefs.language == "ar" && type == 0)
            checkSkill(descriptionMain)
        else if (prefs.language == "ar" && type == 1)
            checkLanguage(descriptionMain)
        else
            descriptionMain
    }

    /**
     * Text matching one of these labels exactly is mapped to its English value. Anything else, such
     * as an English value prefilled in edit mode, is already English and sent as it is.
     */
    private fun checkLanguage(descriptionMain: String?): String? =
        when (descriptionMain) {
            "محدود" -> "Limited"
            "خبير" -> "Expert"
            "ابتدائي" -> "Elementary"
            "محترف جدا" -> "Full Professional"
            "محلي" -> "Advanced"
            else -> descriptionMain
        }

    /**
     * Same exact-match rule as checkLanguage: any other text is sent as it is.
     */
    private fun checkSkill(descriptionMain: String?): String? =
        when (descriptionMain) {
            "مبتدئ" -> "Beginner"
            "موهوب" -> "Talented"
            "متقدم" -> "Skilled"
            "ماهر" -> "Advanced"
            "خبير" -> "Expert"
            else -> descriptionMain
        }

    /**
     * Loading and Error carry data that is passed on, while Success needs nothing from its
     * payload.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> {
                handleSuccessResource()
            }
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While show is true the button loses its label and is disabled so it cannot submit twice;
        // false restores the submit text and enables it.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonSubmit?.text = null
            buttonSubmit?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            buttonSubmit?.setText(R.string.submit)
            buttonSubmit?.isEnabled = true
        }
    }

    private fun handleSuccessResource() {
        // The sheet is hidden first, then the owning screen is told to reload so the new or edited
        // entry appears.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        refreshFragment?.refresh()
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // The toast text comes from getStringOrElse with the error's resourceMessage and message;
        // without a context it stays null.
        val message = context?.getStringOrElse(
            resource.error.resourceMessage,
            resource.error.message
        )
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

}
