/*
 * Draws a square badge icon that stands for an attachment's kind. The measure step forces equal
 * sides, and the mount content is a plain ImageView. On mount, a drawable resource is picked from
 * the content type, then overridden by the game icon when attachmentType or type says "bgame".
 * Finally the view is hidden if no drawable was picked, or shown and filled through Glide.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.dratelin.data.R
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.digitallibrary.Attachment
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

@MountSpec
object MountBadgeSpec {

    @OnMeasure
    fun onMeasureLayout(
            c: ComponentContext,
            layout: ComponentLayout,
            widthSpec: Int,
            heightSpec: Int,
            size: Size
    ) {
        // Width and height come out equal, so the badge stays square within whatever the parent
        // allows.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ImageView {
        return ImageView(context)
    }

    @OnMount
    fun onMount(c: ComponentContext, badgeImageView: ImageView, @Prop attachment: Attachment?) {
        // Media types show no badge (null hides the view)
        var imageDrawable = when (attachment?.contentType) {
            // A null attachment yields a null contentType, which falls to the else branch and
            // still shows the generic material icon rather than hiding the badge.
            AttachmentTypes.AUDIO -> R.drawable.ic_headset
            AttachmentTypes.IMAGE -> R.drawable.ic_image
            AttachmentTypes.DOCUMENT -> R.drawable.ic_doc
            // DOCUMENT and PDF share one icon.
            AttachmentTypes.PDF -> R.drawable.ic_doc
            AttachmentTypes.YOUTUBE -> null
            AttachmentTypes.SHOW -> R.drawable.ic_presentation
            AttachmentTypes.VIDEO -> null
            AttachmentTypes.VIMEO -> null
            AttachmentTypes.GAME -> R.drawable.ic_game
            AttachmentTypes.FLASH -> R.drawable.ic_flash
            AttachmentTypes.PROGRAM -> R.drawable.ic_program
            AttachmentTypes.WEBSITE -> R.drawable.ic_website
            AttachmentTypes.EXTERNAL_RESOURCES -> null
            AttachmentTypes.CODE -> R.drawable.ic_code
            AttachmentTypes.UNKNOWN -> R.drawable.ic_material
            else -> R.drawable.ic_material
        }

        // A match here, in any letter case, replaces the content-type choice, even a null one, so
        // a VIDEO attachment whose type is "BGAME" shows the game icon instead of being hidden.
        if (attachment?.attachmentType?.equals("bgame", true) == true) {
            imageDrawable = R.drawable.ic_game
        } else if (attachment?.attachmentType?.equals("Bgame", true) == true) {
            imageDrawable = R.drawable.ic_game
        } else if (attachment?.type?.equals("Bgame", true) == true) {
            imageDrawable = R.drawable.ic_game
        }

        if (imageDrawable == null) {
            badgeImageView.visibility = View.GONE
        } else {
            badgeImageView.visibility = View.VISIBLE
            // Loading through the application context ties the request to the app rather than to a
            // screen; the null placeholder and error drawables leave the view empty while loading
            // or after a failure.
            GlideApp.with(c.applicationContext)
                    .load(imageDrawable)
                    .apply(
                            RequestOptions()
                                    .centerCrop()
                                    .placeholder(null)
                                    .error(null)
                    )
                    .into(badgeImageView)
        }
    }

}
