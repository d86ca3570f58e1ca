/*
 * Drives the screen for writing a new message or a reply, saving it as a draft and sending it
 * through ComposeViewModel. onCreate binds the views and click listeners, reads the navigation
 * arguments, then builds the recipient chips; onResume rebuilds them from the view model's local
 * recipient list, so they match any changes made while another screen was in front. The send item
 * runs the validator, and onValidationSucceeded builds parallel path and MIME-type lists and calls
 * replyMessage or sendMessage, whose emitted Resource goes to handleResource. The shared fields
 * messageType, isReply and isSending choose the request, the success toast and whether a repeated
 * tap is ignored.
 */
package com.dratelin.mailbox.compose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseValidationActivity
import com.dratelin.core.custom.views.CustomChip
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.R
import com.dratelin.mailbox.recipients.RecipientActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

@Screen("Compose")
class ComposeActivity : BaseValidationActivity() {

    /**
     * prepareMsg reads this from onCreate onward, so it must be injected before then, or reading
     * the lateinit property throws.
     */
    @Inject
    lateinit var viewModel: ComposeViewModel

    @NotEmpty(message = "validation_activity_compose_body")
    private var editTextBody: EditText? = null

    /**
     * Its TextInputLayout is hidden once a chip exists, and shown before validating when the chip
     * group is empty.
     */
    @NotEmpty(message = "validation_activity_compose_recipient")
    private var editTextRecipients: EditText? = null

    @NotEmpty(message = "validation_activity_compose_subject")
    private var editTextSubject: EditText? = null

    private var textViewAttachmentName: TextView? = null

    private var chipGroup: ChipGroup? = null
    private var addRecipient: AppCompatImageView? = null
    private var toTextView: AppCompatTextView? = null
    private var prioritySwitch: SwitchMaterial? = null

    /**
     * Set only from the file picker result; while null, both attachment lists built in
     * onValidationSucceeded stay empty.
     */
    private var attachmentList: ArrayList<MediaFile>? = null
    /**
     * Set to "sent" or "draft" before a message request, and read again in handleSuccessResource
     * to choose the toast.
     */
    private var messageType: String? = ""
    private var textInputLayoutRecipients: TextInputLayout? = null

    /**
     * Null until extractArgs runs; it is compared with == true and == false, so null matches
     * neither branch.
     */
    private var isReply: Boolean? = null

    private var msgId: String? = null
    private var msgTitle: String? = null

    private var sendButtonMenuItem: MenuItem? = null

    /**
     * Mirrors the show flag of the latest Resource.Loading, and stops a second send or draft
     * request while one is running.
     */
    private var isSending = false

    private var attachmentButtonMenuItem: MenuItem? = null

    private var recipientName: String? = null
    private var recipientId: String? = null
    private var recipientImgUrl: String? = null

