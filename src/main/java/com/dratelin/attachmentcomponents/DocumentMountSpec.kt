/*
 * Mounts a square ImageView and loads a remote cover image into it with Glide, cropped to fill the
 * view. DocumentLayoutSpec passes in the image URL.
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

@Suppress("unused")
@MountSpec
object DocumentMountSpec {

    @OnMeasure
    fun onMeasureLayout(
        c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size
    ) {
        // Gives the cover equal width and height within the specs.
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
        // The request is bound to the application context, so it is not tied to an activity's
        // lifecycle. The null placeholder and error drawables mean the view shows no image while
        // loading or after a failed load.
        GlideApp
            .with(c.applicationContext)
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
