/*
 * Mounts a square ImageView and loads the youtubeUrl prop into it with Glide as a centre-cropped
 * thumbnail.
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
object YoutubeMountSpec {

    @OnMeasure
    fun onMeasureLayout(
            context: ComponentContext,
            layout: ComponentLayout,
            widthSpec: Int, heightSpec: Int,
            size: Size
    ) {

        // Equal dimensions keep the thumbnail square; for example, an exact width of 360 with an
        // unspecified height measures as 360 by 360.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ImageView {
        return ImageView(context)
    }

    @OnMount
    fun onMount(
            context: ComponentContext,
            imageView: ImageView,
            @Prop youtubeUrl: String?
    ) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The URL is passed unchanged as Glide's model, and the request follows the lifecycle of
        // the view's host. With null placeholder and error drawables, the view stays empty while
        // loading and after a failure.
        GlideApp.with(imageView)
                .load(youtubeUrl)
                .apply(RequestOptions().error(null))
                .placeholder(null)
                .into(imageView)
    }
}
