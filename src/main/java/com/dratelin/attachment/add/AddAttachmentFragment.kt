/*
 * Builds the form for adding a video or material attachment to a course. It shows or hides fields
 * by attachment type, collects the publish date and time, selections, tags and picked files, and
 * on successful validation sends them to the view model's upload call as a field map plus file
 * paths and mime types. onViewCreated resolves the type first, because the init methods read it to
 * decide visibility, then wires listeners and starts loading the attachment data. Checkbox and
 * radio listeners write string flags such as allowDownload and shareOnTimeline, and
 * onValidationSucceeded reads them when building the request. Results from the selection screen
 * and the file picker come back through onActivityResult, keyed by the request codes in the
 * companion object.
 */
package com.dratelin.attachment.add

import android.app.Activity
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dratelin.attachment.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.core.utils.android.saveBitmapFromVideo
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.selection.MultiSelectionActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * Implements both picker callbacks itself, so the dialogs opened in initDateListener pass this
 * fragment as their listener and report back through onDateSet and onTimeSet.
 */
@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    /**
     * The request codes let onActivityResult tell the three selection screens and the two file
     * pickers apart. The "0"/"1" strings are the values placed under allow_download and
     * share_on_timeline in the upload map.
     */
    companion object {
        private const val STUDENTS_REQUEST_CODE = 101
        private const val LECTURES_REQUEST_CODE = 102
        private const val LIBRARIES_REQUEST_CODE = 103
        private const val ATTACH_IMAGE_REQUEST_CODE = 104
        private const val ATTACH_FILE_REQUEST_CODE = 105
        private const val DO_NOT_ALLOW_DOWNLOAD = "0"
        private const val ALLOW_DOWNLOAD = "1"
        private const val DO_NOT_SHARE_ON_TIMELINE = "0"
        private const val SHARE_ON_TIMELINE = "1"
    }

    @Inject
    lateinit var viewModel: AddAttachmentViewModel

    @Inject
    lateinit var prefs: Prefs
    /**
     * Supplies type, compared against "videos" and "materials", and courseId, which is used both
     * for loading data and in the upload map.
     */
    private val args by navArgs<AddAttachmentFragmentArgs>()

    override val layoutId: Int
        get() = R.layout.fragment_add_attachment

    private var linearLayoutParent: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var progressBarUpload: ProgressBar? = null
    private var buttonUpload: Button? = null
    private var buttonAddTag: Button? = null
    private var layoutPreparations: TextInputLayout? = null
    private var layoutStudent: TextInputLayout? = null
    private var layoutLectures: TextInputLayout? = null
    private var layoutAttachImage: LinearLayout? = null
    private var layoutAttachFile: LinearLayout? = null
    private var layoutYoutube: TextInputLayout? = null
    private var layoutVimeo: TextInputLayout? = null
    private var sharingCustomLibrary: TextInputLayout? = null
    private var radioGroupVideoUrls: RadioGroup? = null

    /**
     * The fields carrying NotEmpty are checked by the validator that the upload button triggers,
     * and onValidationSucceeded runs only after they pass. The link, lecture, student and library
     * fields carry no such rule and may still be empty in the request.
     */
    @NotEmpty(message = "validation_fragment_add_attachment_title")
    private var editTextTitle: EditText? = null

    @NotEmpty(message = "validation_fragment_add_attachment_description")
    private var editTextDescription: EditText? = null

    @NotEmpty(message = "validation_fragment_add_attachment_date")
    private var editTextDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_attachment_time")
    private var editTextTime: EditText? = null
    private var editTextLectures: EditText? = null
    private var editTextStudents: EditText? = null
    private var editTextYoutubeLink: EditText? = null
    private var editTextVimeoLink: EditText? = null
    private var editTextShareToLibrary: EditText? = null
    internal var editTextAddTag: EditText? = null
    private var textViewAttachedImageName: TextView? = null
    private var textViewAttachedFileName: TextView? = null
    private var autoCompleteTextViewSharingLevel: AutoCompleteTextView? = null
    private var autoCompleteTextViewPreparations: AutoCompleteTextView? = null
    private var checkBoxAllowDownload: CheckBox? = null
    private var checkBoxAllowDownloadVideos: CheckBox? = null
    private var checkBoxShareOnTimeline: CheckBox? = null
    private var radioButtonYoutube: RadioButton? = null
    private var radioButtonVimeo: RadioButton? = null
    private var radioButtonFile: RadioButton? = null
    internal var chipGroupTags: ChipGroup? = null
    private var imageViewAttachCoverImage: ImageView? = null
    private var imageViewAttachFile: ImageView? = null
    /**
     * Index of the tapped sharing-level entry. It is sent as sharing_status, and 0 hides the
     * custom library field.
     */
    private var selectedPreparationsPosition = 0
    private var selectedSharingLevelPosition = 0
    /**
     * Rebuilt on every submit from the view model's current selections, keeping only items whose
     * selected flag is set.
     */
    private var studentsIds: List<String?>? = null
    private var lecturesIds: List<String?>? = null
    private var librariesIds: List<String?>? = null
    private var preparation: String? = null
    private var type: String? = null
    private var allowDownload: String? = null
    private var shareOnTimeline: String? = null
    /**
     * Hold the first item returned by each picker. The YouTube and Vimeo radio choices reset file
     * to null, so no local file is uploaded alongside a link.
     */
    private var image: MediaFile? = null
    private var file: MediaFile? = null
    private var date: String? = null
    private var time: String? = null
    /**
     * Filled from the loaded attachment data. Only its first element is sent as upload_from.
     */
    private var uploadFrom: List<Int>? = null

    /**
     * Set only when the picked file is a video. Its path replaces the cover image in the upload.
     */
    private var thumbFile: File? = null

    /**
     * These start at the current date and time and then keep the last picked values, so reopening
     * a picker shows the previous choice. month is zero-based as the pickers use it: March is
     * stored as 2.
     */
    private val currentDayCalendar = Calendar.getInstance(Locale.ENGLISH)
    private var year = currentDayCalendar[Calendar.YEAR]
    private var month = currentDayCalendar[Calendar.MONTH]
    private var dayOfMonth = currentDayCalendar[Calendar.DAY_OF_MONTH]

    private var hourOfDay = currentDayCalendar[Calendar.HOUR_OF_DAY]
    private var minute = currentDayCalendar[Calendar.MINUTE]
    private var sharingLevel: Array<String>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps the navigation argument to the type string used throughout the form and in the
        // request: "videos" becomes "Video" and "materials" becomes "Material". Any other value
        // leaves type as it is, which is null on a new instance.
        type = if (args.type == "videos")
            "Video"
        else if (args.type == "materials")
            "Material"
        else
            type
        // findViews must run before the init methods because they all read the view fields.
        // getAttachmentData starts the load whose success builds the preparations dropdown.
        // initOtherVideosListener comes after initSharingContentListener, so its radio handlers
        // override the download flag that the checkboxes set.
        findViews()
        initSubmitButtonListener()
        initDateListener()
        initSharingContentListener()
        initSharingLevelAdapter()
        initVideosUrlListener()
        initErrorViewListener()
        initLecturesListener()
        initStudentsListener()
        initLibrariesListener()
        initAddTagListener()
        initAttachmentListener()
        getAttachmentData()
        initOtherVideosListener()
    }

    /**
     * Runs from onViewCreated, so view is the inflated root. An id missing from the layout leaves
     * its field null, and later calls on it are skipped through the safe calls.
     */
    private fun findViews() {
        linearLayoutParent =
            view?.findViewById(R.id.linear_layout_fragment_add_attachment_parent)

        progressBar = view?.findViewById(R.id.progress_bar_fragment_attachment)
        errorView = view?.findViewById(R.id.error_view_fragment_add_attachment)
        buttonUpload = view?.findViewById(R.id.button_fragment_add_attachment_upload)
        progressBarUpload =
            view?.findViewById(R.id.progress_bar_fragment_add_attachment_upload)
        editTextTitle = view?.findViewById(R.id.edit_text_fragment_add_attachment_title)
        editTextDescription = view
            ?.findViewById(R.id.edit_text_fragment_add_attachment_description)
        editTextDate = view
            ?.findViewById(R.id.edit_text_fragment_add_attachment_publish_date)
        editTextTime = view
            ?.findViewById(R.id.edit_text_fragment_add_attachment_publish_time)
        editTextLectures = view
            ?.findViewById(R.id.edit_text_fragment_add_attachment_lecture)
        editTextStudents = view
            ?.findViewById(R.id.edit_text_fragment_add_attachment_student)
        editTextAddTag = view?.findViewById(R.id.edit_text_fragment_add_attachment_add_tag)
        editTextYoutubeLink =
            view?.findViewById(R.id.edit_text_fragment_add_attachment_youtube_link)
        editTextVimeoLink =
            view?.findViewById(R.id.edit_text_fragment_add_attachment_vimeo_link)
        editTextShareToLibrary = view
            ?.findViewById(R.id.edit_text_fragment_add_attachment_sharing_to_custom_library)
        textViewAttachedImageName =
            view?.findViewById(R.id.text_view_fragment_add_attachment_image_name)
        textViewAttachedFileName =
            view?.findViewById(R.id.text_view_fragment_add_attachment_file_name)
        autoCompleteTextViewSharingLevel = view
            ?.findViewById(R.id.auto_complete_text_view_fragment_add_attachment_sharing_level)
        autoCompleteTextViewPreparations = view
            ?.findViewById(R.id.auto_complete_text_view_fragment_add_attachment_preparations)
        checkBoxAllowDownload =
            view?.findViewById(R.id.checkbox_fragment_add_attachment_allow_download)

        checkBoxAllowDownloadVideos =
            view?.findViewById(R.id.checkbox_fragment_add_attachment_allow_download_videos)
        checkBoxShareOnTimeline =
            view?.findViewById(R.id.checkbox_fragment_add_attachment_share_on_timeline)
        // These radio buttons carry the checkbox_ ids, and the same ids are matched in
        // initVideosUrlListener's when branches.
        radioButtonYoutube =
            view?.findViewById(R.id.checkbox_fragment_add_attachment_youtube)
        radioButtonVimeo = view?.findViewById(R.id.checkbox_fragment_add_attachment_viemo)
        radioButtonFile =
            view?.findViewById(R.id.checkbox_fragment_add_attachment_local_file)
        chipGroupTags = view?.findViewById(R.id.chip_group_fragment_add_attachment_tags)
        imageViewAttachCoverImage = view
            ?.findViewById(R.id.image_view_fragment_add_attachment_attach_cover_image)
        imageViewAttachFile =
            view?.findViewById(R.id.image_view_fragment_add_attachment_attach_file)
        buttonAddTag =
            view?.findViewById(R.id.button_fragment_add_attachment_add_tag)
        layoutPreparations = view
            ?.findViewById(R.id.layout_fragment_add_attachment_preparations)
        layoutLectures = view?.findViewById(R.id.layout_fragment_add_attachment_lecture)
        layoutStudent = view?.findViewById(R.id.layout_fragment_add_attachment_student)
        layoutAttachFile =
            view?.findViewById(R.id.layout_fragment_add_attachment_attach_file)
        layoutAttachImage =
            view?.findViewById(R.id.layout_fragment_add_attachment_attach_image)

        radioGroupVideoUrls = view
            ?.findViewById(R.id.radio_group_fragment_add_attachment_video_urls)

        layoutYoutube = view
            ?.findViewById(R.id.layout_fragment_add_attachment_youtube_link)

        layoutVimeo = view
            ?.findViewById(R.id.layout_fragment_add_attachment_vimeo_link)

        sharingCustomLibrary =
            view?.findViewById(R.id.text_input_layout_fragment_add_attachment_sharing_to_custom_library)
    }

    /**
     * For Video, the cover image row and the download-videos checkbox start hidden. For Material,
     * the image row, the file row and that checkbox are shown. The file picker click does nothing
     * when type is neither value.
     */
    private fun initAttachmentListener() {

        if (type == "Video") {
            layoutAttachImage?.visibility = View.GONE
            checkBoxAllowDownloadVideos?.visibility = View.GONE
        }
        if (type == "Material") {
            layoutAttachImage?.visibility = View.VISIBLE
            layoutAttachFile?.visibility = View.VISIBLE
            checkBoxAllowDownloadVideos?.visibility = View.VISIBLE
        }

        imageViewAttachCoverImage?.setOnClickListener {
            val callFilePickerIntent = Intent(requireContext(), FilePickerActivity::class.java)
            callFilePickerIntent.putExtra(
                "CONFIGS", Configurations
                .Builder()
                .setCheckPermission(true)
                .setShowImages(true)
                .setShowVideos(false)
                .setShowFiles(false)
                .enableImageCapture(false)
                .setSingleChoiceMode(true)
                .setSkipZeroSizeFiles(true)
                .build()
            )
            // The single picked image returns through onActivityResult under
            // ATTACH_IMAGE_REQUEST_CODE and is stored in image.
            startActivityForResult(callFilePickerIntent, ATTACH_IMAGE_REQUEST_CODE)
        }

        // Both branches use ATTACH_FILE_REQUEST_CODE, so onActivityResult stores the pick in file
        // whatever the type. Only the picker configuration differs: the video branch filters by
        // video suffixes, and the material branch filters by document and archive suffixes and
        // includes hidden and no-media folders.
        imageViewAttachFile?.setOnClickListener {
            if (type == "Video") {
                val callFilePickerIntent = Intent(requireContext(), FilePickerActivity::class.java)
                callFilePickerIntent.putExtra(
                    "CONFIGS", Configurations
                    .Builder()
                    .setCheckPermission(true)
                    .setShowImages(true)
                    .setShowFiles(true)
                    .enableImageCapture(false)
                    .setSingleChoiceMode(true)
                    .setSkipZeroSizeFiles(true)
                    .setSuffixes(
                        ".mp4",
                        ".flv",
                        ".avi",
                        ".msvideo",
                        ".x-msvideo",
                        ".quicktime",
                        ".x-flv",
                        ".mpeg",
                        ".3gp",
                        ".x-ms-wmv",
                        ".webm",
                        ".mov",
                        ".wmv"
                    )
                    .build()
                )
                startActivityForResult(callFilePickerIntent, ATTACH_FILE_REQUEST_CODE)
            } else if (type == "Material") {
                val callFilePickerIntent = Intent(requireContext(), FilePickerActivity::class.java)
                callFilePickerIntent.putExtra(
                    "CONFIGS", Configurations
                    .Builder()
                    .setCheckPermission(true)
                    .setShowImages(false)
                    .setShowVideos(false)
                    .setShowFiles(true)
                    .enableImageCapture(false)
                    .setSingleChoiceMode(true)
                    .setSkipZeroSizeFiles(true)
                    .setSuffixes(
                        "pdf",
                        "html",
                        "zip",
                        "rar",
                        "doc",
                        "docx",
                        "odt",
                        "ibooks",
                        "ppt",
                        "pptx",
                        "pps",
                        "xls",
                        "xlsx",
                        "SCORM",
                        "ots"

                    )
                    .setIgnoreHiddenFile(false)
                    .setIgnoreNoMedia(false)
                    .build()
                )
                startActivityForResult(callFilePickerIntent, ATTACH_FILE_REQUEST_CODE)
            }
        }
    }

    /**
     * Both dialogs are seeded from the stored fields, so they open on the last chosen value or on
     * the current moment. The time dialog is built in 12-hour mode.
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
            // Hides the keyboard that tapping the text field may have raised behind the dialog.
            hideKeyboard()
        }

        editTextTime?.setOnClickListener {
            TimePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                hourOfDay,
                minute,
                false
            ).show()
            hideKeyboard()
        }
    }

    /**
     * Stores the chosen date for the next opening and writes it through the format resource with
     * month + 1, because the picker's months are zero-based (month 2 is shown as 3).
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        editTextDate?.setText(
            getString(R.string.text_fragment_add_attachment_date_format,
                year,
                month + 1,
                dayOfMonth)
        )
        // Casts the field's grandparent to TextInputLayout, so the EditText must sit directly
        // inside a TextInputLayout's input frame. This clears any NotEmpty error left from an
        // earlier submit.
        removeError(editTextDate?.parent?.parent as TextInputLayout)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        this.hourOfDay = hourOfDay
        this.minute = minute
        // Formats the numbers through the resource, then parses and re-formats with HH:mm so the
        // field holds a form such as 09:05. onValidationSucceeded parses that text again with the
        // same pattern. If parsing yields null, the field is set to null text and cleared.
        val time = getString(R.string.text_fragment_add_attachment_time_format, hourOfDay, minute)
            .toDate("HH:mm")?.toString("HH:mm")
        editTextTime?.setText(time)
        removeError(editTextTime?.parent?.parent as TextInputLayout)
    }

    /**
     * Retry re-runs getAttachmentData, which observes the new LiveData that the view model
     * returns.
     */
    private fun initErrorViewListener() {
        errorView?.setOnRetryClickListener {
            getAttachmentData()
        }
    }

    /**
     * Both flags start at "0" before any checkbox is touched. The two download checkboxes write
     * the same allowDownload field, so the last one toggled decides its value until a radio
     * handler in initOtherVideosListener overrides it.
     */
    private fun initSharingContentListener() {
        allowDownload = DO_NOT_ALLOW_DOWNLOAD
        checkBoxAllowDownload?.setOnCheckedChangeListener { buttonView, isChecked ->
            allowDownload = if (isChecked) {
                ALLOW_DOWNLOAD
            } else {
                DO_NOT_ALLOW_DOWNLOAD
            }
        }
        checkBoxAllowDownloadVideos?.setOnCheckedChangeListener { buttonView, isChecked ->
            allowDownload = if (isChecked) {
                ALLOW_DOWNLOAD
            } else {
                DO_NOT_ALLOW_DOWNLOAD
            }
        }

        shareOnTimeline = DO_NOT_SHARE_ON_TIMELINE
        checkBoxShareOnTimeline?.setOnCheckedChangeListener { buttonView, isChecked ->
            shareOnTimeline = if (isChecked) {
                SHARE_ON_TIMELINE
            } else {
                DO_NOT_SHARE_ON_TIMELINE
            }
        }
    }

    /**
     * Materials never offer link sources, so the radio group is hidden for them. Each branch shows
     * only its own input and clears the other link text. The YouTube and Vimeo branches also drop
     * any picked file and its label, so only one source travels in the request. The local-file
     * branch shows the file row and the download-videos checkbox.
     */
    private fun initVideosUrlListener() {
        if (type == "Material") {
            radioGroupVideoUrls?.visibility = View.GONE
        }
        radioGroupVideoUrls?.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {

                R.id.checkbox_fragment_add_attachment_youtube -> {
                    editTextYoutubeLink?.visibility = View.VISIBLE
                    layoutYoutube?.visibility = View.VISIBLE
                    layoutVimeo?.visibility = View.GONE
                    layoutAttachFile?.visibility = View.GONE
                    editTextVimeoLink?.setText("")
                    file = null
                    textViewAttachedFileName?.text = null
                }
                R.id.checkbox_fragment_add_attachment_viemo -> {
                    editTextVimeoLink?.visibility = View.VISIBLE
                    layoutVimeo?.visibility = View.VISIBLE
                    layoutYoutube?.visibility = View.GONE
                    layoutAttachFile?.visibility = View.GONE
                    editTextYoutubeLink?.setText("")
                    file = null
                    textViewAttachedFileName?.text = null
                }
                R.id.checkbox_fragment_add_attachment_local_file -> {
                    checkBoxAllowDownloadVideos?.visibility = View.VISIBLE

                    layoutAttachFile?.visibility = View.VISIBLE
                    layoutYoutube?.visibility = View.GONE
                    layoutVimeo?.visibility = View.GONE
                    editTextVimeoLink?.setText("")
                    editTextYoutubeLink?.setText("")
                }
            }
            hideKeyboard()
        }
    }

    /**
     * Entries come from a string array resource, and the tapped position is what gets sent.
     * Position 0 hides the library picker and any other position shows it. Hiding it does not
     * clear viewModel.selectedLibraries, so earlier picks are still sent as librariesIds.
     */
    private fun initSharingLevelAdapter() {

        sharingLevel =
            resources.getStringArray(R.array.fragment_add_attachment_sharing_status_entries)
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            sharingLevel ?: arrayOf()
        )
        autoCompleteTextViewSharingLevel?.setAdapter(adapter)
        autoCompleteTextViewSharingLevel?.setOnItemClickListener { parent, view, position, id ->
            selectedSharingLevelPosition = position
            if (position == 0) {
                editTextShareToLibrary?.visibility = View.GONE
                sharingCustomLibrary?.visibility = View.GONE
            } else {
                editTextShareToLibrary?.visibility = View.VISIBLE
                sharingCustomLibrary?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Titles and ids are read from the view model by the same position, so both lists must be in
     * the same order and of equal length. preparation stays null until an item is tapped, and the
     * row is hidden when there are no titles.
     */
    private fun initPreparationsAdapter() {
        if (viewModel.getPreparationsTitles().isEmpty()) {
            layoutPreparations?.visibility = View.GONE
        }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.getPreparationsTitles()
        )
        autoCompleteTextViewPreparations?.setAdapter(adapter)
        autoCompleteTextViewPreparations?.setOnItemClickListener { parent, view, position, id ->
            selectedPreparationsPosition = position
            preparation = viewModel.getPreparationsIds()[selectedPreparationsPosition]
        }
    }

    /**
     * The fragment is the lifecycle owner for the observer. A null type is passed as an empty
     * string.
     */
    private fun getAttachmentData() {
        viewModel.getAttachmentData(args.courseId, type.orEmpty())
            .observe(this, Observer(::handleDataResource))
    }

    /**
     * The Success payload is cast without a check to BaseWrapper<AttachmentData>, which the load
     * call is expected to deliver.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleDataResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleDataLoadingResource(resource)
            is Resource.Success -> handleDataSuccessResource(
                resource as Resource.Success<BaseWrapper<AttachmentData>>
            )
            is Resource.Error -> handleDataErrorResource(resource)
        }
    }

    /**
     * While loading, the spinner replaces the whole form. The form reappears when the resource
     * reports show as false.
     */
    private fun handleDataLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutParent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutParent?.visibility = View.VISIBLE
        }
    }

    /**
     * The preparations dropdown is built only here, after a successful load. uploadFrom may stay
     * null if the wrapper or its data is null.
     */
    private fun handleDataSuccessResource(success: Resource.Success<BaseWrapper<AttachmentData>>) {
        initPreparationsAdapter()
        uploadFrom = success.data?.data?.uploadFrom
    }

    private fun handleDataErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
    }

    /**
     * The row is hidden only when the lecture list exists and is empty. A null list keeps it
     * visible. The current selection is handed to the selection screen, so earlier picks appear
     * preselected.
     */
    private fun initLecturesListener() {
        if (viewModel.lectures?.isEmpty() == true) {
            layoutLectures?.visibility = View.GONE
        }
        editTextLectures?.setOnClickListener {
            MultiSelectionActivity.start(
                this,
                viewModel.lectures,
                viewModel.selectedLectures,
                LECTURES_REQUEST_CODE
            )
            hideKeyboard()
        }
    }

    /**
     * Students are hidden for Video attachments but remain clickable through the same selection
     * flow under STUDENTS_REQUEST_CODE.
     */
    private fun initStudentsListener() {
        if (type == "Video") {
            layoutStudent?.visibility = View.GONE
        }
        editTextStudents?.setOnClickListener {
            MultiSelectionActivity.start(
                this,
                viewModel.students,
                viewModel.selectedStudents,
                STUDENTS_REQUEST_CODE
            )
        }
    }

    private fun initLibrariesListener() {
        editTextShareToLibrary?.setOnClickListener {
            MultiSelectionActivity.start(
                this,
                viewModel.libraries,
                viewModel.selectedLibraries,
                LIBRARIES_REQUEST_CODE
            )
            hideKeyboard()
        }
    }

    /**
     * A students result clears the lecture selection and a lectures result clears the student
     * selection, so the later pick replaces the other group. Libraries are independent of both.
     * For the file pickers, only an OK result with data replaces the stored item, so a cancelled
     * pick keeps the previous one. The first MediaFile in MEDIA_FILES is taken, and a missing list
     * sets the item to null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (MultiSelectionActivity.isDone(requestCode, resultCode, data, STUDENTS_REQUEST_CODE)) {
            clearLectureChips()
            addStudentsChips(MultiSelectionActivity.getSelectedFilterFromIntent(data))
        } else if (MultiSelectionActivity.isDone(requestCode, resultCode, data, LECTURES_REQUEST_CODE)) {
            clearStudentChips()
            addLectureChips(MultiSelectionActivity.getSelectedFilterFromIntent(data))
        } else if (MultiSelectionActivity.isDone(requestCode, resultCode, data, LIBRARIES_REQUEST_CODE)) {
            addLibrariesChips(MultiSelectionActivity.getSelectedFilterFromIntent(data))
        }
        if (requestCode == ATTACH_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val mediaFiles =
                data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
            image = mediaFiles?.firstOrNull()

            textViewAttachedImageName?.text = image?.name
        } else
            if (requestCode == ATTACH_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
                val mediaFiles =
                    data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
                file = mediaFiles?.firstOrNull()
                textViewAttachedFileName?.text = file?.name
            }
    }

    /**
     * Nulling the view model selection makes studentsIds null at submit.
     */
    private fun clearStudentChips() {
        viewModel.selectedStudents = null
        editTextStudents?.setText("")
    }

    /**
     * Keeps the whole returned array, because unselected items are filtered out later in
     * onValidationSucceeded. Titles are joined for display, so "A" and "B" show as "A | B", and a
     * null title shows as an empty segment.
     */
    private fun addStudentsChips(students: Array<Selectable>?) {
        viewModel.selectedStudents = students
        editTextStudents?.setText(students?.joinToString(" | ") { it.title ?: "" })
        removeError(editTextStudents?.parent?.parent as TextInputLayout)
    }

    private fun clearLectureChips() {
        viewModel.selectedLectures = null
        editTextLectures?.setText("")
    }

    private fun addLectureChips(lectures: Array<Selectable>?) {
        viewModel.selectedLectures = lectures
        editTextLectures?.setText(lectures?.joinToString(" | ") { it.title ?: "" })
        removeError(editTextLectures?.parent?.parent as TextInputLayout)
    }

    private fun addLibrariesChips(libraries: Array<Selectable>?) {
        viewModel.selectedLibraries = libraries
        editTextShareToLibrary?.setText(libraries?.joinToString(" | ") { it.title ?: "" })
        removeError(editTextShareToLibrary?.parent?.parent as TextInputLayout)
    }

    /**
     * Each tap adds a chip holding the current tag text, even when that text is empty, with a
     * generated id and a close icon that removes that chip. The tags are read back in child order
     * at submit.
     */
    private fun initAddTagListener() {
        buttonAddTag?.setOnClickListener {

            val chip = Chip(requireContext())
            chip.isCloseIconVisible = true
            chip.isCheckable = true
            chip.id = View.generateViewId()
            chip.setOnCloseIconClickListener {
                chipGroupTags?.removeView(chip)
            }
            chip.text = editTextAddTag?.text
            chipGroupTags?.addView(chip)
            editTextAddTag?.setText("")
        }
    }

    /**
     * The button only starts validation. The upload itself runs from onValidationSucceeded once
     * every NotEmpty field passes.
     */
    private fun initSubmitButtonListener() {
        buttonUpload?.setOnClickListener { validator.validate() }
    }

    /**
     * Paths and mime types default to empty strings when nothing was picked. For a video file, a
     * thumbnail is generated and replaces the picked cover image. Its mime type is taken from the
     * second dot-separated part of the thumbnail's name, so "thumb.jpg" gives "jpg".
     */
    override fun onValidationSucceeded() {
        var filePath = file?.path ?: ""
        var fileMimeType = file?.mimeType ?: ""
        var imagePath = image?.path ?: ""
        var imageMimeType = image?.mimeType ?: ""
        // For videos the generated thumbnail is uploaded as the cover image
        if (isVideoFile()) {
            generateVideoThumbnail()
            imagePath = thumbFile?.path ?: ""
            imageMimeType = thumbFile?.name?.split(".")?.get(1) ?: ""
        }
        // Only items whose selected flag is set contribute ids. A null selection sends null for
        // that group.
        studentsIds =
            viewModel.selectedStudents?.filter { it.selected }?.map { it.id }
        lecturesIds =
            viewModel.selectedLectures?.filter { it.selected }?.map { it.id }
        librariesIds =
            viewModel.selectedLibraries?.filter { it.selected }?.map { it.id }
        // Reads every chip still in the group. Tags "a" and "b" are later joined as "a,b" under
        // tags.
        val chipGroupCount = chipGroupTags?.childCount
        val tagsList: MutableList<String> = ArrayList()
        for (i in 0 until (chipGroupCount!!)) {
            val singleChip = chipGroupTags?.getChildAt(i) as Chip
            tagsList.add(singleChip.text.toString())
        }
        date = editTextDate?.text?.toString()
        time = editTextTime?.text?.toString()
        val title = editTextTitle?.text?.toString()
        val comments = editTextDescription?.text?.toString()
        // Joins the date text and the time with a space, re-formatting the time with seconds:
        // "09:05" becomes "09:05:00".
        val publishDate = "$date ${time?.toDate("HH:mm")?.toString("HH:mm:ss")}"
        val vimeoUrl = editTextVimeoLink?.text?.toString()
        val youtubeUrl = editTextYoutubeLink?.text?.toString()
        // is_premium is always "0". sharing_status is the dropdown index, preparation_id is null
        // until a preparation is picked, and allow_download and share_on_timeline are the "0"/"1"
        // flags.
        val map = mutableMapOf<String, Any?>(
            "title" to title,
            "comments" to comments,
            "publish_date" to publishDate,
            "type" to type,
            "vimeo_url" to vimeoUrl,
            "youtube_url" to youtubeUrl,
            "share_on_timeline" to shareOnTimeline,
            "course_id" to args.courseId,
            "sharing_status" to selectedSharingLevelPosition,
            "user_id" to prefs.userId,
            "is_premium" to "0",
            "upload_from" to uploadFrom?.get(0),
            "tags" to tagsList.joinToString(","),
            "preparation_id" to preparation,
            "allow_download" to allowDownload,
            "lecturesIds" to lecturesIds,
            "studentsIds" to studentsIds,
            "librariesIds" to librariesIds
        )

        // Submit progress and the outcome arrive through handleSubmitResource.
        viewModel.uploadAttachment(
            map,
            filePath,
            fileMimeType,
            imagePath,
            imageMimeType
        ).observe(this, Observer(::handleSubmitResource))
    }

    /**
     * Produces no thumbnail when no file is picked. The file is created by the saveBitmapFromVideo
     * extension.
     */
    private fun generateVideoThumbnail() {
        thumbFile = file?.let { it.saveBitmapFromVideo(context) }
    }

    /**
     * True when the picked file's mime type contains "video", for example "video/mp4". False when
     * no file is picked or the mime type is null.
     */
    private fun isVideoFile(): Boolean {
        if (file?.mimeType?.contains("video") == true) {
            return true
        }
        return false
    }

    private fun handleSubmitResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success -> handleSubmitSuccessResource()
            is Resource.Error -> handleSubmitErrorResource(resource)
        }
    }

    /**
     * While the upload runs, the button is blanked and disabled so it cannot resubmit. The label
     * and the enabled state return once loading ends.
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
     * A successful upload leaves the screen by popping the back stack.
     */
    private fun handleSubmitSuccessResource() {
        findNavController().popBackStack()
    }

    /**
     * An error without a message is treated as an unsupported upload type: the screen shows the
     * generic toast and closes. An error with a message is shown, and the form stays open for
     * another attempt.
     */
    private fun handleSubmitErrorResource(resource: Resource.Error) {
        if (resource.error.message == null) {
            Toast.makeText(
                requireContext(),
                getString(R.string.cannot_upload_this_type),
                Toast.LENGTH_LONG
            ).show()
            findNavController().popBackStack()
        } else {
            Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * These handlers fire for the same radio changes that initVideosUrlListener handles. Picking
     * YouTube or Vimeo forces allowDownload to "0". Picking a local file sets it to "1" only if
     * the checkbox matching args.type is already checked, and to "0" otherwise.
     */
    private fun initOtherVideosListener() {

        radioButtonYoutube?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                allowDownload = DO_NOT_ALLOW_DOWNLOAD
            }
            hideKeyboard()
        }

        radioButtonVimeo?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                allowDownload = DO_NOT_ALLOW_DOWNLOAD
            }
            hideKeyboard()
        }

        radioButtonFile?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                allowDownload = DO_NOT_ALLOW_DOWNLOAD
                if (args.type == "videos") {
                    if (checkBoxAllowDownloadVideos?.isChecked == true) {
                        allowDownload = ALLOW_DOWNLOAD
                    }
                } else if (args.type == "materials") {
                    if (checkBoxAllowDownload?.isChecked == true) {
                        allowDownload = ALLOW_DOWNLOAD
                    }
                }
            }
            hideKeyboard()
        }
    }
}
