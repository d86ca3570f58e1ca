/*
 * A Litho mount component that plays media in a PlayerView. It stores two props from its Builder,
 * the URL and the attachment type, and gives both to MediaPlayerMountSpec at mount time.
 * Measuring, creating the view and unmounting are also passed to that spec.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.google.android.exoplayer2.ui.PlayerView
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.InterStagePropsContainer
import com.facebook.litho.Size

/**
 * The component of [MediaPlayerMountSpec]: it mounts the spec's PlayerView and measures it through the spec.
 */
class MediaPlayerMount private constructor() : ViewMountComponent("MediaPlayerMount") {
    /**
     * Null until the builder sets it, and passed to the spec unchanged.
     */
    private var mediaUrl: String? = null
    /**
     * Passed to the spec next to the URL. Either prop may still be null at mount if the builder
     * skipped it.
     */
    private var attachmentType: AttachmentTypes? = null

    override fun onMeasure(
        c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size,
        interStagePropsContainer: InterStagePropsContainer?
    ) = MediaPlayerMountSpec.onMeasureLayout(c, layout, widthSpec, heightSpec, size)

    override fun onCreateMountContent(context: Context): Any = MediaPlayerMountSpec.onCreateMountContent(context)

    /**
     * content comes from onCreateMountContent, so this cast depends on the spec creating a
     * PlayerView.
     */
    override fun onMount(c: ComponentContext, content: Any, interStagePropsContainer: InterStagePropsContainer?) =
        MediaPlayerMountSpec.onMount(c, content as PlayerView, mediaUrl, attachmentType)

    /**
     * Unmounting also goes through the spec, so the spec can release what onMount set up on the
     * player before Litho reuses the view.
     */
    override fun onUnmount(c: ComponentContext, content: Any, interStagePropsContainer: InterStagePropsContainer?) =
        MediaPlayerMountSpec.onUnmount(c, content as PlayerView)

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<MediaPlayerMount, Builder>(c, MediaPlayerMount()) {
        fun mediaUrl(mediaUrl: String?) = apply { component.mediaUrl = mediaUrl }

        // Each setter writes into the same component instance that build later returns.
        fun attachmentType(attachmentType: AttachmentTypes?) = apply { component.attachmentType = attachmentType }
    }

    companion object {
        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)
    }
}
