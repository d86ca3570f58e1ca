/*
 * A Litho mount component that pages through a PDF in a ViewPager2. It stores the PDF URL prop
 * from its Builder, gives it to PdfViewerMountSpec on mount, and also sends measuring, creating
 * the view and unmounting to that spec.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.InterStagePropsContainer
import com.facebook.litho.Size

/**
 * The component of [PdfViewerMountSpec]: it mounts the spec's ViewPager2 and measures it through the spec.
 */
class PdfViewerMount private constructor() : ViewMountComponent("PdfViewerMount") {
    /**
     * Null until the builder sets it, and passed to the spec unchanged at mount time.
     */
    private var pdfUrl: String? = null

    override fun onMeasure(
        c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size,
        interStagePropsContainer: InterStagePropsContainer?
    ) = PdfViewerMountSpec.onMeasureLayout(c, layout, widthSpec, heightSpec, size)

    override fun onCreateMountContent(context: Context): Any = PdfViewerMountSpec.onCreateMountContent(context)

    /**
     * content comes from onCreateMountContent, so this cast depends on the spec creating a
     * ViewPager2.
     */
    override fun onMount(c: ComponentContext, content: Any, interStagePropsContainer: InterStagePropsContainer?) =
        PdfViewerMountSpec.onMount(c, content as ViewPager2, pdfUrl)

    /**
     * Unmounting through the spec lets it undo what onMount set on the pager before Litho reuses
     * the view.
     */
    override fun onUnmount(c: ComponentContext, content: Any, interStagePropsContainer: InterStagePropsContainer?) =
        PdfViewerMountSpec.onUnmount(c, content as ViewPager2)

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<PdfViewerMount, Builder>(c, PdfViewerMount()) {
        fun pdfUrl(pdfUrl: String?) = apply { component.pdfUrl = pdfUrl }
    }

    companion object {
        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)
    }
}
