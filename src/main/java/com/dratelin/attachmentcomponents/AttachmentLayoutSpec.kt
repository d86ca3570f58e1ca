/*
 * Chooses the Litho component that renders an attachment, based on its contentType. Each branch
 * passes one field of the attachment, or the whole attachment, to the matching component builder.
 * A null attachment gives a null contentType, which matches no branch, so it falls to
 * UnknownLayout along with any unlisted type.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import kotlin.jvm.JvmStatic

@LayoutSpec
object AttachmentLayoutSpec {

    /**
     * Appended verbatim to every stream URL before it reaches the stream player, so "…/manifest"
     * becomes "…/manifest(format=m3u8-cmaf)".
     */
    private const val AMS_WORKAROUND = "(format=m3u8-cmaf)"

    @OnCreateLayout
    @JvmStatic
    fun onCreateLayout(componentContext: ComponentContext, @Prop attachment: Attachment?): Component {
        return when (attachment?.contentType) {
            AttachmentTypes.PDF -> {
                PdfViewerLayout.create(componentContext)
                    .url(attachment.attachmentUrl)
                    .build()
            }
            AttachmentTypes.IMAGE -> {
                ImageViewerMount.create(componentContext)
                    .imageUrl(attachment.attachmentUrl)
                    .build()
            }
            AttachmentTypes.YOUTUBE -> {
                // YouTube attachments take their URL from rightCoverImageUrl, not attachmentUrl.
                YoutubeLayout.create(componentContext)
                    .youtubeUrl(attachment.rightCoverImageUrl)
                    .build()
            }
            AttachmentTypes.VIMEO -> {
                VimeoPlayerMount.create(componentContext)
                    .videoUrl(attachment.attachmentUrl)
                    .build()
            }
            // Audio and video share one player; the content type tells it which of the two it is
            // showing.
            AttachmentTypes.AUDIO, AttachmentTypes.VIDEO -> {
                MediaPlayerMount.create(componentContext)
                    .mediaUrl(attachment.attachmentUrl)
                    .attachmentType(attachment.contentType)
                    .build()
            }

            AttachmentTypes.STREAM ->{
                AMSMediaPlayerStreamMount.create(componentContext)
                    .mediaUrl(attachment.streamUrl + AMS_WORKAROUND)
                    .build()
            }
            AttachmentTypes.DOCUMENT -> {
                DocumentLayout.create(componentContext)
                    .attachment(attachment)
                    .build()
            }
            AttachmentTypes.WEBSITE -> {
                WebsiteLayout.create(componentContext)
                    .attachment(attachment)
                    .build()
            }
            AttachmentTypes.EXTERNAL_RESOURCES -> {
                // External resources go to the same media player as audio and video, passing their
                // own content type.
                MediaPlayerMount.create(componentContext)

                    .mediaUrl(attachment.attachmentUrl)
                    .attachmentType(attachment.contentType)
                    .build()
            }
            else -> UnknownLayout.create(componentContext)
                .attachment(attachment)
                .build()
        }
    }

}
