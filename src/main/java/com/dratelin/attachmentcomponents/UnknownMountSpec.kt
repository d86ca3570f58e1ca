/*
 * Shows an attachment cover image, loaded from a URL, in a square ImageView. The measure step
 * forces equal sides, and the mount content is created as a plain ImageView. On each mount Glide
 * fetches imageUrl and center-crops it into that view.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.dratelin.data.glide.GlideApp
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
object UnknownMountSpec {

    @OnMeasure
    fun onMeasureLayout(
            c: ComponentContext,
            layout: ComponentLayout,
            widthSpec: Int,
            heightSpec: Int,
            size: Size
    ) {
        // Equal width and height keep the cover square.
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
            @Prop imageUrl: String?
    ) {
        // No placeholder or error drawable is set, so the view shows nothing while the image
        // loads, when the load fails, or when imageUrl is null.
        GlideApp.with(c.applicationContext)
                .load(imageUrl)
                .apply(
                        RequestOptions()
                                .centerCrop()
                                .placeholder(null)
                                .error(null)
                )
                .into(attachmentCoverImageView)
    }

}
