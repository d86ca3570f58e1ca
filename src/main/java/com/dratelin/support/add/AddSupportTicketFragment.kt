/*
 * Shows a form for filing a support ticket: a title, a body, type, module, priority, an optional
 * school, a link and attached files, and submits it through the injected view model. When the view
 * is created, the fragment binds its views and observes three view-model LiveData sources, one
 * each for types, modules and priorities. Each successful Resource fills a dropdown, and picking
 * an item stores its position back in the view model; the school list is fetched only when the
 * related-to-school box is checked. The upload button starts validation, and the success callback
 * builds the request from the view model's selected ids plus the file lists that onActivityResult
 * collected. A successful submission pops the back stack.
 */
package com.dratelin.support.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.support.R
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

@Screen("Add Support screen")
class AddSupportTicketFragment : BaseValidationFragment() {

    /**
     * Define layout id to used in [BaseValidationFragment]
     */
    override val layoutId: Int = R.layout.fragment_add_support_ticket

    private companion object {
        /**
         * Sent with the file-picker intent and matched in onActivityResult, so only that
         * activity's results update the attachments.
         */
        private const val ATTACH_FILE_REQUEST_CODE = 105
    }

    private var file: MediaFile? = null

    @Inject
    lateinit var viewModel: AddSupportTicketViewModel

    /**
     * Sent as "general_problem" with the ticket; it tracks the general-problem checkbox, 1 when
     * checked and 0 when unchecked, and starts at 1.
     */
    private var generalProblem = 1

    @field:NotEmpty(message = "validation_fragment_add_support_ticket_title")
    private var editTextTitle: EditText? = null

    @field:NotEmpty(message = "validation_fragment_add_support_ticket_body")
    private var editTextBody: EditText? = null

    @field:NotEmpty(message = "validation_fragment_add_support_ticket_type")
    private var autoCompleteTextViewSupportType: AutoCompleteTextView? = null

    @field:NotEmpty(message = "validation_fragment_add_support_ticket_module")
    private var autoCompleteTextViewSupportModule: AutoCompleteTextView? = null

    /**
     * Null until the picker first returns files; each later pick replaces the whole list instead
     * of adding to it.
     */
    private var attachmentList: ArrayList<MediaFile>? = null
    private var autoCompleteTextViewSchoolSchool: AutoCompleteTextView? = null
    private var autoCompleteTextViewSupportPriority: AutoCompleteTextView? = null
    private var editTextUrl: EditText? = null
    private var addTicket: Button? = null
    private var checkBoxGeneralProblem: CheckBox? = null
    private var checkBoxRelatedToSchool: CheckBox? = null
    private var linearLayoutFile: LinearLayout? = null
    private var textViewAttachedFileName: TextView? = null
    private var imageViewAttachFile: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var progressBarUpload: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var schoolsSection: TextInputLayout? = null

