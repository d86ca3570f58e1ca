/*
 * Shows like, rate, understand and download actions for one attachment in a row or a column, and
 * passes taps to a view model built for that attachment. Construction reads the XML flags and
 * orientation, then setOrientation inflates a data-binding layout and looks up the action rows.
 * Callers must call setAttachmentRepository and setStorage before setAttachment, and the view's
 * context must be an AppCompatActivity, because setAttachment builds the view model from those and
 * observes its LiveData with the activity as owner. setActivityContext must also have run before a
 * download tap finds the storage permission missing. Each setAttachment replaces the view model,
 * removes the old observers and wires all listeners again.
 */
package com.dratelin.attachment.actions

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.dratelin.attachment.BR
import com.dratelin.attachment.R
import com.dratelin.attachment.databinding.ViewHorizontalAttachmentActionsBinding
import com.dratelin.attachment.databinding.ViewVerticalAttachmentActionsBinding
import com.dratelin.attachment.rating.RatingBottomSheet
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.storage.Storage
import com.github.abdularis.buttonprogress.DownloadButtonProgress

import java.io.File

import javax.inject.Inject

/**
 * Implements the download button's click callbacks so that taps on the button itself run the same
 * handler as taps on the download row. The four-argument FrameLayout constructor it calls exists
 * from API 21.
 */
class AttachmentActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DownloadButtonProgress.OnClickListener {

    /**
     * [orientation] the orientation of the view, [HORIZONTAL] by default.
     */
    private var orientation = HORIZONTAL

    /**
     * [showLike] `true` if show like.
     */
    private var showLike: Boolean = true

    /**
     * [showRate] `true` if show rate.
     */
    private var showRate: Boolean = true

    /**
     * [showUnderstand] `true` if show understand.
     */
    private var showUnderstand: Boolean = true

    /**
     * [showDownload] `true` if show download.
     */
    private var showDownload: Boolean = true

    /**
     * [linearLayoutLike] the like button.
     */
    private var linearLayoutLike: LinearLayout? = null

    /**
     * [linearLayoutRate] the rate button.
     */
    private var linearLayoutRate: LinearLayout? = null

    /**
     * [linearLayoutUnderstand] the understand button.
     */
    private var linearLayoutUnderstand: LinearLayout? = null

    /**
     * [linearLayoutDownload] the download button.
     */
    private var linearLayoutDownload: LinearLayout? = null

    /**
     * [buttonDownload] the button of downloading.
     */
    private var buttonDownload: DownloadButtonProgress? = null

    /**
     * [viewModel] to bind between the data and ui.
     */
    @Inject
    lateinit var viewModel: AttachmentActionsViewModel

    /**
     * [activityContext] the activity context.
     */
    private lateinit var activityContext: Activity

    /**
     * [attachment] the attachment object.
     */
    private var attachment: Attachment? = null

    /**
     * [attachmentRepository] the attachment repository.
     */
    private lateinit var attachmentRepository: AttachmentRepository

    /**
     * [storage] the storage object.
     */
    private lateinit var storage: Storage

    /**
     * [onLikeClickListener].
     */
    private var onLikeClickListener: (() -> Unit)? = null

    /**
     * [onUnderstandClickListener].
     */
    private var onUnderstandClickListener: (() -> Unit)? = null

    /**
     * [viewDataBinding].
     */
    private var viewDataBinding: ViewDataBinding? = null

