/*
 * Shows one inbox or outbox message, chosen by the navigation arguments, and renders its HTML body
 * in a WebView. On view creation it reads the arguments, looks up its views, wires the reply and
 * attachment buttons, and asks the view model for the message details. The returned resource
 * drives a loading, error or success state. On success the response is bound to the layout, cached
 * for the button listeners, and the body is wrapped in a left-to-right or right-to-left HTML
 * template before loading. A script then resizes images in the loaded page.
 */
package com.dratelin.mailbox.details

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.KITKAT
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.InboxDetailsResponse
import com.dratelin.data.models.mailbox.OutboxDetailsResponse
import com.dratelin.data.models.mailbox.OutboxMessageDetails
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.R
import com.dratelin.mailbox.attachmentdialog.CustomAlertDialog
import com.dratelin.mailbox.databinding.FragmentMailboxDetailsBinding
import javax.inject.Inject

@Screen("MailboxDetails")
class MailboxDetailsFragment : BaseBindingFragment() {

    /**
     * Must be injected before onCreate, which registers it as a lifecycle observer; reading a
     * lateinit property earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: MailboxDetailsViewModel

    override val layoutId: Int
        get() = R.layout.fragment_mailbox_details

    /**
     * Selects the success handler and the attachment source. getMsgDetails requests INBOX when
     * this is null.
     */
    private var type: String? = null
    private var msgId: String? = null
    private var progressBar: ProgressBar? = null
    private var relativeLayout: RelativeLayout? = null
    private var errorView: ErrorView? = null
    private var replyImageIcon: AppCompatImageView? = null
    private var webViewMessageDetails: WebView? = null
    private var downloadAttachmentButton: Button? = null
    /**
     * Holds the last successful response and stays null until then. The reply and attachment
     * listeners read it at click time.
     */
    private var inboxDetailsResponse: InboxDetailsResponse? = null
    private var outboxDetailsResponse: OutboxMessageDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    /**
     * The order matters: arguments must be read before the request needs msgId, and views must be
     * found before listeners are attached to them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArgs()
        findViews()
        initListeners()
        getMsgDetails()
    }

    private fun initListeners() {
        // Arguments are read from the cached inbox response when tapped. The display name is
        // joined from first and family name with a space.
        replyImageIcon?.setOnClickListener {
            findNavController().navigate(
                MailboxDetailsFragmentDirections.mailboxReplyDirection(
                    true,
                    msgId,
                    inboxDetailsResponse?.title,
                    inboxDetailsResponse?.senderId,
                    "${inboxDetailsResponse?.firstName} ${inboxDetailsResponse?.familyName}",
                    inboxDetailsResponse?.imageUrl,
                    null
                )
            )
        }
        // No dialog opens when the current response has no attachment list.
        downloadAttachmentButton?.setOnClickListener {
            val attachments = getMailBoxAttachments()
            if (attachments != null) {
                CustomAlertDialog(requireActivity(), attachments).show()
            }
        }
    }

    private fun extractArgs() {
        // The navArgs delegate reads the fragment's argument bundle when the property is first
        // used.
        val args: MailboxDetailsFragmentArgs by navArgs()
        msgId = args.msgId
        type = args.type
        this.bind<FragmentMailboxDetailsBinding> {
            this?.args = args
        }
    }

    private fun getMsgDetails() {
        // msgId must be non-null here, because !! throws otherwise. The retry button calls this
        // again and adds a new observation.
        viewModel.getMsgDetails(msgId!!, type ?: "INBOX")
            .observe(this) { handleResource(it) }
    }

    /**
     * Loading only toggles the progress bar, and errors only show the error view. Success hides
     * the progress bar and error view and reveals the content.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> {
                progressBar?.visibility = View.GONE
                relativeLayout?.visibility = View.VISIBLE
                errorView?.visibility = View.GONE
                // The casts are unchecked because of type erasure, so the payload type is trusted
                // to match type. Only the exact strings INBOX and OUTBOX reach a handler.
                when (type) {
                    "INBOX" -> handleInboxSuccessResource(resource as Resource.Success<BaseWrapper<InboxDetailsResponse>>)
                    "OUTBOX" -> handleOutboxSuccessResource(resource as Resource.Success<BaseWrapper<OutboxDetailsResponse>>)
                }
            }
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleInboxSuccessResource(resource: Resource.Success<BaseWrapper<InboxDetailsResponse>>) {
        this.bind<FragmentMailboxDetailsBinding> {
            this?.user = viewModel.user
            this?.inbox = resource.data?.data
            this?.hasAttachment = resource.data?.data?.hasAttachments ?: false
        }
        // A sender id equal to the string "0" hides the reply icon.
        if (resource.data?.data?.senderId == ZERO) replyImageIcon?.visibility = View.GONE
        inboxDetailsResponse = resource.data?.data
        val message = resource.data?.data?.body
        loadMessageDetails(message)
    }

    private fun handleOutboxSuccessResource(resource: Resource.Success<BaseWrapper<OutboxDetailsResponse>>) {
        this.bind<FragmentMailboxDetailsBinding> {
            this?.user = viewModel.user
            // Only the first message of the response is used; get(0) throws on an empty list.
            this?.outbox = resource.data?.data?.message?.get(0)?.messageDetails
            this?.recipients = viewModel.formRecipients(resource)
            this?.hasAttachment =
                resource.data?.data?.message?.get(0)?.messageDetails?.hasAttachments
                    ?: false
        }
        outboxDetailsResponse = resource.data?.data?.message?.get(0)?.messageDetails
        val message = resource.data?.data?.message?.get(0)?.messageDetails?.body
        loadMessageDetails(message)
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // The show flag decides whether the progress bar is visible or gone.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Content visibility is left as it was. Retry simply reissues the request.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            getMsgDetails()
        }
    }

    /**
     * view is non-null here because this runs from onViewCreated. An id missing from the layout
     * leaves its field null, and later safe calls on it do nothing.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_mailbox_details)
        relativeLayout = view?.findViewById(R.id.mailbox_details_content)
        errorView = view?.findViewById(R.id.error_view_fragment_mailbox_details)
        replyImageIcon = view?.findViewById(R.id.mailbox_details_reply)
        downloadAttachmentButton =
            view?.findViewById(R.id.button_mailbox_details_download_attachment_button)
        webViewMessageDetails = view?.findViewById(R.id.mailbox_details_body)
    }

    /**
     * Any type other than INBOX reads the outbox response's attachments.
     */
    private fun getMailBoxAttachments(): List<String?>? {
        return if (type == "INBOX") {
            inboxDetailsResponse?.attachments
        } else {
            outboxDetailsResponse?.attachments
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadMessageDetails(message: String?) {
        // Settings are applied again on every successful load. JavaScript and file access stay
        // off, while images load automatically.
        if (webViewMessageDetails != null) {
            webViewMessageDetails?.setBackgroundColor(Color.TRANSPARENT)
            webViewMessageDetails?.settings?.javaScriptEnabled = WEB_VIEW_DISALLOW_SETTINGS
            webViewMessageDetails?.webChromeClient = WebChromeClient()
            webViewMessageDetails?.settings?.defaultFontSize = WEB_VIEW_DEFAULT_TEXT_SIZE
            webViewMessageDetails?.settings?.allowFileAccess = WEB_VIEW_DISALLOW_SETTINGS
            webViewMessageDetails?.settings?.loadsImagesAutomatically = WEB_VIEW_ALLOW_SETTINGS
            webViewMessageDetails?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webViewMessageDetails?.settings?.javaScriptCanOpenWindowsAutomatically =
                WEB_VIEW_ALLOW_SETTINGS
            webViewMessageDetails?.settings?.mediaPlaybackRequiresUserGesture =
                WEB_VIEW_ALLOW_SETTINGS
            webViewMessageDetails?.settings?.javaScriptCanOpenWindowsAutomatically =
                WEB_VIEW_ALLOW_SETTINGS
            webViewMessageDetails?.settings?.loadWithOverviewMode = WEB_VIEW_ALLOW_SETTINGS
            webViewMessageDetails?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            webViewMessageDetails?.isScrollbarFadingEnabled = WEB_VIEW_DISALLOW_SETTINGS
            webViewMessageDetails?.isScrollContainer = WEB_VIEW_DISALLOW_SETTINGS
        }
        // A single character in the checked range anywhere in the body is enough to choose the
        // right-to-left template. For example, English text with one Arabic word still gets
        // FORMAT_ARA.
        if (isContainsArabic(message.toString())) {
            // The base URL is null and the body is placed between the template and FORMAT_END as
            // an HTML string.
            webViewMessageDetails?.loadDataWithBaseURL(
                null,
                FORMAT_ARA + message + FORMAT_END,
                MIME_TYPE,
                ENCODING,
                null
            )
            // The script is sent immediately after the load call, not after a page-finished
            // callback.
            evaluateJSCode()
        } else {
            webViewMessageDetails?.loadDataWithBaseURL(
                null,
                FORMAT_ENG + message + FORMAT_END,
                MIME_TYPE,
                ENCODING,
                null
            )
            evaluateJSCode()
        }
    }

    @SuppressLint("WebViewApiAvailability")
    private fun evaluateJSCode() {
        // evaluateJavascript exists from KITKAT (API 19). Older versions pass the script to
        // loadUrl instead.
        if (SDK_INT >= KITKAT) {
            webViewMessageDetails?.evaluateJavascript(JS_EVALUATE_FORMAT_CODE, null)
        } else {
            webViewMessageDetails?.loadUrl(JS_EVALUATE_FORMAT_CODE)
        }
    }

    // True if any code point falls within the Arabic letter range
    private fun isContainsArabic(string: String): Boolean {
        // mapIndexed walks UTF-16 char indices, and codePointAt reads the code point starting at
        // each index.
        return string.mapIndexed { index, _ -> string.codePointAt(index) }
            .any { it in LOWER_LETTER..UPPER_LETTER }
    }

    companion object {
        /**
         * These are the inclusive bounds of the range tested by isContainsArabic.
         */
        private const val LOWER_LETTER = 1536
        private const val UPPER_LETTER = 1760
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "UTF-8"
        private const val WEB_VIEW_ALLOW_SETTINGS = true
        private const val WEB_VIEW_DEFAULT_TEXT_SIZE = 14
        private const val WEB_VIEW_DISALLOW_SETTINGS = false
        /**
         * Both templates lock the viewport to the device width with zoom disabled and stretch
         * tables, links and images to full width. The right-to-left one also stretches paragraphs,
         * right-aligns them and sets dir='rtl' on the body.
         */
        private const val FORMAT_ARA =
            "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>table,a,img,p {width: 100% !important; text-align: right !important; word-break: break-all;height:auto !important;}</style> </head><body dir='rtl'><div id='height'>"
        private const val FORMAT_ENG =
            "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>table,a,img {width: 100% !important; word-break: break-all;height:auto !important;}</style> </head><body><div id='height'>"
        private const val FORMAT_END = "</div></body>"
        /**
         * senderId is compared as a string, so this is text, not a number.
         */
        private const val ZERO = "0"
        /**
         * Sets each img element's inline height to auto and width to 100%, matching the template
         * CSS for images.
         */
        private const val JS_EVALUATE_FORMAT_CODE =
            "var images = document.getElementsByTagName('img'); \n" +
                    "var srcList = [];\n" +
                    "for(var i = 0; i < images.length; i++) {\n" +
                    "    srcList.push(images[i].style.height= 'auto !important');\n" +
                    "    srcList.push(images[i].style.width= '100% !important');\n" +
                    "}"
    }
}
