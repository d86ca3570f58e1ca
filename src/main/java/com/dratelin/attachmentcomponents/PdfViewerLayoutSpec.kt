/*
 * Lays out a PDF page viewer with a small fullscreen button floating over it, both fed the same
 * url prop. Tapping the button hands the URL to another app: the handler guesses a MIME type from
 * the URL's extension, builds an ACTION_VIEW intent, and starts it if some activity can take it.
 * Otherwise it shows a long toast.
 */
package com.dratelin.attachmentcomponents

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType
import kotlin.jvm.JvmStatic

@LayoutSpec
object PdfViewerLayoutSpec {

    private fun getFileExtension(url: String?): String? {
        // The extension is whatever follows the last '.', and anything from the first '%' on is
        // cut off, so "report.pdf%20copy" gives "pdf". A URL without a '.' yields the whole URL,
        // since lastIndexOf returns -1.
        val extension = url?.substring(url.lastIndexOf('.') + 1)

        // Drop everything from the first '%' on.
        val percentIndex = extension?.indexOf('%') ?: -1

        return if (percentIndex != -1) {
            extension?.substring(0, percentIndex)
        } else extension
    }

    @OnCreateLayout
    @JvmStatic
    fun onCreateLayout(
            componentContext: ComponentContext,
            @Prop url: String?
    ): Component {
        // The icon is absolutely positioned at 90% from the start and top edges, so it sits near
        // the bottom-end corner on top of the pager.
        return Column.create(componentContext)
                .child(
                        PdfViewerMount.create(componentContext)
                                .pdfUrl(url)
                                .build()
                )
                .child(
                        Image.create(componentContext)
                                .widthDip(24F)
                                .heightDip(24F)
                                .alignSelf(YogaAlign.FLEX_END)
                                .drawableRes(R.drawable.ic_fullscreen)
                                .positionType(YogaPositionType.ABSOLUTE)
                                .positionPercent(YogaEdge.START, 90F)
                                .positionPercent(YogaEdge.TOP, 90F)
                                .clickHandler(PdfViewerLayout.onFullscreenClicked(componentContext))
                )
                .build()
    }

    @OnEvent(ClickEvent::class)
    fun onFullscreenClicked(c: ComponentContext?, view: View?, @Prop url: String?) {
        // Without a URL there is nothing to open, so the tap is ignored.
        if (url == null) return
        val intent = Intent(Intent.ACTION_VIEW)
        val mime = MimeTypeMap.getSingleton()
        val ext = getFileExtension(url)
        // An unrecognised extension gives a null type, and the intent then carries only the URI.
        val type = mime.getMimeTypeFromExtension(ext)
        intent.setDataAndType(Uri.parse(url), type)
        // NEW_TASK lets the activity start from a view's context, which may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (intent.resolveActivity(view?.context?.packageManager!!) != null) {
            view.context?.startActivity(intent)
        } else {
            Toast.makeText(
                    view.context,
                    view.context?.getString(R.string.toast_attachment_messages_adapter_no_activity_found),
                    Toast.LENGTH_LONG
            ).show()
        }

    }
}
