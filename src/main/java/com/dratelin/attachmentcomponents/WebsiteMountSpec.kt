/*
 * Mounts a square ImageView and fills it through Glide with the image at the imageUrl prop,
 * center-cropped to fill the square.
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
object WebsiteMountSpec {

    @OnMeasure
    fun onMeasureLayout(
            c: ComponentContext, layout: ComponentLayout,
            widthSpec: Int, heightSpec: Int,
            size: Size) {

        // Width and height are forced equal, so the cover stays square whatever size the parent
        // offers.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ImageView {
        return ImageView(context)
    }

    @OnMount
    fun onMount(c: ComponentContext, attachmentCoverImageView: ImageView,
                        @Prop imageUrl: String?) {

        // The request is tied to the application context rather than to a view or activity
        // lifecycle. Placeholder and error are null, so nothing is shown while the load runs or
        // after it fails, including for a null imageUrl.
        GlideApp.with(c.applicationContext)
                .load(imageUrl)
                .apply(RequestOptions().centerCrop().placeholder(null).error(null))
                .into(attachmentCoverImageView)
    }
}