    /**
     * Attributes are read before anything is inflated, so the first setOrientation call already
     * sees the XML show flags. Attributes missing from XML keep the defaults: HORIZONTAL, with all
     * four actions shown.
     */
    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.AttachmentActionsView)

        orientation = styledAttrs
            .getInt(R.styleable.AttachmentActionsView_orientation, orientation)

        showLike = styledAttrs
            .getBoolean(R.styleable.AttachmentActionsView_showLike, showLike)

        showRate = styledAttrs
            .getBoolean(R.styleable.AttachmentActionsView_showRate, showRate)

        showUnderstand = styledAttrs
            .getBoolean(R.styleable.AttachmentActionsView_showUnderstand, showUnderstand)

        showDownload = styledAttrs
            .getBoolean(R.styleable.AttachmentActionsView_showDownload, showDownload)

        // The attachment is still null here, so the setAttachment call at the end of
        // setOrientation returns at once and no view model is built during construction.
        setOrientation(orientation)

        // Recycled only after every attribute has been read, since the typed array must not be
        // used once it is returned.
        styledAttrs.recycle()
    }

    /**
     * Set the orientation to the view.
     *
     * @param orientation the orientation.
     */
    fun setOrientation(orientation: Int) {
        // Clears any earlier layout so that switching orientation at runtime leaves only one set
        // of action rows.
        removeAllViews()
        // In the layout editor preview, the plain layout is inflated and the method stops after
        // finding views and applying visibility, so no binding or view model is created there.
        if (isInEditMode) {
            when (orientation) {
                VERTICAL -> {
                    inflate(
                        context,
                        R.layout.view_vertical_attachment_actions,
                        this
                    )
                }
                HORIZONTAL -> {
                    inflate(
                        context,
                        R.layout.view_horizontal_attachment_actions,
                        this
                    )
                }
            }
        }
        // Outside edit mode the children were just removed, so this pass finds nothing and leaves
        // the row fields null until the binding below is inflated and the lookup runs again.
        findViews()
        handleVisibilityAndGone()
        if (isInEditMode) {
            return
        }
        val layoutInflater = LayoutInflater.from(context)
        // Any orientation other than VERTICAL (1) or HORIZONTAL (2) inflates nothing, which leaves
        // the view empty and the row fields null. Every later use of those fields is null-safe.
        when (orientation) {
            VERTICAL -> {
                viewDataBinding =
                    ViewVerticalAttachmentActionsBinding.inflate(layoutInflater, this, true)
            }
            HORIZONTAL -> {
                viewDataBinding =
                    ViewHorizontalAttachmentActionsBinding.inflate(layoutInflater, this, true)
            }
        }
        findViews()
        handleVisibilityAndGone()
        // Applies the current attachment again, if there is one, so the new rows get bound data, a
        // fresh view model and listeners.
        setAttachment(attachment)
    }

    /**
     * Init the listener request to the views.
     */
    private fun initViewListeners(attachment: Attachment) {
        // Download is offered only when allowDownload equals the string "1" and the content is not
        // a website. For example, "0", or "1" with a WEBSITE type, takes the else branch.
        val allowDownload = attachment.allowDownload == ALLOW_DOWNLOAD &&
                attachment.contentType != AttachmentTypes.WEBSITE
        if (allowDownload) {
            linearLayoutDownload?.setOnClickListener {
                // Without the storage permission, the tap only requests it and does nothing else,
                // so the user has to tap again after granting it.
                if (checkExternalStoragePermission()) {
                    // idle: start the download, in progress: cancel it, finished: open the file
                    when (buttonDownload?.currState) {
                        // Starts only if the view model agrees. The button then spins
                        // indeterminately until the first value arrives on
                        // downloadProgressLiveData.
                        1 -> {
                            if (viewModel.checkIfCanDownloadAndStart()) {
                                buttonDownload?.setIndeterminate()
                            }
                        }
                        // States 2 and 3 are handled the same way: the button returns to idle
                        // before the view model cancels. A null state, when the button is absent,
                        // matches no branch.
                        2 -> {
                            buttonDownload?.setIdle()
                            viewModel.cancelDownload()
                        }
                        3 -> {
                            buttonDownload?.setIdle()
                            viewModel.cancelDownload()
                        }
                        // The view model answers through openFileLiveData, which
                        // initViewModelListeners observes to launch the viewer.
                        4 -> {
                            viewModel.openFile()
                        }
                    }
                }
            }

            // Routes the button's own clicks through onFinishButtonClick, onCancelButtonClick and
            // onIdleButtonClick, and each of those triggers the row handler above.
            buttonDownload?.addOnClickListener(this)
        } else {
            // Hiding the row here overrides the showDownload flag, so a disallowed download stays
            // gone even when the XML asked to show it.
            linearLayoutDownload?.isEnabled = false
            buttonDownload?.isEnabled = false

            linearLayoutDownload?.visibility = View.GONE
        }

        // The view model handles the like first, and then the optional caller callback runs.
        // Understand below follows the same order.
        linearLayoutLike?.setOnClickListener {
            viewModel.onLikeClicked()
            onLikeClickListener?.invoke()
        }

        linearLayoutUnderstand?.setOnClickListener {
            viewModel.onUnderstandClicked()
            onUnderstandClickListener?.invoke()
        }

        // The rate row gets a click listener only when isRated() returns exactly 0.0. The value
        // submitted in the sheet is passed to onSubmitRatingClicked.
        if (viewModel.isRated() == 0.0) {
            linearLayoutRate?.setOnClickListener {
                // This cast fails unless the view's context is itself an AppCompatActivity.
                val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
                RatingBottomSheet.show(
                        supportFragmentManager
                ) { viewModel.onSubmitRatingClicked(it) }
            }
        }
    }

    /**
     * This method is called when user click on [DownloadButtonProgress]
     *
     * @param view view that has been clicked
     */
    override fun onFinishButtonClick(view: View?) {
        // Delegates to the download row, so the state switch in initViewListeners decides what a
        // tap on the finished button does.
        linearLayoutDownload?.callOnClick()
    }

    /**
     * This method is called when user click on [DownloadButtonProgress] (Cancel Download)
     *
     * @param view view that has been clicked
     */
    override fun onCancelButtonClick(view: View?) {
        // Uses the same delegation as onFinishButtonClick.
        linearLayoutDownload?.callOnClick()
    }

    /**
     * Also delegates, so a tap on the idle button starts a download through the same permission
     * check.
     */
    override fun onIdleButtonClick(view: View?) {
        linearLayoutDownload?.callOnClick()
    }

    /**
     * Find the views from the layout.
     */
    private fun findViews() {
        // Both layouts must use these ids. A missing id yields null, and the null-safe calls
        // elsewhere then skip that row.
        linearLayoutLike = findViewById(R.id.linear_layout_row_digital_library_like)
        linearLayoutRate = findViewById(R.id.linear_layout_row_digital_library_rate)
        linearLayoutUnderstand = findViewById(R.id.linear_layout_row_digital_library_understand)
        linearLayoutDownload = findViewById(R.id.linear_layout_row_digital_library_download)
        buttonDownload = findViewById(R.id.button_activity_attachment_details_download)
    }

    /**
     * Show or hide the action views according to the show flags.
     */
    private fun handleVisibilityAndGone() {
        // The flags come only from XML attributes, so visibility here is fixed for each instance.
        // initViewListeners may still hide the download row afterwards.
        linearLayoutLike?.visibility = if (showLike) View.VISIBLE else View.GONE
        linearLayoutRate?.visibility = if (showRate) View.VISIBLE else View.GONE
        linearLayoutUnderstand?.visibility = if (showUnderstand) View.VISIBLE else View.GONE
        linearLayoutDownload?.visibility = if (showDownload) View.VISIBLE else View.GONE
    }

    /**
     * Set the attachment repository to the view.
     *
     * @param attachmentRepository the attachment repository.
     */
    fun setAttachmentRepository(attachmentRepository: AttachmentRepository) {
        this.attachmentRepository = attachmentRepository
    }

    /**
     * Set the storage to the view.
     *
     * @param storage the storage.
     */
    fun setStorage(storage: Storage) {
        this.storage = storage
    }

    /**
     * Set the context.
     *
     * @param activityContext the activity context.
     */
    fun setActivityContext(activityContext: Activity) {
        this.activityContext = activityContext
    }

    /**
     * Set the attachment to the view.
     *
     * @param attachment the attachment.
     */
    fun setAttachment(attachment: Attachment?) {
        // A null attachment is ignored, and the current attachment, view model and listeners stay
        // as they are.
        if (attachment == null) {
            return
        }
        this.attachment = attachment
        // executePendingBindings applies the new attachment at once instead of on the next frame.
        viewDataBinding?.setVariable(BR.attachment, attachment)
        viewDataBinding?.executePendingBindings()
        val application = context.applicationContext as Application
        // Observers on the previous view model are removed with the same activity owner before it
        // is replaced, so the old LiveData no longer updates this view. The check skips this step
        // when no view model was ever assigned.
        if (this::viewModel.isInitialized) {
            val owner = context as AppCompatActivity
            viewModel.downloadProgressLiveData?.removeObservers(owner)
            viewModel.openFileLiveData.removeObservers(owner)
            viewModel.toastLiveData.removeObservers(owner)
            viewModel.notifyLiveData.removeObservers(owner)
        }
        // attachmentRepository and storage are lateinit, so calling setAttachment before
        // setAttachmentRepository and setStorage throws.
        viewModel = AttachmentActionsViewModel(
            application,
            attachment,
            attachmentRepository,
            storage
        )
        // Observers are attached before the click listeners, so results from the first taps
        // already have a receiver.
        initViewModelListeners()
        initViewListeners(attachment)
    }

    /**
     * Set the [onLikeClickListener] to the view.
     *
     * @param onLikeClickListener the onLikeClickListener.
     */
    fun setOnLikeClickListener(onLikeClickListener:()-> Unit) {
        this.onLikeClickListener = onLikeClickListener
    }

    /**
     * Set the [onUnderstandClickListener] to the view.
     *
     * @param onUnderstandClickListener the [onUnderstandClickListener].
     */
    fun setOnUnderstandClickListener(onUnderstandClickListener: () -> Unit){
        this.onUnderstandClickListener =onUnderstandClickListener
    }

    /**
     * Init listeners to handle the request data.
     */
    private fun initViewModelListeners() {
        // Progress of exactly 100f marks the download finished. Any other value shows a
        // determinate ring with the fraction dropped; for example, 42.7 becomes 42. A null value
        // throws at the non-null assertion.
        viewModel.downloadProgressLiveData?.observe(
            context as AppCompatActivity,
            object : Observer<Float> {
                override fun onChanged(float: Float?) {
                    val progress = float!!
                    if (progress == 100f) {
                        buttonDownload?.setFinish()
                    } else {
                        buttonDownload?.setDeterminate()
                        buttonDownload?.setCurrentProgress(float.toInt())
                    }
                }
            })

        viewModel.openFileLiveData
            .observe(
                context as AppCompatActivity,
                object : Observer<Uri?> {
                    override fun onChanged(t: Uri?) {
                        if (t != null) {
                            // The MIME type comes from the extension of the URI string. For
                            // example, a path ending in report.pdf gives "pdf" and then
                            // application/pdf. With no known extension, the type is null.
                            val myMime = MimeTypeMap.getSingleton()
                            val newIntent = Intent(Intent.ACTION_VIEW)
                            val mimeType = myMime.getMimeTypeFromExtension(
                                File(t.toString()).extension)
                            newIntent.setDataAndType(t, mimeType)
                            // Assigning flags replaces any earlier ones, and then read access to
                            // the URI is added for the receiving app.
                            newIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // If no installed app handles the intent, a long toast is shown
                            // instead.
                            try {
                                context.startActivity(newIntent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.there_is_no_application),
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        }
                    }

                }
            )

        viewModel.toastLiveData.observe(
            context as AppCompatActivity,
            object : Observer<Any> {
                override fun onChanged(any: Any?) {
                    // The value is either a string resource id as an Int, which is resolved here,
                    // or a ready String.
                    val message = if (any is Int) context.getString(any) else any as String
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            })

        // Rebinds the layout to the attachment the view model reports. The view's own attachment
        // field keeps the earlier object.
        viewModel.notifyLiveData.observe(
            context as AppCompatActivity,
            object : Observer<Attachment> {
                override fun onChanged(attachment: Attachment?) {
                    viewDataBinding?.setVariable(BR.attachment, attachment)
                    viewDataBinding?.executePendingBindings()
                }
            })
    }

    //check the permission of writing on the external storage
    private fun checkExternalStoragePermission(): Boolean {
        // Returns true only when the permission is already granted. Otherwise it asks through
        // activityContext, which must have been set by setActivityContext, and returns false.
        return if (ContextCompat.checkSelfPermission(
                context, WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            ActivityCompat.requestPermissions(
                activityContext,
                arrayOf(WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_PERMISSION
            )
            false
        }
    }


    /**
     * The orientation value is compared against VERTICAL and HORIZONTAL. ALLOW_DOWNLOAD is
     * compared as a string with the attachment's allowDownload. The request code tags the
     * permission request sent to the activity.
     */
    companion object {

        /**
         * Vertical orientation.
         */
        const val VERTICAL = 1

        /**
         * Horizontal orientation.
         */
        const val HORIZONTAL = 2

        /**
         * Allow download.
         */
        const val ALLOW_DOWNLOAD = "1"

        /**
         * Request code of the storage permission request.
         */
        private const val REQUEST_CODE_PERMISSION = 10

    }
}
