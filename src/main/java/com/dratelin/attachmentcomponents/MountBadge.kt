/*
 * A Litho mount component that shows a badge for an attachment in an ImageView. Measuring,
 * creating the view and mounting it are passed to MountBadgeSpec, which receives the whole
 * attachment prop set through the Builder.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.widget.ImageView
import com.dratelin.data.models.digitallibrary.Attachment
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.InterStagePropsContainer
import com.facebook.litho.Size

/**
 * The component of [MountBadgeSpec]: it mounts the spec's ImageView and measures it through the spec.
 */
class MountBadge private constructor() : ViewMountComponent("MountBadge") {
    /**
     * Null until the builder sets it, and handed to the spec unchanged at mount time.
     */
    private var attachment: Attachment? = null

    override fun onMeasure(
        c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size,
        interStagePropsContainer: InterStagePropsContainer?
    ) = MountBadgeSpec.onMeasureLayout(c, layout, widthSpec, heightSpec, size)

    override fun onCreateMountContent(context: Context): Any = MountBadgeSpec.onCreateMountContent(context)

    /**
     * The cast holds because content is whatever onCreateMountContent returned, and that must be
     * an ImageView.
     */
    override fun onMount(c: ComponentContext, content: Any, interStagePropsContainer: InterStagePropsContainer?) =
        MountBadgeSpec.onMount(c, content as ImageView, attachment)

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<MountBadge, Builder>(c, MountBadge()) {
        fun attachment(attachment: Attachment?) = apply { component.attachment = attachment }
    }

    companion object {
        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)
    }
}
