/*
 * Mounts a square ImageView that draws a badge drawable over an attachment, hiding the view for
 * the content types listed in onMount and showing it for every other type. The view comes from
 * onCreateMountContent, and onMount sets both its visibility and its image.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.Size
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMeasure
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.Prop
import com.facebook.litho.utils.MeasureUtils

@Suppress("unused")
@MountSpec
object BadgeBackgroundMountSpec {

    @OnMeasure
    fun onMeasureLayout(
        c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size
    ) {
        // Makes width and height equal within the incoming specs, so the badge is always square.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ImageView {
        return ImageView(context)
    }

    @OnMount
    fun onMount(
        c: ComponentContext,
        attachmentCoverImageView: ImageView,
        @Prop contentType: AttachmentTypes?,
        @Prop drawableRes: Int
    ) {
        // A null contentType matches none of the listed constants and falls to else, so a badge
        // with no type is shown.
        when (contentType) {
            AttachmentTypes.IMAGE,
            AttachmentTypes.AUDIO,
            AttachmentTypes.FLASH,
            AttachmentTypes.GAME,
            AttachmentTypes.WEBSITE,
            AttachmentTypes.VIDEO,
            AttachmentTypes.VIMEO,
            AttachmentTypes.YOUTUBE,
            AttachmentTypes.CODE,
            AttachmentTypes.PROGRAM,
            AttachmentTypes.UNKNOWN -> attachmentCoverImageView.visibility = View.GONE
            else -> attachmentCoverImageView.visibility = View.VISIBLE
        }
        // This runs after the visibility choice for every type, so the drawable is set even when
        // the view is GONE.
        attachmentCoverImageView.setImageDrawable(
            c.resources.getDrawable(drawableRes)
        )
    }
}
