/*
 * A Litho mount component that shows a YouTube URL in an ImageView. Measuring, creating the view
 * and mounting it are passed to YoutubeMountSpec, and the component stores only the URL prop set
 * through its Builder.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.widget.ImageView
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.InterStagePropsContainer
import com.facebook.litho.Size

/**
 * The component of [YoutubeMountSpec]: it mounts the spec's ImageView and measures it through the spec.
 */
class YoutubeMount private constructor() : ViewMountComponent("YoutubeMount") {
    /**
     * Null until the builder sets it, and handed to the spec unchanged at mount time.
     */
    private var youtubeUrl: String? = null

    override fun onMeasure(
        c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size,
        interStagePropsContainer: InterStagePropsContainer?
    ) = YoutubeMountSpec.onMeasureLayout(c, layout, widthSpec, heightSpec, size)

    override fun onCreateMountContent(context: Context): Any = YoutubeMountSpec.onCreateMountContent(context)

    /**
     * The cast holds because content is whatever onCreateMountContent returned, and that must be
     * an ImageView.
     */
    override fun onMount(c: ComponentContext, content: Any, interStagePropsContainer: InterStagePropsContainer?) =
        YoutubeMountSpec.onMount(c, content as ImageView, youtubeUrl)

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<YoutubeMount, Builder>(c, YoutubeMount()) {
        fun youtubeUrl(youtubeUrl: String?) = apply { component.youtubeUrl = youtubeUrl }
    }

    companion object {
        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)
    }
}
