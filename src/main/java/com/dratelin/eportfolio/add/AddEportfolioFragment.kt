/*
 * Builds a form for creating or editing an e-portfolio entry and uploads it through the injected
 * view model. On view creation it binds the widgets and subscribes to three view model streams:
 * courses, sharing levels and types. Each stream fills its dropdown on success and shows a toast
 * on error. When the navigation args carry an existing entry, the text fields and dropdowns are
 * prefilled from it. The submit button runs the validator, and a successful validation collects
 * field values, dropdown ids and the files picked through `FilePickerActivity` into a map for
 * `uploadAttachment`. A successful upload pops the back stack.
 */
package com.dratelin.eportfolio.add

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.eportfolio.R
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

@Screen("Add E-portfolio")
class AddEportfolioFragment : BaseValidationFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Request codes let `onActivityResult` tell a cover-image pick apart from a file pick, so the
     * two values must stay distinct.
     */
    companion object {
        private const val ATTACH_IMAGE_REQUEST_CODE = 104
        private const val ATTACH_FILE_REQUEST_CODE = 105
    }

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var viewModel: AddEportfolioViewModel

    /**
     * `args.eportfolio` selects the mode: null means a new entry, and non-null means editing that
     * entry, which switches the title, the button text, the prefill and the id fallbacks.
     */
    private val args: AddEportfolioFragmentArgs by navArgs()

    /**
     * One spinner is shared by the courses, sharing-level and type loads, and each writes its
     * visibility, so whichever `Loading` event arrives last decides what is shown.
     */
    private var progressBar: ProgressBar? = null
    private var selectedSharingLevelPosition: Int = 0
    private var selectedTypePosition: Int = 0
    private var selectedCoursesPosition: Int = 0
    /**
     * These ids are copied from the view model when the user taps a dropdown item and stay null
     * until then. In that case `onValidationSucceeded` falls back to the ids of the entry being
     * edited.
     */
    private var selectedSharingLevelId: String? = null
    private var selectedTypeId: String? = null
    private var selectedCourseId: String? = null
    private var linearLayoutParent: LinearLayout? = null
    private var linearLayoutCover: LinearLayout? = null
    private var linearLayoutFile: LinearLayout? = null
    private var errorView: ErrorView? = null
    private var buttonUpload: Button? = null
    private var progressBarUpload: ProgressBar? = null
    private var autoCompleteTextViewSharingLevel: AutoCompleteTextView? = null
    private var autoCompleteTextViewType: AutoCompleteTextView? = null
    private var autoCompleteTextViewCourses: AutoCompleteTextView? = null
    private var coursesLayout: TextInputLayout? = null
    private var imageViewAttachCoverImage: ImageView? = null
    private var imageViewAttachFile: ImageView? = null
    private var textViewAttachedCoverName: TextView? = null
    private var textViewAttachedFileName: TextView? = null
    private var editTextDate: EditText? = null
    /**
     * `image` and `file` are set only by picker results; while null they are sent as empty path
     * and MIME strings.
     */
    private var image: MediaFile? = null
    private var file: MediaFile? = null
    private var date: String? = null

    /**
     * This calendar seeds the date picker and is overwritten in `onDateSet` to format the chosen
     * day.
     */
    private val currentDayCalendar: Calendar = Calendar.getInstance()
    /**
     * `month` is zero-based, as `Calendar` and `DatePickerDialog` both use it, so January is 0.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var dayOfMonth: Int = 0

    /**
     * The validator reports the given message when this field is empty, and
     * `onValidationSucceeded` runs only after all three annotated fields pass.
     */
    @NotEmpty(message = "validation_fragment_add_eport_title")
    private var editTextTitle: EditText? = null

    @NotEmpty(message = "validation_fragment_add_eport_description")
    private var editTextDescription: EditText? = null
    /**
     * Runs at construction, so the picker's default day is the day the fragment was created, not
     * the day the dialog is opened.
     */
    init {
        year = currentDayCalendar.get(Calendar.YEAR)
        month = currentDayCalendar.get(Calendar.MONTH)
        dayOfMonth = currentDayCalendar.get(Calendar.DAY_OF_MONTH)
    }

    @NotEmpty(message = "validation_fragment_add_eport_post")
    private var editTextPost: EditText? = null

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_add_eportfolio

    /**
     * `findViews` must run first because every later step reads the view fields it assigns.
     * `changeTitles` runs after the subscriptions; the dropdown preselection happens later inside
     * the adapter setup, once each list arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        getEportData()
        initSubmitButtonListener()
        initDateListener()
        initErrorViewListener()
        initAttachmentListener()
        changeTitles()
    }

    /**
     * Observers use the fragment as lifecycle owner; retry calls this again to subscribe anew.
     */
    private fun getEportData() {
        viewModel.getCourses().observe(this, Observer(::handleCoursesResource))
        viewModel.getSharingLevel().observe(this, Observer(::handleSharingLevelResource))
        viewModel.getTypes().observe(this, Observer(::handleTypeResource))
    }

    /**
     * `Success` does not read the payload; the adapter is built from lists the view model holds.
     */
    private fun handleCoursesResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleCoursesLoadingResource(resource)
            is Resource.Success<*> -> handleCoursesSuccessResource()
            is Resource.Error -> handleCoursesErrorResource(resource)
        }
    }

    private fun handleCoursesErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleCoursesLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * The cover and attachment rows are shown only once courses have loaded successfully.
     */
    private fun handleCoursesSuccessResource() {
        initCoursesAdapter()
        linearLayoutCover?.visibility = View.VISIBLE
        linearLayoutFile?.visibility = View.VISIBLE
    }

    private fun handleSharingLevelResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSharingLevelLoadingResource(resource)
            is Resource.Success<*> -> handleSharingLevelSuccessResource()
            is Resource.Error -> handleSharingLevelErrorResource(resource)
        }
    }

    private fun handleSharingLevelErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSharingLevelLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSharingLevelSuccessResource() {
        initSharingLevelAdapter()
    }

    /**
     * In edit mode the action bar shows the entry's own title and the button reads as a save.
     */
    private fun changeTitles() {
        if (args.eportfolio != null) {
            buttonUpload?.setText(R.string.save_eport_data)
            (activity as AppCompatActivity).supportActionBar?.title = args.eportfolio?.title
            loadEportDataToEdit()
        } else {
            (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.title_fragment_add_eportfolio)
        }
    }

    /**
     * Only the text is prefilled; the picker fields `year`, `month` and `dayOfMonth` are left at
     * their defaults, so the dialog still opens on the creation-time day.
     */
    private fun loadEportDataToEdit() {
        editTextTitle?.setText(args.eportfolio?.title)
        editTextPost?.setText(args.eportfolio?.brief)
        editTextDescription?.setText(args.eportfolio?.details)
        editTextDate?.setText(args.eportfolio?.date)
    }

    private fun handleTypeResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleTypeLoadingResource(resource)
            is Resource.Success<*> -> handleTypeSuccessResource()
            is Resource.Error -> handleTypeErrorResource(resource)
        }
    }

    private fun handleTypeErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleTypeLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleTypeSuccessResource() {
        initTypeAdapter()
    }

    /**
     * The dropdown shows `sharingLevelTitles`. A tap passes the position to the view model and
     * reads back the id it resolved.
     */
    private fun initSharingLevelAdapter() {
        val sharingLevelAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.sharingLevelTitles
        )
        autoCompleteTextViewSharingLevel?.setAdapter(sharingLevelAdapter)
        autoCompleteTextViewSharingLevel?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            viewModel.onSharingLevelSelected(position)
            selectedSharingLevelPosition = position
            selectedSharingLevelId = viewModel.selectedSharingLevelId
        }
        // Preselection assumes ids and titles are parallel lists. For example, if the entry's
        // sharing level is the second id (index 1), the second title is shown. `false` sets the
        // text without filtering the dropdown, and an id that is not in the list leaves the field
        // blank.
        if (args.eportfolio != null) {
            val setToIds = viewModel.sharingLevelIds.toList()
            val setToTitles = viewModel.sharingLevelTitles.toList()
            val index = setToIds.indexOf(args.eportfolio?.sharingLevel)
            if (index != -1) autoCompleteTextViewSharingLevel?.setText(setToTitles[index], false)
        }
    }

    /**
     * Courses follow the same pattern as sharing levels, matching the entry's `courseId` against
     * `courseIds` to pick the title at the same index.
     */
    private fun initCoursesAdapter() {
        val coursesAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.courseTitles
        )
        autoCompleteTextViewCourses?.setAdapter(coursesAdapter)
        autoCompleteTextViewCourses?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            viewModel.onCoursesSelected(position)
            selectedCoursesPosition = position
            selectedCourseId = viewModel.selectedCourseId
        }
        if (args.eportfolio != null) {
            val setToIds = viewModel.courseIds.toList()
            val setToTitles = viewModel.courseTitles.toList()
            val index = setToIds.indexOf(args.eportfolio?.courseId)
            if (index != -1) autoCompleteTextViewCourses?.setText(setToTitles[index], false)
        }
    }

    /**
     * Types follow the same pattern, matching `typeId` against `typeIds`.
     */
    private fun initTypeAdapter() {
        val typeAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.typeTitles
        )
        autoCompleteTextViewType?.setAdapter(typeAdapter)
        autoCompleteTextViewType?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            viewModel.onTypeSelected(position)
            selectedTypePosition = position
            selectedTypeId = viewModel.selectedTypeId
        }
        if (args.eportfolio != null) {
            val setToIds = viewModel.typeIds.toList()
            val setToTitles = viewModel.typeTitles.toList()
            val index = setToIds.indexOf(args.eportfolio?.typeId)
            if (index != -1) autoCompleteTextViewType?.setText(setToTitles[index], false)
        }
    }

    /**
     * The cover picker shows images only, while the file picker shows files and images. Both allow
     * a single choice, skip zero-size files, leave camera capture off and ask the picker to check
     * permissions.
     */
    private fun initAttachmentListener() {
        imageViewAttachCoverImage?.setOnClickListener {
            val intent = Intent(requireContext(), FilePickerActivity::class.java)
            intent.putExtra(
                "CONFIGS", Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowVideos(false)
                    .setShowImages(true)
                    .enableImageCapture(false)
                    .setSingleChoiceMode(true)
                    .setSkipZeroSizeFiles(true)
                    .build()
            )
            startActivityForResult(intent, ATTACH_IMAGE_REQUEST_CODE)
        }
        imageViewAttachFile?.setOnClickListener {
            val intent = Intent(requireContext(), FilePickerActivity::class.java)
            intent.putExtra(
                "CONFIGS", Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowFiles(true)
                    .setShowImages(true)
                    .enableImageCapture(false)
                    .setSingleChoiceMode(true)
                    .setSkipZeroSizeFiles(true)
                    .build()
            )
            startActivityForResult(intent, ATTACH_FILE_REQUEST_CODE)
        }
    }

    /**
     * Retry only re-runs the three lookups; it does not resubmit the form.
     */
    private fun initErrorViewListener() {
        errorView?.setOnRetryClickListener {
            getEportData()
        }
    }

    private fun initSubmitButtonListener() {
        // A click only triggers validation, and the upload itself starts from
        // `onValidationSucceeded`.
        buttonUpload?.setOnClickListener {
            validator.validate()
        }
    }

    override fun onValidationSucceeded() {
        val eportfolio = args.eportfolio

        // Each local `file` and `image` shadows its field, which is why the MIME types are read
        // through `this.`; a missing attachment becomes "".
        val file = file?.path ?: ""
        val fileMimeType = this.file?.mimeType ?: ""

        val image = image?.path ?: ""
        val imageMimeType = this.image?.mimeType ?: ""

        val title = editTextTitle?.text?.toString()
        val details = editTextDescription?.text?.toString()
        val brief = editTextPost?.text?.toString()

        // Only `date` is stored back on the fragment; the other form values are locals.
        date = editTextDate?.text?.toString()
        // Each id uses the user's pick first, then the edited entry's id if the view model lists
        // it. `getOrNull(-1)` yields null, so with ids ["3","5"], "5" gives "5" and "9" gives
        // null; in add mode with no pick the result is null.
        val sharingStatus = selectedSharingLevelId ?: viewModel.sharingLevelIds.getOrNull(viewModel.sharingLevelIds.indexOf(
            eportfolio?.sharingLevel))
        val typeId = selectedTypeId ?: viewModel.typeIds.getOrNull(viewModel.typeIds.indexOf(
            eportfolio?.typeId))
        val courseId = selectedCourseId ?: viewModel.courseIds.getOrNull(viewModel.courseIds.indexOf(
            eportfolio?.courseId))

        // Values may be null: `id` is null for a new entry, and an unpicked dropdown gives a null
        // id.
        val map = mutableMapOf(
            "id" to eportfolio?.id,
            "title" to title,
            "details" to details,
            "brief" to brief,
            "date" to date,
            "sharing_status" to sharingStatus,
            "type_id" to typeId,
            "course_id" to courseId
        )

        // Each submit starts a new upload call and observes its result stream.
        viewModel.uploadAttachment(
            data = map,
            filePath = file,
            fileType = fileMimeType,
            imagePath = image,
            imageType = imageMimeType
        ).observe(this, Observer(::handleSubmitResource))
    }

    private fun handleSubmitResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitSuccessResource()
            is Resource.Error -> handleSubmitErrorResource(resource)
        }
    }

    /**
     * While uploading, the button's text is cleared so the spinner shows in its place, and it is
     * disabled so repeated taps cannot start a second upload. When loading ends, the upload label
     * and the enabled state are restored.
     */
    private fun handleSubmitLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarUpload?.visibility = View.VISIBLE
            buttonUpload?.text = ""
            buttonUpload?.isEnabled = false
        } else {
            progressBarUpload?.visibility = View.GONE
            buttonUpload?.setText(R.string.button_fragment_add_attachment_upload)
            buttonUpload?.isEnabled = true
        }
    }

    /**
     * Leaving the screen on success is the only completion signal; no toast is shown.
     */
    private fun handleSubmitSuccessResource() {
        findNavController().popBackStack()
    }

    /**
     * Submit errors keep the user on the form with their input intact.
     */
    private fun handleSubmitErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * The chosen values are kept so the next dialog opens on them. The calendar is updated so the
     * date can be formatted as yyyy-MM-dd with `Locale.US`, which keeps ASCII digits; month 2, day
     * 7 gives "-03-07" because the month is zero-based.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        currentDayCalendar.set(Calendar.YEAR, year)
        currentDayCalendar.set(Calendar.MONTH, month)
        currentDayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        editTextDate?.setText(sdf.format(currentDayCalendar.time))
    }

    /**
     * Runs after `super.onViewCreated`, so `view` is set; a missing id just leaves that field null
     * and later calls skip it through `?.`.
     */
    private fun findViews() {
        linearLayoutParent = view?.findViewById(R.id.linear_layout_fragment_eport_parent)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_attachment)
        errorView = view?.findViewById(R.id.error_view_fragment_eport)
        buttonUpload = view?.findViewById(R.id.button_fragment_eport_upload)
        progressBarUpload = view?.findViewById(R.id.progress_bar_fragment_eport_upload)
        linearLayoutCover = view?.findViewById(R.id.layout_fragment_eport_cover_image)
        linearLayoutFile = view?.findViewById(R.id.layout_fragment_eport_attach_file)
        editTextTitle = view?.findViewById(R.id.edit_text_fragment_eport_title)
        editTextDescription = view?.findViewById(R.id.edit_text_fragment_eport_details)
        editTextDate = view?.findViewById(R.id.edit_text_fragment_eport_publish_date)
        editTextPost = view?.findViewById(R.id.edit_text_fragment_eport_post)
        textViewAttachedCoverName = view?.findViewById(R.id.text_view_fragment_eport_cover_name)
        textViewAttachedFileName = view?.findViewById(R.id.text_view_fragment_eport_file_name)
        autoCompleteTextViewSharingLevel =
            view?.findViewById(R.id.auto_complete_text_view_fragment_eport_sharing_level)
        autoCompleteTextViewCourses =
            view?.findViewById(R.id.auto_complete_text_view_fragment_eport_courses)
        coursesLayout = view?.findViewById(R.id.courses_layout)
        // For the roles checked in `disableCourses` the course picker is hidden, so `course_id`
        // comes only from the edited entry or is null.
        if (disableCourses()) {
            coursesLayout?.visibility = View.GONE
            autoCompleteTextViewCourses?.visibility = View.GONE
        }
        autoCompleteTextViewType =
            view?.findViewById(R.id.auto_complete_text_view_fragment_eport_type)
        imageViewAttachCoverImage =
            view?.findViewById(R.id.image_view_fragment_eport_attach_cover_image)
        imageViewAttachFile =
            view?.findViewById(R.id.image_view_fragment_eport_attach_file)
    }

    private fun disableCourses(): Boolean {
        return prefs.userRole == UserRole.GUARDIAN || prefs.userRole == UserRole.ADMIN
    }

    /**
     * The fragment is the listener, so a picked day arrives in `onDateSet`.
     */
    private fun initDateListener() {
        editTextDate?.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                year,
                month,
                dayOfMonth
            ).show()
        }
    }

    /**
     * Canceled picks or results without data are ignored, so an earlier selection stays. In
     * single-choice mode the first entry of `MEDIA_FILES` is the picked item, and its name is
     * shown next to the attach icon.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ATTACH_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            image = data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
                ?.firstOrNull()
            textViewAttachedCoverName?.text = image?.name
        } else if (requestCode == ATTACH_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            file = data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
                ?.firstOrNull()
            textViewAttachedFileName?.text = file?.name
        }
    }
}