    /**
     * Filled from the view model only for new messages; RecipientActivity gets a copy of it, and a
     * chip's close icon removes entries from it.
     */
    private var recipients: MutableList<RecipientByRole>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compose)

        // findViews must run before extractArgs, which writes into the edit texts; with unbound
        // views the safe calls would silently skip the text.
        findViews()
        initListener()
        extractArgs()
        // prepareMsg needs isReply and the recipient fields that extractArgs has just set.
        prepareMsg()
    }

    override fun onResume() {
        super.onResume()
        // On first launch the chips are built here a second time; removeAllViews at the start of
        // prepareMsg keeps them from doubling.
        prepareMsg()
    }

    /**
     * Example: a new message titled "Invoice" gets subject "Invoice" and screen title "Invoice";
     * with no title both the subject and body start empty.
     */
    private fun extractArgs() {
        // The arguments carry an optional body and title; a missing title means a new message, so
        // the screen gets the generic compose title. A reply's subject "RE: <title>" is set once,
        // here.
        val args: ComposeActivityArgs by navArgs()
        args.also {
            isReply = it.isReply
            msgId = it.messageId
            msgTitle = it.messageTitle
            recipientId = it.recipientId
            recipientName = it.recipientName
            recipientImgUrl = it.recipientImgUrl
            editTextBody?.setText(it.messageBody ?: "")
            editTextSubject?.setText(if (it.isReply) "RE: $msgTitle" else it.messageTitle ?: "")
            title = if (it.messageTitle == null) {
                getString(R.string.title_menu_compose)
            } else {
                msgTitle
            }
        }
    }

    private fun findViews() {
        editTextSubject = findViewById(R.id.compose_subject_edit_text)
        editTextBody = findViewById(R.id.compose_message_edit_text)
        chipGroup = findViewById(R.id.compose_chip_group)
        toTextView = findViewById(R.id.compose_to)
        prioritySwitch = findViewById(R.id.compose_priority_switch)
        addRecipient = findViewById(R.id.compose_add_recipient)
        textViewAttachmentName = findViewById(R.id.text_view_fragment_compose_message_file_name)
        textInputLayoutRecipients =
            findViewById(R.id.text_input_layout_activity_compose_recipients)
        editTextRecipients =
            findViewById(R.id.edit_text_activity_compose_recipients)
    }

    private fun initListener() {
        // Both the "To" label and the add icon open RecipientActivity with the current recipients,
        // or with an empty list while recipients is still null.
        toTextView?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    RecipientActivity::class.java
                ).putParcelableArrayListExtra(
                    "recipients",
                    ArrayList(
                        recipients ?: ArrayList<RecipientByRole>()
                    )
                )
            )
        }
        addRecipient?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    RecipientActivity::class.java
                ).putParcelableArrayListExtra(
                    "recipients",
                    ArrayList(
                        recipients ?: ArrayList<RecipientByRole>()
                    )
                )
            )
        }
    }

    /**
     * initVisibility reads isReply, which extractArgs has already set in onCreate.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_fragment_compose_reply, menu)

        sendButtonMenuItem = menu?.findItem(R.id.item_menu_compose)
        attachmentButtonMenuItem = menu?.findItem(R.id.item_menu_attachment)

        initVisibility()

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Local recipients are cleared by the sheet's delete choice or after a send, so the
                // next compose starts with none.
                if (hasBackButton()) {
                    onBackPressed()
                }
            }
            // This compares with the id read from the inflated menu; before onCreateOptionsMenu
            // runs the key is null and matches no item.
            sendButtonMenuItem?.itemId -> {
                if (isSending) {
                    return true
                }
                // With at least one chip the recipients field is hidden; with none it is shown, so
                // its empty-field error can appear.
                if ((chipGroup?.childCount ?: 0) != 0) {
                    textInputLayoutRecipients?.visibility = View.GONE
                } else {
                    textInputLayoutRecipients?.visibility = View.VISIBLE
                }
                validator.validate()
            }
            R.id.item_menu_attachment -> {
                val intent = Intent(this, FilePickerActivity::class.java)
                // The picker lists files, images, audio and video, checks permissions itself,
                // skips zero-size files and has camera capture turned off.
                intent.putExtra(
                    FilePickerActivity.CONFIGS,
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
                // The result comes back in onActivityResult under this request code.
                startActivityForResult(intent, ATTACH_ATTACHMENT_REQUEST_CODE)
            }
            // The draft path checks subject and body itself instead of relying on the validator,
            // so a draft can be saved without recipients.
            R.id.item_menu_draft -> {
                val subject = editTextSubject?.text.toString()
                val body = editTextBody?.text.toString()
                // A draft needs both a subject and a body; otherwise show the validation errors,
                // except the one on the recipients field
                if ((subject.isEmpty() && subject.isBlank()) ||
                    (body.isEmpty() && body.isBlank())
                ) {
                    // Example: subject "" and body "Hi" show the subject error, the recipients
                    // error is removed, and nothing is saved.
                    validator.validate()
                    val textInputLayout =
                        editTextRecipients?.parent?.parent as TextInputLayout
                    removeError(textInputLayout)
                    return true
                }
                if (isSending) {
                    return true
                }
                messageType = MESSAGE_TYPE_DRAFT
                // Called directly with messageType set to draft, so the request goes down the
                // draft branch even for a reply.
                onValidationSucceeded()
            }
        }
        return true
    }

    /**
     * Replies hide the attachment item; the reply request carries no attachments.
     */
    private fun initVisibility() {
        if (isReply == true) {
            attachmentButtonMenuItem?.isVisible = false
        }
    }

    override fun onValidationSucceeded() {
        textInputLayoutRecipients?.visibility = View.GONE
        hideKeyboard(this)

        val subject = editTextSubject?.text.toString()
        val body = editTextBody?.text.toString()

        val attachments: ArrayList<String> = ArrayList()
        // Example: two picked files give paths [p0, p1] and types [m0, m1] at matching indices; a
        // null entry becomes "" in both lists.
        attachmentList?.forEachIndexed { index, i ->
            attachments.add(index, i?.path ?: "")
        }
        val attachmentType: ArrayList<String> = ArrayList()
        attachmentList?.forEachIndexed { index, i ->
            attachmentType.add(index, i?.mimeType ?: "")
        }

        // Replies send only subject, body and the single recipient. Attachments and priority are
        // not sent. msgId and recipientId must have been passed as arguments, or this throws.
        // A reply saved as a draft goes through the draft path below.
        if (isReply == true && messageType != MESSAGE_TYPE_DRAFT) {
            Toast.makeText(
                this,
                getString(R.string.title_message_sending),
                Toast.LENGTH_SHORT
            ).show()
            // Each Resource the request emits goes through handleResource, which shows the result
            // and closes the screen on success.
            viewModel.replyMessage(msgId!!, subject, body, recipientId!!).observe(this, {
                handleResource(it)
            })
        } else {
            // For a new message, any messageType other than draft becomes "sent" and a sending
            // toast shows; a draft shows no toast here.
            if (messageType != MESSAGE_TYPE_DRAFT) {
                messageType = MESSAGE_TYPE_SENT
                Toast.makeText(
                    this,
                    getString(R.string.title_message_sending),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // messageType is always non-null at this point, because both branches above leave it
            // as "sent" or "draft".
            messageType?.let { type ->
                val isImportant = if (prioritySwitch!!.isChecked) "1" else "0"
                // isImportant is "1" when the priority switch is on and "0" otherwise; the switch
                // is force-unwrapped, so the layout must contain it.
                viewModel.sendMessage(
                    subject,
                    body,
                    isImportant,
                    attachments,
                    attachmentType,
                    type
                ).observe(this, {
                    handleResource(it)
                })
            }
        }
    }

    /**
     * A reply shows one fixed image chip built from the arguments, with no close icon, and hides
     * the add button; a new message gets one cancellable chip per locally stored recipient.
     */
    private fun prepareMsg() {
        chipGroup?.removeAllViews()
        if (isReply == true) {
            val chip: Chip = CustomChip.createImageChip(this, recipientName ?: "Unknown", recipientImgUrl ?: "")
            chipGroup?.addView(chip)
            editTextBody?.requestFocus()
            addRecipient?.visibility = View.GONE
        } else {
            recipients = viewModel.getLocalRecipientUsers()
            recipients?.forEach {
                addChip(it)
            }
        }
    }

    private fun addChip(recipient: RecipientByRole) {
        val chip: Chip =
            CustomChip.createCancellableChip(this, recipient.fullName ?: "Unknown", recipient.id)

        // Closing a chip undoes the selection in four places: the recipient's checked flag, the
        // view model's deleteRecipient, the in-memory list and the chip group.
        chip.setOnCloseIconClickListener {
            recipient.checked = false
            viewModel.deleteRecipient(recipient)
            recipients?.remove(recipient)
            chipGroup?.removeView(chip)
        }

        chipGroup?.addView(chip)
        textInputLayoutRecipients?.visibility = View.GONE
    }

    private fun handleResource(resource: Resource<*>?) {
        // A null Resource, or any other subtype, is ignored.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
            else -> {}
        }
    }

    /**
     * On success the toast depends on messageType, isSending is cleared, the local recipients are
     * deleted, and super.onBackPressed closes the screen without the bottom sheet the override
     * would show.
     */
    private fun handleSuccessResource() {
        if (messageType == MESSAGE_TYPE_DRAFT) {
            Toast.makeText(
                this,
                this.resources.getString(R.string.validation_activity_compose_draft_msg),
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(
                this,
                this.resources.getString(R.string.validation_activity_compose_sent_msg),
                Toast.LENGTH_LONG
            ).show()
        }
        isSending = false
        if (isReply == false)
            viewModel.deleteAllLocalRecipients()
        viewModel.deleteAllLocalRecipients()
        super.onBackPressed()
    }

    /**
     * Both the system back and the home item reach this sheet. "save" calls onValidationSucceeded
     * as a draft without the draft item's subject and body check, "delete" clears the local
     * recipients and leaves, and any other value does nothing.
     */
    override fun onBackPressed() {
        BackComposeBottomSheet.show(supportFragmentManager) {
            when (it) {
                "save" -> {
                    messageType = MESSAGE_TYPE_DRAFT
                    onValidationSucceeded()
                }
                "delete" -> {
                    viewModel.deleteAllLocalRecipients()
                    super.onBackPressed()
                }
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // Example: show true gives isSending true, a disabled item and alpha 130; show false
        // restores alpha 255 and re-enables it.
        isSending = resource.show
        // The send item is disabled and dimmed to alpha 130 of 255 while loading, so a failed
        // send can be tried again.
        sendButtonMenuItem?.isEnabled = !resource.show
        sendButtonMenuItem?.icon?.alpha = if (resource.show) SEND_BUTTON_ICON_ALPHA_BACKGROUND else 255
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // Only a toast is shown; isSending keeps whatever the last Loading set.
        Toast.makeText(this, resource.error.message, Toast.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ATTACH_ATTACHMENT_REQUEST_CODE) {
            // A cancelled pick or missing data leaves the earlier attachments as they were.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val files = data.getParcelableArrayListExtra<MediaFile>(FilePickerActivity.MEDIA_FILES)
                // Example: picking a.pdf and b.png lists both names separated by a comma and a
                // newline; a new pick replaces the earlier list instead of adding to it.
                textViewAttachmentName?.text =
                    getString(
                        R.string.title_attachment_name,
                        files?.joinToString(",\n") { file -> file.name }
                    )
                attachmentList = files
            }
        }
    }

    private companion object {
        /**
         * This request code links startActivityForResult to the check in onActivityResult.
         */
        private const val ATTACH_ATTACHMENT_REQUEST_CODE = 104
        private const val SEND_BUTTON_ICON_ALPHA_BACKGROUND = 130
        /**
         * These two strings are passed as-is to sendMessage as the message type.
         */
        private const val MESSAGE_TYPE_SENT = "sent"
        private const val MESSAGE_TYPE_DRAFT = "draft"
    }

    override fun onDestroy() {
        editTextSubject = null
        editTextBody = null
        chipGroup = null
        super.onDestroy()
    }
}