    private var selectedSupportTypePosition = 0
    private var selectedSupportModulePosition = 0
    private var selectedSupportSchoolPosition = 0
    private var selectedSupportPriorityPosition = 0
    private var selectedSupportTypeId: String? = null
    private var selectedSupportModuleId: String? = null
    private var selectedSupportSchoolId: String? = null
    private var selectedSupportPriorityId: String? = null
    /**
     * Called immediately after [onCreateView] has returned, but before any saved state has been restored
     * in to the view. This gives subclasses a chance to initialize themselves once they know their view
     * hierarchy has been completely created. The fragment's view hierarchy is not however attached to
     * its parent at this point.
     *
     * @param view the view returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before the observers are attached, because LiveData can deliver its
        // current value at once and the handlers write to progressBar and the dropdowns.
        findViews()
        getSupportData()
        supportViewsListeners()
    }

    /**
     * Reads through the fragment's view property, which exists only after onCreateView has
     * returned; before that every lookup gives null and the fields stay null.
     */
    private fun findViews() {
        addTicket = view?.findViewById(R.id.button_fragment_add_ticket_upload)
        editTextTitle = view?.findViewById(R.id.edit_text_fragment_add_support_ticket_title)
        editTextBody = view?.findViewById(R.id.edit_text_fragment_add_support_ticket_description)
        autoCompleteTextViewSupportType = view?.findViewById(R.id.auto_complete_text_view_fragment_add_ticket_type)
        autoCompleteTextViewSupportModule = view?.findViewById(R.id.auto_complete_text_view_fragment_add_ticket_module)
        autoCompleteTextViewSupportPriority = view?.findViewById(R.id.auto_complete_text_view_fragment_add_ticket_priority)
        autoCompleteTextViewSchoolSchool = view?.findViewById(R.id.auto_complete_text_view_fragment_add_ticket_schools_list)
        editTextUrl = view?.findViewById(R.id.edit_text_fragment_add_support_ticket_problem_link)
        checkBoxGeneralProblem = view?.findViewById(R.id.checkbox_fragment_add_support_ticket_general_problem)
        checkBoxRelatedToSchool = view?.findViewById(R.id.checkbox_fragment_add_support_ticket_related_to_school)
        linearLayoutFile = view?.findViewById(R.id.layout_fragment_add_ticket_attach_file)
        textViewAttachedFileName = view?.findViewById(R.id.text_view_fragment_add_ticket_file_name)
        imageViewAttachFile = view?.findViewById(R.id.image_view_fragment_add_ticket_attach_file)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_attachment)
        errorView = view?.findViewById(R.id.error_view_fragment_add_ticket)
        progressBarUpload = view?.findViewById(R.id.progress_bar_fragment_add_ticket_upload)
        schoolsSection = view?.findViewById(R.id.schools_layout)
    }

    private fun getSupportData() {
        // All three sources, and later the schools source, share one progressBar, so whichever
        // Loading event arrives last decides whether it is shown.
        viewModel.getSupportTypes().observe(this) { handleSupportTypeResource(it) }
        viewModel.getSupportModules().observe(this) { handleSupportModuleResource(it) }
        viewModel.getSupportPriorities().observe(this) { handleSupportPriorityResource(it) }
    }

    private fun handleSupportTypeResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSupportTypeLoadingResource(resource)
            is Resource.Success<*> -> handleSupportTypeSuccessResource()
            is Resource.Error -> handleSupportTypeErrorResource(resource)
        }
    }

    private fun handleSupportTypeErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSupportTypeLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleSupportTypeSuccessResource() {
        initSupportTypeAdapter()
        // The attachment row appears only after the support types load successfully.
        linearLayoutFile?.visibility = View.VISIBLE
    }

    private fun initSupportTypeAdapter() {
        // The titles are read at success time, so the dropdown shows the list as it stands in the
        // view model at that moment.
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, viewModel.supportTypeTitles)
        autoCompleteTextViewSupportType?.setAdapter(adapter)
        autoCompleteTextViewSupportType?.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectedTypePosition = position
            selectedSupportTypeId = viewModel.selectedSupportTypeId
            // The cast relies on the dropdown sitting two levels below a TextInputLayout in the
            // layout; any other nesting makes the cast throw. Clearing the error removes the
            // NotEmpty message left by an earlier failed validation.
            removeError(autoCompleteTextViewSupportType?.parent?.parent as TextInputLayout)
        }
    }

    private fun handleSupportModuleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSupportModuleLoadingResource(resource)
            is Resource.Success<*> -> handleSupportModuleSuccessResource()
            is Resource.Error -> handleSupportModuleErrorResource(resource)
        }
    }

    private fun handleSupportModuleErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSupportModuleLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleSupportModuleSuccessResource() {
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, viewModel.supportModulesTitles)
        autoCompleteTextViewSupportModule?.setAdapter(adapter)
        autoCompleteTextViewSupportModule?.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectedModulesPosition = position
            selectedSupportModuleId = viewModel.selectedSupportModulesId
            removeError(autoCompleteTextViewSupportModule?.parent?.parent as TextInputLayout)
        }
    }

    private fun handleSupportPriorityResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSupportPriorityLoadingResource(resource)
            is Resource.Success<*> -> handleSupportPrioritySuccessResource()
            is Resource.Error -> handleSupportPriorityErrorResource(resource)
        }
    }

    private fun handleSupportPriorityErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSupportPriorityLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleSupportPrioritySuccessResource() {
        initSupportPriorityAdapter()
    }

    private fun initSupportPriorityAdapter() {
        val adapter = ArrayAdapter(
                requireContext(),
                R.layout.dropdown_menu_popup_item,
                viewModel.supportPrioritiesTitles
        )
        autoCompleteTextViewSupportPriority?.setAdapter(adapter)
        autoCompleteTextViewSupportPriority?.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectedPriorityPosition = position
            selectedSupportPriorityId = viewModel.selectedSupportPrioritiesId
            removeError(autoCompleteTextViewSupportPriority?.parent?.parent as TextInputLayout)
        }
    }

    /**
     * Called only from the related-to-school checkbox listener, once per observation started
     * there.
     */
    internal fun handleSupportSchoolsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSupportSchoolsLoadingResource(resource)
            is Resource.Success<*> -> handleSupportSchoolsSuccessResource()
            is Resource.Error -> handleSupportSchoolsErrorResource(resource)
        }
    }

    private fun handleSupportSchoolsErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSupportSchoolsLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleSupportSchoolsSuccessResource() {
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, viewModel.supportSchoolsTitles)
        autoCompleteTextViewSchoolSchool?.setAdapter(adapter)
        autoCompleteTextViewSchoolSchool?.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectedSchoolPosition = position
            selectedSupportSchoolId = viewModel.selectedSupportSchoolId
            removeError(autoCompleteTextViewSchoolSchool?.parent?.parent as TextInputLayout)
        }
    }

    private fun supportViewsListeners() {
        imageViewAttachFile?.setOnClickListener {
            val intent = Intent(requireContext(), FilePickerActivity::class.java)
            intent.putExtra(
                    "CONFIGS",
                    Configurations.Builder()
                            .setMaxSelection(-1)
                            .setCheckPermission(true)
                            .setShowFiles(true)
                            .setShowImages(true)
                            .setShowAudios(true)
                            .setShowVideos(true)
                            .enableImageCapture(false)
                            .setSkipZeroSizeFiles(true)
                            .build()
            )
            // The result comes back through onActivityResult with the same request code.
            startActivityForResult(intent, ATTACH_FILE_REQUEST_CODE)
        }
        addTicket?.setOnClickListener {
            // Only runs the annotation checks; the request itself is built in
            // onValidationSucceeded.
            validator.validate()
        }

        // The two checkboxes exclude each other: checking one unchecks the other, which fires the
        // other's listener with false. For example, checking the school box while the general box
        // is checked sets generalProblem to 0. Both boxes can still end up unchecked.
        checkBoxGeneralProblem?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                generalProblem = 1
                checkBoxRelatedToSchool?.isChecked = false
                schoolsSection?.visibility = View.GONE
            } else {
                generalProblem = 0
            }
        }
        checkBoxRelatedToSchool?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                schoolsSection?.visibility = View.VISIBLE
                checkBoxGeneralProblem?.isChecked = false
                // A new observation starts each time the box is checked, so schools load on demand
                // and not when the screen opens.
                viewModel.getSchoolsList().observe(this) { handleSupportSchoolsResource(it) }
            } else {
                schoolsSection?.visibility = View.GONE
            }
        }
    }

    private fun isUrlValid(): Boolean {
        if (!editTextUrl?.text.isNullOrEmpty()) {
            if (!URLUtil.isValidUrl(editTextUrl?.text.toString())) {
                Toast.makeText(requireContext(), R.string.validation_fragment_add_support_invalid_url, Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    override fun onValidationSucceeded() {
        // The link check runs only after the NotEmpty fields have passed, and it stops submission
        // without showing any field error.
        if (!isUrlValid()) {
            return
        }

        // Either the general problem or the related-to-school box must be checked
        if (checkBoxGeneralProblem?.isChecked!! || checkBoxRelatedToSchool?.isChecked!!) {
            // The paths and MIME types are built as two parallel lists in the same order, so index
            // i in each refers to the same attachment. A null path or MIME type becomes an empty
            // string, and with no attachments both lists are empty.
            val filesPathList = arrayListOf<String>()

            attachmentList?.forEach {
                filesPathList.add(it?.path ?: "")
            }

            val filesMimeTypeList = arrayListOf<String>()
            attachmentList?.forEach {
                filesMimeTypeList.add(it?.mimeType ?: "")
            }
            // The selected ids are read from the view model; any of them, like the text values,
            // may be null if nothing was chosen.
            val params = mutableMapOf(
                    "url" to editTextUrl?.text?.toString(),
                    "title" to editTextTitle?.text?.toString(),
                    "body" to editTextBody?.text?.toString(),
                    "general_problem" to generalProblem,
                    "school_id" to viewModel.selectedSupportSchoolId,
                    "type" to viewModel.selectedSupportTypeId,
                    "module" to viewModel.selectedSupportModulesId,
                    "priority" to viewModel.selectedSupportPrioritiesId
            )

            // "-1" marks no priority chosen, and the key is then dropped from the request instead
            // of being sent.
            if (viewModel.selectedSupportPrioritiesId == "-1") {
                params.remove("priority")
            }

            // Same rule for the school: the key is dropped when no school is chosen ("-1") or the
            // general-problem box is checked.
            if (viewModel.selectedSupportSchoolId == "-1" || checkBoxGeneralProblem?.isChecked == true) {
                params.remove("school_id")
            }
            // The returned LiveData drives the upload button state and, on success, leaves the
            // screen.
            viewModel.addSupportTicket(
                    params,
                    filesPathList,
                    filesMimeTypeList
            ).observe(this, ::handleSubmitResource)
        } else {
            Toast.makeText(
                    requireContext(),
                    getString(R.string.please_add_general_problem),
                    Toast.LENGTH_LONG
            )
                    .show()
        }
    }

    private fun handleSubmitResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitSuccessResource()
            is Resource.Error -> handleSubmitErrorResource(resource)
        }
    }

    private fun handleSubmitSuccessResource() {
        // The toast uses the nullable context, since the fragment is already popped by the time it
        // is shown.
        findNavController().popBackStack()
        Toast.makeText(
                context,
                resources.getString(R.string.toast_fragment_add_support_ticket_success_add_ticket_msg),
                Toast.LENGTH_SHORT
        )
                .show()
    }

    private fun handleSubmitErrorResource(resource: Resource.Error) {
        // The error's own message is shown when present; otherwise a generic failure string is
        // used.
        if (resource.error.message != null) {
            Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.toast_fragment_add_support_ticket_error_add_ticket_msg),
                    Toast.LENGTH_LONG
            )
                    .show()
        }
    }

    private fun handleSubmitLoadingResource(resource: Resource.Loading) {
        // While uploading, the button's text is cleared so only the progress bar shows, and the
        // button is disabled so it cannot submit again. Both are restored when loading ends.
        if (resource.show) {
            progressBarUpload?.visibility = View.VISIBLE
            addTicket?.text = ""
            addTicket?.isEnabled = false
        } else {
            progressBarUpload?.visibility = View.GONE
            addTicket?.setText(R.string.button_fragment_add_support_ticket_upload)
            addTicket?.isEnabled = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or empty result leaves the previous attachments and label unchanged.
        if (requestCode == ATTACH_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val dataList = data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
            textViewAttachedFileName?.let { attachedLabel ->
                attachedLabel.text = dataList.joinToString(separator = ", \n") { it.name }
            }
            attachmentList = dataList
        }
    }
}
