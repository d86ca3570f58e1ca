/*
 * Shows a list of discussion posts, each row filling its fields through data binding and showing
 * the post's HTML body in a WebView. The row count and each post come from
 * DiscussionDetailsViewModel by position. Each view holder hides the comment and approval views
 * once, when it is created, based on the user role and closedValue. On every bind it then sets
 * click routing, decides whether the more icon shows, fills the binding variables and loads the
 * post HTML. That HTML is wrapped in a left-to-right or right-to-left page chosen by whether it
 * contains Arabic, and a script that resizes images runs after each load.
 */
package com.dratelin.discussionrooms.details

import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.utils.android.isContainsArabic
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.RowDiscussionPostBinding

/**
 * closedValue is fixed for the adapter's whole life, so every row built by it treats the
 * discussion the same way; prefs supplies the user id and role that decide who sees a post's more
 * icon.
 */
class DiscussionDetailsAdapter(
        private val viewModel: DiscussionDetailsViewModel,
        private val closedValue: String?,
        private val prefs: Prefs
) : BasePagingAdapter<DiscussionDetailsAdapter.ViewHolder>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws if the base adapter's inflater is still null when a row is first created.
        val inflater = this.inflater
        val binding =
                RowDiscussionPostBinding.inflate(inflater!!, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // Nothing is cached: each call asks the view model, so the count follows whatever posts it
        // currently holds.
        return viewModel.getPostCount()
    }

    inner class ViewHolder(binding: RowDiscussionPostBinding) : BaseBindingViewHolder(binding) {
        /**
         * Views are looked up once per holder and may be null if the layout lacks an id; every
         * later use goes through ?. so a missing view is simply skipped.
         */
        private var commentLayout: LinearLayout? = itemView.findViewById(R.id.comment_layout)
        private var imageViewMore: ImageView? = itemView.findViewById(R.id.image_view_row_discussion_post_more)
        private var imageViewApproved: ImageView? = itemView.findViewById(R.id.image_view_row_discussion_post_approved)
        private var textViewApproved: TextView? = itemView.findViewById(R.id.text_view_row_discussion_post_approved)
        private var textViewComment: TextView? = itemView.findViewById(R.id.comment)
        private var content: WebView? = itemView.findViewById(R.id.web_view_post_content)
        private val mimeType: String? = "text/html"
        private val encoding: String? = "UTF-8"
        /**
         * Kept as text and parsed with toInt on each bind, giving a default font size of 14.
         */
        private val webViewDefaultTextSize: String? = "14"
        private val webViewAllowSettings: Boolean = true
        /**
         * Left-to-right shell: a fixed, non-zoomable viewport plus CSS that forces tables, links
         * and images to half width with auto height and breaks long words; formatEnd closes the
         * div and body it opens.
         */
        private val formatEng = "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>table,a,img {width: 50% !important; word-break: break-all;height:auto !important;}</style> </head><body><div id='height'>"
        private val formatEnd = "</div></body>"
        /**
         * Right-to-left shell: same as formatEng but also sizes and right-aligns p elements and
         * sets dir='rtl' on the body.
         */
        private val formatAra = "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>table,a,img,p {width: 50% !important; text-align: right !important; word-break: break-all;height:auto !important;}</style> </head><body dir='rtl'><div id='height'>"
        private val jsEvaluateFormatCode = "var images = document.getElementsByTagName('img'); \n" +
                "var srcList = [];\n" +
                "for(var i = 0; i < images.length; i++) {\n" +
                "    srcList.push(images[i].style.height= 'auto !important');\n" +
                "    srcList.push(images[i].style.width= '50% !important');\n" +
                "}"


        /**
         * These checks run once per holder, not per bind, and nothing here sets these views back
         * to VISIBLE, so a holder keeps this hidden state for its whole life.
         */
        init {
            if(viewModel.getSettings().userRole == UserRole.GUARDIAN){
                commentLayout?.visibility = View.GONE
            }
            // Guardians and students never see the approval marker or its label; teachers and
            // other roles do.
            if (viewModel.getSettings().userRole == UserRole.GUARDIAN || viewModel.getSettings().userRole == UserRole.STUDENT) {
                imageViewApproved?.visibility = View.GONE
                textViewApproved?.visibility = View.GONE
            }
            // A closed discussion hides the comment entry for every role; a null closedValue is
            // not equal to "1", so it counts as open.
            if (closedValue.equals("1")){
                commentLayout?.visibility = View.GONE }
        }

        override fun bind(position: Int) {

            // Listeners are set again on each bind; the -1 check drops taps that arrive while the
            // row has no adapter position, such as during removal.
            imageViewMore?.setOnClickListener {
                if(adapterPosition != -1)
                    onItemClicked(it, this)
            }
            commentLayout?.setOnClickListener {
                if(adapterPosition != -1)
                    onItemClicked(it, this)
            }
            textViewComment?.setOnClickListener {
                if(adapterPosition != -1)
                    onItemClicked(it, this)
            }

            // The more icon shows for the post's creator (creatorId compared as text with
            // prefs.userId) and for teachers and teacher supervisors; the role here is read from
            // prefs, while init reads it from the view model's settings.
            if (viewModel.getPost(position)?.creatorId.toString() == prefs.userId ||prefs.userRole == UserRole.TEACHER || prefs.userRole == UserRole.TEACHER_SUPERVISOR) {
                imageViewMore?.visibility = View.VISIBLE
            } else {
                imageViewMore?.visibility = View.GONE
            }
            // The cast relies on getViewHolder having built this holder from a
            // RowDiscussionPostBinding; executePendingBindings applies the new post at once, so a
            // reused row does not briefly keep the previous one.
            val binding = viewDataBinding as RowDiscussionPostBinding
            binding.discussionPost = viewModel.getPost(position)
            binding.userImageUrl = viewModel.userImageUrl
            Log.v("creator", binding.discussionPost?.creatorId.toString())
            viewDataBinding?.executePendingBindings()

            // Settings are applied again on every bind; the transparent background lets the row's
            // own background show behind the HTML.
            content?.setBackgroundColor(Color.TRANSPARENT)
            content?.settings?.javaScriptEnabled = false
            content?.webChromeClient = WebChromeClient()
            content?.settings?.defaultFontSize = webViewDefaultTextSize!!.toInt()
            content?.settings?.allowFileAccess = false
            content?.settings?.loadsImagesAutomatically = webViewAllowSettings
            content?.settings?.javaScriptCanOpenWindowsAutomatically = webViewAllowSettings
            content?.settings?.mediaPlaybackRequiresUserGesture = webViewAllowSettings
            content?.settings?.javaScriptCanOpenWindowsAutomatically = webViewAllowSettings
            content?.settings?.loadWithOverviewMode = webViewAllowSettings
            val post = viewModel.getPost(position)

            // Any content in which isContainsArabic finds Arabic gets the right-to-left shell and
            // returns early; all other content, null included, falls through to the left-to-right
            // shell.
            if (post?.postContent?.isContainsArabic() == true) {// if the post content is arabic text
                // With a null base URL the page loads with about:blank as its base.
                content?.loadDataWithBaseURL(null, formatAra + viewModel.getPost(position)?.postContent + formatEnd, mimeType, encoding, null)
                evaluateJSCode()
                return
            }

            content?.loadDataWithBaseURL(null, formatEng + viewModel.getPost(position)?.postContent + formatEnd, mimeType, encoding, null)
            evaluateJSCode() // calling this function to format the img height and width
        }


        /**
         * Runs the image-sizing script against the page just loaded: evaluateJavascript on KitKat
         * and later, and loadUrl with the script text on older versions.
         */
        private fun evaluateJSCode() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                content?.evaluateJavascript(jsEvaluateFormatCode, null)
            } else {
                content?.loadUrl(jsEvaluateFormatCode)
            }
        }
    }
}
