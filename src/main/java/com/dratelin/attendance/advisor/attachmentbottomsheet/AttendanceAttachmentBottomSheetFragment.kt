/*
 * Shows a bottom sheet where an advisor sets a time, a reason, an optional file attachment and an
 * SMS flag for one student's attendance. Each input is pushed into the injected view model as soon
 * as it changes. The save button runs Saripaar validation over the two @NotEmpty fields. On
 * success the view model's change request is observed: a success sends back the date and student
 * id, and an error shows a Snackbar. Time and file choices come back through onTimeSet and
 * onActivityResult.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import android.app.Activity
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker

import androidx.lifecycle.Observer

import com.dratelin.attendance.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

@Screen("Advisor Attendance")
class AttendanceAttachmentBottomSheetFragment : BaseBottomSheetDialogFragment(),
    TimePickerDialog.OnTimeSetListener, Validator.ValidationListener {

    @Inject
    lateinit var viewModel: AttendanceAttachmentViewModel

    /**
     * Built lazily, on the first save click, which comes after findViews has filled the annotated
     * fields; it reports back through this fragment's onValidationFailed and
     * onValidationSucceeded.
     */
    private val validator: Validator by lazy {
        Validator(this).apply {
            setValidationListener(this@AttendanceAttachmentBottomSheetFragment)
        }
    }

    /**
     * The message is a string resource name, not display text; onValidationFailed looks it up by
     * name to get the localized text.
     */
    @NotEmpty(message = "err_please_select_time")
    private var attendanceAttachmentBottomSheetTimeEditText: EditText? = null

    @NotEmpty(message = "err_please_enter_reason")
    private var attendanceAttachmentBottomSheetReasonEditText: EditText? = null
    private var attendanceAttachmentBottomSheetStudentNameEditText: EditText? = null
    private var attendanceAttachmentBottomSheetAttachmentName: TextView? = null

    private var attachmentImageView: ImageView? = null
    private var attachmentSMSNotificationCheckBox: CheckBox? = null
    private var attachmentSaveChangesButton: Button? = null

    /**
     * Holds the view returned by the inherited onCreateView; the result handlers check it before
     * sending a result or showing a Snackbar.
     */
    private var rootView: View? = null

    override val layoutId: Int = R.layout.bottom_sheet_edit_attendance

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initViews and initListeners use the fields that findViews assigns,
        // and each lookup goes through view, which is set only after onCreateView has returned.
        findViews()
        initViews()
        initListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container exists only once the dialog is shown, so the lookup waits for this
        // listener; the !! throws if the container is missing.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
            // expanding the bottom sheet so it is fully displayed in landscape mode
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // setting the hidable bottom sheet to false to prevent the user from
            // closing the dialog unless he can see the close icon
            behavior.isHideable = false
            // enabling the close image view icon.
            imageViewClose?.isEnabled = true
            // behavior and imageViewClose come from the base class; the close icon is the only way
            // out here because hiding by swipe is turned off above.
            imageViewClose?.setOnClickListener { dialog.dismiss() }
        }
        return dialog
    }

    /**
     * hour and minute are read once, when the fragment is created, and onTimeSet does not write
     * them back, so every time the picker opens it starts at that creation time.
     */
    private val currentTimeCalendar = Calendar.getInstance()
    private var hour: Int = currentTimeCalendar[Calendar.HOUR_OF_DAY]
    private var minute: Int = currentTimeCalendar[Calendar.MINUTE]
    private fun findViews() {
        attachmentImageView =
            view?.findViewById(R.id.bottom_sheet_attendance_attachment_image_view)
        attendanceAttachmentBottomSheetTimeEditText =
            view?.findViewById(R.id.bottom_sheet_attendance_time_edit_text)
        attendanceAttachmentBottomSheetReasonEditText =
            view?.findViewById(R.id.bottom_sheet_attendance_reason_edit_text)
        attendanceAttachmentBottomSheetStudentNameEditText =
            view?.findViewById(R.id.bottom_sheet_attendance_name_edit_text)
        attendanceAttachmentBottomSheetAttachmentName =
            view?.findViewById(R.id.bottom_sheet_attendance_attachment_name_text_view)
        attachmentSMSNotificationCheckBox =
            view?.findViewById(R.id.bottom_sheet_attendance_sms_check_box)
        attachmentSaveChangesButton =
            view?.findViewById(R.id.bottom_sheet_attendance_save_button)
    }

    private fun initViews() {
        attendanceAttachmentBottomSheetStudentNameEditText?.setText(viewModel.getStudentName())
    }

    private fun initListeners() {
        attachmentImageView?.setOnClickListener {
            // FilePickerActivity reads its options from the "CONFIGS" extra; single choice mode
            // means at most one file comes back under "MEDIA_FILES".
            val intent = Intent(requireContext(), FilePickerActivity::class.java)
            intent.putExtra(
                "CONFIGS",
                Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowFiles(true)
                    .setShowImages(true)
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
            // The result arrives in onActivityResult, matched by ATTACH_FILE_REQUEST_CODE.
            startActivityForResult(intent, ATTACH_FILE_REQUEST_CODE)
        }

        attendanceAttachmentBottomSheetTimeEditText?.setOnClickListener {
            // This fragment is the OnTimeSetListener, and IS_24_HOURS set to false gives a 12-hour
            // picker.
            TimePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                this.hour,
                this.minute,
                IS_24_HOURS
            ).show()
            // The field only opens the picker, so the keyboard that focusing it may raise is
            // hidden.
            hideKeyboard()
        }

        attendanceAttachmentBottomSheetReasonEditText?.addTextChangedListener(object :
            TextWatcher {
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
                // Every change sends the full current text, so the view model always holds the
                // latest reason without waiting for save.
                viewModel.setReason(s.toString())
            }
        })

        attachmentSMSNotificationCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSMSNotification(isChecked)
        }

        attachmentSaveChangesButton?.setOnClickListener {
            // The outcome arrives through a callback, either onValidationFailed or
            // onValidationSucceeded, not as a return value.
            validator.validate()
        }
    }

    private fun handleResource(resource: Resource<*>) {
        // Any other Resource state is ignored.
        when (resource) {
            is Resource.Success -> handleSuccessResource(resource)
            is Resource.Error -> handleErrorResource(resource)
            else -> Unit
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<*>) {
        // A success with no view leaves the sheet open and sends nothing back.
        val isUpdateUI = rootView != null
        if (isUpdateUI) {
            val newDate = viewModel.getDate()
            val studentId = viewModel.getStudentId()
            // The caller receives the view model's date string paired with the student id under
            // the key "UpdateUI".
            backWithResult(key = "UpdateUI", data = Pair(newDate, studentId))
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        rootView?.let {
            Snackbar.make(it, resource.error.resourceMessage, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        viewModel.setDate(hourOfDay, minute)
        // The view model date is parsed with only a day pattern, so just the day carries over; if
        // parsing fails, the calendar keeps its previous day. The picked hour and minute are then
        // written over it, so picking 2:05 PM shows "<day> 14:05" in 24-hour form, even though the
        // picker uses 12 hours.
        val date = viewModel.getDate().toDate("yyyy-MM-dd")
        if (date != null) {
            currentTimeCalendar.time = date
        }
        currentTimeCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        currentTimeCalendar[Calendar.MINUTE] = minute
        attendanceAttachmentBottomSheetTimeEditText?.setText(
            currentTimeCalendar.time.toString(
                "yyyy-MM-dd HH:mm",
                Locale.US
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ATTACH_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Only the first file is used; a missing list sets the attachment to null and clears
            // the shown name.
            val mediaFile = data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
            viewModel.setAttachment(mediaFile?.firstOrNull())
            attendanceAttachmentBottomSheetAttachmentName?.text = mediaFile?.firstOrNull()?.name
        }
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        errors?.forEach { error ->
            val message = error.getCollatedErrorMessage(requireContext())
            // Turns the resource name from the annotation into an id; getIdentifier returns 0 when
            // no string has that name.
            val msgId = resources.getIdentifier(message, "string", context?.packageName)
            val errorText = context?.getString(msgId)
            // Material's TextInputLayout wraps its EditText in an inner frame, so the layout is
            // the grandparent. When it is found, the error is shown on the layout; otherwise it
            // goes on the EditText itself.
            val parent = error.view.parent.parent
            if (parent is TextInputLayout) {
                val errorMsgTextInputLayout = parent
                errorMsgTextInputLayout.isErrorEnabled = true
                errorMsgTextInputLayout.error = errorText
            } else if (error.view is EditText) {
                (error.view as EditText).error = errorText
            }
        }
    }

    override fun onValidationSucceeded() {
        // Each successful validation adds a new observer tied to the fragment's lifecycle, so
        // repeated saves each deliver to handleResource.
        viewModel.changeStatusForStudent().observe(this, Observer {
            handleResource(it)
        })
    }

    /**
     * Returning true has the base class inject dependencies, which fills viewModel before the view
     * code uses it.
     */
    override fun enableDependencyInjection(): Boolean {
        return true
    }

    private companion object {
        /**
         * Tells the file picker's result apart from other activity results in onActivityResult.
         */
        private const val ATTACH_FILE_REQUEST_CODE = 105
        private const val IS_24_HOURS = false
    }
}
