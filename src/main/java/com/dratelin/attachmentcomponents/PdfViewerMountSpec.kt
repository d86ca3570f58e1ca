/*
 * Shows a PDF from a URL as swipeable pages in a square ViewPager2. Each mount creates a fresh
 * PdfAdapter and attaches it to the pager. VigerPDF then renders the file, and each page bitmap it
 * reports is appended to that adapter as it arrives. Unmount detaches the adapter again.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.graphics.Bitmap
import androidx.viewpager2.widget.ViewPager2
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.Size
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMeasure
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.OnUnmount
import com.facebook.litho.annotations.Prop
import com.facebook.litho.utils.MeasureUtils
import com.necistudio.vigerpdf.VigerPDF
import com.necistudio.vigerpdf.manage.OnResultListener

@MountSpec
object PdfViewerMountSpec {

    @OnMeasure
    fun onMeasureLayout(
            c: ComponentContext,
            layout: ComponentLayout,
            widthSpec: Int,
            heightSpec: Int,
            size: Size
    ) {
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ViewPager2 {
        return ViewPager2(context)
    }

    @OnMount
    fun onMount(
            c: ComponentContext,
            viewPager: ViewPager2,
            @Prop pdfUrl: String?
    ) {
        val pdfAdapter = PdfAdapter()
        viewPager.adapter = pdfAdapter
        // Progress and failure callbacks do nothing, so a file that fails to load leaves the pager
        // with no pages.
        VigerPDF(c.androidContext, pdfUrl)
                .initFromFile(object : OnResultListener {
                    override fun progressData(percent: Int) {}

                    override fun resultData(bitmap: Bitmap) {
                        pdfAdapter.add(bitmap)
                    }

                    override fun failed(t: Throwable?) {}
                })
    }

    @OnUnmount
    fun onUnmount(
            c: ComponentContext,
            viewPager: ViewPager2
    ) {
        // Dropping the adapter keeps a recycled pager from showing the previous document's pages
        // before the next mount sets a new one.
        viewPager.adapter = null
    }
}
