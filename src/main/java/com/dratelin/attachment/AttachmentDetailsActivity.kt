/*
 * Shows one attachment with its details, actions and comments, and drives every view from the
 * injected view model. onCreate finds the views, wires click and scroll listeners, subscribes to
 * view model notifications and then requests details and comments; their Loading, Success and
 * Error resources toggle the progress bar, card, error view and data binding. The attachment
 * preview is a Litho view that is rebuilt in onResume and removed in onPause. Its click handler
 * opens a SCORM web view, opens or downloads a cached file, or opens an external link. Two
 * receivers, registered in onCreate and unregistered in onDestroy, refresh the bound rating and
 * open a file once a download finishes.
 */
package com.dratelin.attachment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.attachment.actions.AttachmentActionsView
import com.dratelin.attachment.bootomsheet.AttachmentBottomSheet
import com.dratelin.attachment.databinding.ActivityAttachmentDetailsBinding
import com.dratelin.attachmentcomponents.AttachmentLayout
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseBindingActivity
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.network.errorhandling.Resource
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.google.android.material.textview.MaterialTextView

import java.io.File

import javax.inject.Inject

@Screen("Attachment Details")
class AttachmentDetailsActivity : BaseBindingActivity() {

    companion object {
        /**
         * Request code sent with the storage permission request; the click that triggers the
         * request does nothing more.
         */
        private const val REQUEST_CODE_PERMISSION = 10
        /**
         * Compared with attachment.type to send a click to the web view path.
         */
        private const val SCORM = "Scorm"
        /**
         * Time in milliseconds (30 seconds) after which the "please wait" toast is cancelled.
         */
        private const val DELAY = 30000L
        /**
         * Line cap for the details label while it is collapsed.
         */
        private const val DETAILS_LABEL_MAX_TEXT_LINES = 3
        /**
         * Format template whose four placeholders handleScormType fills, in order, with attachment
         * id, auth token, course id and user id.
         */
        private const val ATTACHMENT_LINK =
            "https://portal.example/WebViews/webview_scorm?aidh=%s&Authtoken=%s&cid=%s&user_id=%s"
    }

    @Inject
    lateinit var viewModel: AttachmentDetailsViewModel

