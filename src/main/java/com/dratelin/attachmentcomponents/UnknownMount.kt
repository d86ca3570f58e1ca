/*
 * A Litho mount component that shows an image URL in an ImageView. Measuring, creating the view
 * and mounting it are passed to UnknownMountSpec, and the component stores only the URL prop set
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
 * The component of [UnknownMountSpec]: it mounts the spec's ImageView and measures it through the spec.
 */
class UnknownMount private constructor() : ViewMountComponent("UnknownMount") {
    /**
     * Null until the builder sets it, and handed to the spec unchanged at mount time.
     */
    private var imageUrl: String? = null

    override fun onMeasure(
        c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size,
        interStagePropsContainer: InterStagePropsContainer?
    ) = UnknownMountSpec.onMeasureLayout(c, layout, widthSpec, heightSpec, size)

    override fun onCreateMountContent(context: Context): Any = UnknownMountSpec.onCreateMountContent(context)

    /**
     * The cast holds because content is whatever onCreateMountContent returned, and that must be
     * an ImageView.
     */
    override fun onMount(c: ComponentContext, content: Any, interStagePropsContainer: InterStagePropsContainer?) =
        UnknownMountSpec.onMount(c, content as ImageView, imageUrl)

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<UnknownMount, Builder>(c, UnknownMount()) {
        fun imageUrl(imageUrl: String?) = apply { component.imageUrl = imageUrl }
    }

    companion object {
        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)
    }
}
