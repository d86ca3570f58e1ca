/*
 * A Litho mount component that plays a stream in a PlayerView. Every lifecycle step is passed to
 * AMSMediaPlayerStreamMountSpec: measuring, creating the view, mounting it with the URL and
 * unmounting it. The component keeps only the media URL prop set through its Builder.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import com.google.android.exoplayer2.ui.PlayerView
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.InterStagePropsContainer
import com.facebook.litho.Size

/**
 * The component of [AMSMediaPlayerStreamMountSpec]: it mounts the spec's PlayerView and measures it through the spec.
 */
class AMSMediaPlayerStreamMount private constructor() : ViewMountComponent("AMSMediaPlayerStreamMount") {
    /**
     * Stays null unless the builder sets it, and is passed to the spec unchanged, so onMount can
     * receive null.
     */
    private var mediaUrl: String? = null

    override fun onMeasure(
        c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size,
        interStagePropsContainer: InterStagePropsContainer?
    ) = AMSMediaPlayerStreamMountSpec.onMeasureLayout(c, layout, widthSpec, heightSpec, size)

    override fun onCreateMountContent(context: Context): Any = AMSMediaPlayerStreamMountSpec.onCreateMountContent(context)

    /**
     * content is the view that onCreateMountContent returned, so this cast holds only while the
     * spec creates a PlayerView.
     */
    override fun onMount(c: ComponentContext, content: Any, interStagePropsContainer: InterStagePropsContainer?) =
        AMSMediaPlayerStreamMountSpec.onMount(c, content as PlayerView, mediaUrl)

    /**
     * Unmounting goes through the spec as well, so whatever onMount set up on the player can be
     * undone before Litho reuses the view.
     */
    override fun onUnmount(c: ComponentContext, content: Any, interStagePropsContainer: InterStagePropsContainer?) =
        AMSMediaPlayerStreamMountSpec.onUnmount(c, content as PlayerView)

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<AMSMediaPlayerStreamMount, Builder>(c, AMSMediaPlayerStreamMount()) {
        // Writes straight into the component the builder was made with.
        fun mediaUrl(mediaUrl: String?) = apply { component.mediaUrl = mediaUrl }
    }

    companion object {
        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)
    }
}