    private var lithoView: LithoView? = null
    private var cardViewRoot: CardView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var frameLayoutAttachment: FrameLayout? = null
    private var recyclerViewComments: RecyclerView? = null
    private var attachmentActionsView: AttachmentActionsView? = null
    private var editTextAddComment: EditText? = null
    var scrollView: NestedScrollView? = null
    private var relativeLayoutAddCommentSubmit: View? = null
    /**
     * Becomes true only when a comments Loading resource reports that loading stopped, and the
     * scroll listener resets it before each request, so scrolling cannot request again until the
     * current load finishes.
     */
    var canLoadMoreComments: Boolean = false
    var viewActionsLine: View? = null
    private var textViewAttachmentDetails: MaterialTextView? = null
    /**
     * Created on the first comments success; later successes only notify it.
     */
    internal var commentsAdapter: AttachmentCommentsAdapter? = null
    private val ratingReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Stores the "new_rating" extra on the view model's attachment and then rebinds, so
            // the layout shows the new rating.
            viewModel.attachment?.rate = intent?.getStringExtra("new_rating")
            bind<ActivityAttachmentDetailsBinding> {
                this?.library = viewModel.attachment
            }
        }
    }
    private val finishDownloadReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Builds the same viewer intent as handleDownloadedFiles. The extension is taken from
            // the URI string, e.g. "…/report.pdf" gives "pdf" and then "application/pdf"; a name
            // with no dot gives an empty extension and a null MIME type.
            val uri = viewModel.getFileUri()
            val extension = File(uri.toString()).extension
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            val openFile = Intent(Intent.ACTION_VIEW)
            openFile.setDataAndType(uri, mimeType)
            // NO_HISTORY keeps the viewer off the back stack, and the added read grant lets the
            // viewer app read the URI.
            openFile.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(openFile)
            } catch (e: ActivityNotFoundException) {
                // Reached when no installed app can handle the MIME type.
                Toast.makeText(
                    context,
                    resources.getString(R.string.there_is_no_application),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attachment_details)
        // findViews must run first because every later step reads the fields it assigns.
        findViews()
        initViews()
        initViewsListeners()
        initViewModelListeners()
        // Data is requested before the receivers are registered; a rating broadcast that arrives
        // with no attachment loaded still rebinds, with a null rate target.
        getDetails()

        // The action strings must match the ones the senders broadcast; RECEIVER_NOT_EXPORTED
        // blocks broadcasts from other apps.
        registerReceiver(ratingReceiver, IntentFilter("RATING_CHANGED"), RECEIVER_NOT_EXPORTED)
        registerReceiver(finishDownloadReceiver, IntentFilter("FINISH_DOWNLOAD"), RECEIVER_NOT_EXPORTED)
    }

    /**
     * Each field stays null if its id is missing from the layout, which is why all later uses go
     * through safe calls.
     */
    private fun findViews() {
        cardViewRoot = findViewById(R.id.card_view_activity_attachment_details_root)
        progressBar = findViewById(R.id.progress_bar_activity_attachment_details)
        errorView = findViewById(R.id.error_view_activity_attachment_details)
        frameLayoutAttachment =
            findViewById(R.id.frame_layout_activity_attachment_details_attachment)
        recyclerViewComments =
            findViewById(R.id.recycler_view_activity_attachment_details_comments)
        editTextAddComment = findViewById(R.id.edit_text_activity_attachment_details_add_comment)
        scrollView = findViewById(R.id.scroll_view_activity_attachment_details)
        viewActionsLine = findViewById(R.id.view_activity_attachment_details_actions_line)
        attachmentActionsView = findViewById(R.id.attachment_actions_view_activity_attachment_details)
        relativeLayoutAddCommentSubmit = findViewById(
            R.id.relative_layout_activity_attachment_details_add_comment_submit_parent
        )
        textViewAttachmentDetails = findViewById(R.id.text_view_fragment_attachment_details)

    }


    // Toggles the details label between the collapsed and the expanded form
    private fun handleAttachmentDetailsLabel(attachmentDetails: Attachment?) {
        attachmentDetails?.let { attachmentData ->
            if (attachmentData.isDetailsExpanded) {
                // Expanded: no line limit, and the see-more label text in the view is swapped for
                // see-less. Because the view's current text is read back as a String, the label is
                // set as plain text after the first toggle.
                textViewAttachmentDetails?.maxLines = Int.MAX_VALUE

                textViewAttachmentDetails?.apply {
                    val originalText = text?.toString() ?: ""
                    val textWasClickedIcon = getString(R.string.label_see_more)
                    val seeLessIcon = getString(R.string.label_see_less)
                    text = originalText.replace(textWasClickedIcon, seeLessIcon)
                }
            } else {
                textViewAttachmentDetails?.apply {
                    val originalText = text?.toString() ?: ""
                    val seeLessIcon = getString(R.string.label_see_less)
                    val textWasClickedIcon = getString(R.string.label_see_more)
                    text = originalText.replace(seeLessIcon, textWasClickedIcon)
                }
                textViewAttachmentDetails?.maxLines = DETAILS_LABEL_MAX_TEXT_LINES

            }
        } ?: kotlin.run {
            textViewAttachmentDetails?.apply {
                val originalText = text?.toString() ?: ""
                val seeLessIcon = getString(R.string.label_see_less)
                val textWasClickedIcon = getString(R.string.label_see_more)
                text = originalText.replace(seeLessIcon, textWasClickedIcon)
            }
            textViewAttachmentDetails?.maxLines = DETAILS_LABEL_MAX_TEXT_LINES
        }
    }

    private fun initViews() {
        if (frameLayoutAttachment != null) {
            // Background comes from the view model's drawable id; initAttachmentFrameLayout clears
            // it for attachments that are neither cached files nor websites.
            frameLayoutAttachment?.background = getDrawable(viewModel.getBackgroundImage())
        }
    }

    private fun initViewsListeners() {
        errorView?.setOnRetryClickListener {
            // Retry hides the error view and requests both details and comments again.
            errorView?.visibility = View.GONE
            getDetails()
        }

        relativeLayoutAddCommentSubmit?.setOnClickListener {
            // A comment is sent only if it is non-empty and not whitespace only, so "   " stays in
            // the field unsent; the field is cleared only after a send.
            if (editTextAddComment?.text?.isNotEmpty() == true) {
                if (editTextAddComment?.text?.isBlank() != true) {
                    viewModel.addComment(editTextAddComment?.text.toString())
                    editTextAddComment?.text = null
                }
            }
        }

        // Loads the next page of comments once the bottom of the content is reached
        scrollView?.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            val view = v.getChildAt(v.childCount - 1) as View
            // Distance in pixels between the last child's bottom and the visible bottom; e.g.
            // bottom 2000, height 1200, scrollY 795 gives 5, which is within the 10 px threshold.
            val diff: Int = view.bottom - (v.height + scrollY)
            if (diff <= 10) {
                if (canLoadMoreComments) {
                    // Cleared before the request so that further scroll events during loading do
                    // not start more requests.
                    canLoadMoreComments = false
                    getComments()
                }
            }
        }

        attachmentActionsView?.setOnLikeClickListener {
            viewModel.onLikeClicked()
        }

        attachmentActionsView?.setOnUnderstandClickListener {
            viewModel.onUnderstandClicked()
        }

        // Replaces a literal "..." in the layout text with the see-more label and parses the
        // result as HTML, so the label may carry markup.
        val tempLabel = textViewAttachmentDetails?.text.toString().replace(
            "...", getString(R.string.label_see_more)
        )

        textViewAttachmentDetails?.text = Html.fromHtml(tempLabel)
        textViewAttachmentDetails?.setOnClickListener {
            // Flips the expanded flag on the view model's attachment; with no attachment nothing
            // is stored and the label collapses.
            viewModel.getAttachmentDetails()?.isDetailsExpanded = !(viewModel.getAttachmentDetails()?.isDetailsExpanded ?: false)
            handleAttachmentDetailsLabel(viewModel.getAttachmentDetails())
        }
    }

    private fun initViewModelListeners() {
        viewModel.notifyCommentsAdapterLiveData.observe(this) {
            commentsAdapter?.notifyDataSetChanged()
            // Posting defers the scroll until after the list refresh has been laid out, then
            // brings the actions line to the top.
            scrollView?.post {
                scrollView?.smoothScrollTo(0, viewActionsLine?.y?.toInt() ?: 0)
            }
        }

        viewModel.notifyViewLiveData.observe(this) {
            bind<ActivityAttachmentDetailsBinding> {
                // Rebinds whatever attachment the view model emits.
                this?.library = it
            }
        }
    }

    private fun getDetails() {
        // Each returned LiveData is observed with this activity as lifecycle owner.
        viewModel.getDetails()
            .observe(this) { handleDetailsResource(it) }
        getComments()
    }

    /**
     * Internal so the scroll listener and other classes in the module can page in comments.
     */
    internal fun getComments() {
        viewModel.getComments()
            .observe(this) { handleCommentsResource(it) }
    }

    private fun handleDetailsResource(it: Resource<*>) {
        when (it) {
            is Resource.Loading -> handleDetailsLoadingResource(it)
            is Resource.Success<*> -> {
                // Unchecked cast: a details success is assumed to carry a BaseWrapper of
                // Attachment.
                handleDetailsSuccessResource(it as Resource.Success<BaseWrapper<Attachment>>)
            }
            is Resource.Error -> handleDetailsErrorResource(it)
        }
    }

    private fun handleDetailsLoadingResource(resource: Resource.Loading) {
        // Posted to the view queue; while loading, the card is hidden and the progress bar shown,
        // and show=false reverses this.
        progressBar?.post {
            progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
            cardViewRoot?.visibility = if (resource.show) View.GONE else View.VISIBLE
        }
    }

    private fun handleDetailsSuccessResource(resource: Resource.Success<BaseWrapper<Attachment>>) {
        // Any server message that is not empty is shown as a toast before binding.
        if (resource.data?.message?.isNotEmpty() == true || resource.data?.message?.isNotBlank() == true) {
            Toast.makeText(this, resource.data?.message, Toast.LENGTH_SHORT).show()
        }

        // Inside the block `this` is the nullable binding; title, preview and actions all come
        // from viewModel.attachment, not from the resource payload.
        bind<ActivityAttachmentDetailsBinding> {

            supportActionBar?.title = viewModel.attachment?.title
            val attachment = viewModel.attachment
            this@AttachmentDetailsActivity.initAttachmentFrameLayout(attachment)
            // Assigned after the preview is built, yet click handlers read attachment.id when
            // clicked, so the SCORM URL sees this id.
            attachment?.id = viewModel.attachmentId

            // The actions view receives repository, storage, attachment and activity before it can
            // handle clicks.
            attachmentActionsView?.setAttachmentRepository(viewModel.attachmentRepository)
            attachmentActionsView?.setStorage(viewModel.storage)
            attachmentActionsView?.setAttachment(attachment)
            attachmentActionsView?.setActivityContext(this@AttachmentDetailsActivity)
            this?.library = attachment
        }
    }

    private fun initAttachmentFrameLayout(attachment: Attachment?) {
        val context = ComponentContext(applicationContext)
        lithoView = LithoView.create(
                context,
                AttachmentLayout.create(context)
                        .attachment(attachment)
                        .build()
        )

        // Three cases: cached-file attachments get the full click handler, websites open their
        // link, and anything else loses the frame background.
        if (attachment?.isCacheFileNeeded == true) {
            frameLayoutAttachment?.setOnClickListener {
                // A SCORM attachment opens the web view only, skipping the cache and download
                // handling below.
                if (attachment.type == SCORM)
                    handleScormType(attachment)
                else if (attachment.isCacheFileNeeded) {
                    // A downloaded file is opened; otherwise a downloadable one is downloaded, and
                    // finishDownloadReceiver opens it later. Both need the storage permission
                    // first.
                    if (viewModel.isFileDownloaded()) {
                        if (checkExternalStoragePermission()) {
                            handleDownloadedFiles(context)
                        }
                    } else {
                        // A cached-file attachment that is neither downloaded nor downloadable
                        // does nothing on click.
                        if (attachment.isDownloadable) {
                            if (checkExternalStoragePermission()) {
                                viewModel.downloadAttachment()
                                val toast = Toast.makeText(
                                    this,
                                    resources.getString(R.string.toast_fragment_attachment_details_please_wait),
                                    Toast.LENGTH_LONG
                                )
                                toast.show()
                                // The Handler binds to the looper of the click thread and cancels
                                // the toast after DELAY.
                                val handler = Handler()
                                handler.postDelayed({
                                    toast.cancel()
                                }, DELAY)
                            }
                        }
                    }

                } else {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = attachment.description?.let { Uri.parse(it) }
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            this,
                            context.getString(R.string.there_is_no_application),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // Runs each time the layout is built, including every onResume, and the sheet's
            // callback closes this screen.
            if (attachment.contentType == AttachmentTypes.EXTERNAL_RESOURCES) {
                AttachmentBottomSheet.show(supportFragmentManager) {
                    finish()
                }
            }

        } else if (attachment?.contentType == AttachmentTypes.WEBSITE) {
            frameLayoutAttachment?.setOnClickListener {
                // For websites the description holds the link that is opened.
                startActivity(Intent(Intent.ACTION_VIEW, attachment?.description?.let { Uri.parse(it) }))
            }
        } else {
            // Removes the background set in initViews.
            frameLayoutAttachment?.background = null
        }


        // onPause removes this view, so a resume never stacks two previews.
        frameLayoutAttachment?.addView(lithoView)

    }

    /**
     * The context parameter is used only to look up the error string.
     */
    private fun handleDownloadedFiles(context: ComponentContext) {

        val uri = viewModel.getFileUri()
        val extension = File(uri.toString()).extension
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val openFile = Intent(Intent.ACTION_VIEW)
        openFile.setDataAndType(uri, mimeType)
        openFile.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(openFile)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                context.getString(R.string.there_is_no_application),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun handleScormType(attachment: Attachment) {
        val i = Intent(this, WebViewActivity::class.java)
        // NEW_TASK is added to the intent before launching the web view.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val aidh = attachment.id
        val cid = attachment.courseId
        val authtoken = prefs.authenticationToken
        val userId = prefs.userId
        // E.g. id 12, token t, course 3 and user 7 give "aidh=12&Authtoken=t&cid=3&user_id=7" in
        // the query; null values are formatted as "null".
        val finalUrl = String.format(ATTACHMENT_LINK, aidh, authtoken, cid, userId)
        // The URL is handed to WebViewActivity under the "url" key.
        i.putExtra("url", finalUrl)
        ContextCompat.startActivity(this, i, null)
    }


    private fun handleDetailsErrorResource(it: Resource.Error) {
        // Stays visible until retry hides it.
        errorView?.setError(it)
        errorView?.visibility = View.VISIBLE
    }

    /**
     * Comment errors are ignored, so canLoadMoreComments keeps the value set by the last Loading
     * resource.
     */
    private fun handleCommentsResource(it: Resource<*>) {
        when (it) {
            is Resource.Loading -> handleCommentsLoadingResource(it)
            is Resource.Success<*> -> {
                handleCommentsSuccessResource()
            }
            else -> Unit
        }
    }

    private fun handleCommentsLoadingResource(it: Resource.Loading) {
        // show=true (loading) blocks paging; show=false allows the next page.
        canLoadMoreComments = !it.show
    }

    private fun handleCommentsSuccessResource() {

        commentsAdapter?.run {
            notifyDataSetChanged()
            // This return leaves handleCommentsSuccessResource, so initAdapter runs only while no
            // adapter exists.
            return
        }
        initAdapter()
    }

    private fun initAdapter() {
        // The adapter is built on the view model and reads comments from there.
        commentsAdapter = AttachmentCommentsAdapter(viewModel)
        recyclerViewComments?.adapter = commentsAdapter
    }

    private fun checkExternalStoragePermission(): Boolean {

        // Returns true if the permission is granted; otherwise it starts the request and returns
        // false, so the caller skips this click.
        if (ContextCompat.checkSelfPermission(
                this@AttachmentDetailsActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }

        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_CODE_PERMISSION
        )
        return false

    }

    override fun onPause() {
        // Drops the Litho preview; onResume rebuilds it only once an attachment is loaded.
        frameLayoutAttachment?.removeAllViews()
        super.onPause()
    }

    override fun onResume() {
        viewModel.attachment?.also { initAttachmentFrameLayout(it) }
        super.onResume()
    }

    override fun onDestroy() {
        // Pairs with the registrations in onCreate.
        unregisterReceiver(ratingReceiver)
        unregisterReceiver(finishDownloadReceiver)
        super.onDestroy()
    }
}
