/*
 * Mounts a square ImageView that shows the image at imageUrl. Glide loads the image, and it is
 * centre-cropped to fill the view.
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
object ImageViewerMountSpec {

    @OnMeasure
    fun onMeasureLayout(
        c: ComponentContext,
        layout: ComponentLayout,
        widthSpec: Int,
        heightSpec: Int,
        size: Size
    ) {
        // Forces a square size within the given specs.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ImageView {
        return ImageView(context)
    }

    @OnMount
    fun onMount(
        c: ComponentContext,
        imageView: ImageView,
        @Prop imageUrl: String?
    ) {
        // Glide's into(ImageView) reads this scale type and applies a centre-crop transform when
        // the request sets none.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Here Glide is bound to the view itself, so the request follows the lifecycle of the
        // screen holding it. Because error and placeholder are both null, nothing is drawn while
        // the image loads or when loading fails.
        imageView
            .let { GlideApp.with(it) }
            .load(imageUrl)
            .apply(RequestOptions().error(null))
            .placeholder(null)
            .into(imageView)
    }
}
