/*
 * A Litho mount component that plays a video in a VimeoPlayerView. Measuring, creating the view
 * and mounting it are passed to VimeoPlayerMountSpec, and the component stores only the video URL
 * prop set through its Builder.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.InterStagePropsContainer
import com.facebook.litho.Size

/**
 * The component of [VimeoPlayerMountSpec]: it mounts the spec's VimeoPlayerView and measures it through the spec.
 */
class VimeoPlayerMount private constructor() : ViewMountComponent("VimeoPlayerMount") {
    /**
     * Null until the builder sets it, and passed to the spec unchanged, so onMount can receive
     * null.
     */
    private var videoUrl: String? = null

    override fun onMeasure(
        c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size,
        interStagePropsContainer: InterStagePropsContainer?
    ) = VimeoPlayerMountSpec.onMeasureLayout(c, layout, widthSpec, heightSpec, size)

    override fun onCreateMountContent(context: Context): Any = VimeoPlayerMountSpec.onCreateMountContent(context)

    /**
     * content comes from onCreateMountContent, so this cast depends on the spec creating a
     * VimeoPlayerView.
     */
    override fun onMount(c: ComponentContext, content: Any, interStagePropsContainer: InterStagePropsContainer?) =
        VimeoPlayerMountSpec.onMount(c, content as VimeoPlayerView, videoUrl)

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<VimeoPlayerMount, Builder>(c, VimeoPlayerMount()) {
        fun videoUrl(videoUrl: String?) = apply { component.videoUrl = videoUrl }
    }

    companion object {
        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)
    }
}
