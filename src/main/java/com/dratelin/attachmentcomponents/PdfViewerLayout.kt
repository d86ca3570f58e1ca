/*
 * A Litho layout component for a PDF URL. The layout comes from PdfViewerLayoutSpec, and click
 * events carrying the fullscreen handler id are sent to the spec's fullscreen method together with
 * the stored URL.
 */
package com.dratelin.attachmentcomponents

import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.SpecGeneratedComponent

/**
 * The component of [PdfViewerLayoutSpec]; a click handler from [onFullscreenClicked] runs the spec's [PdfViewerLayoutSpec.onFullscreenClicked].
 */
class PdfViewerLayout private constructor() : SpecGeneratedComponent("PdfViewerLayout") {
    /**
     * Read both when the layout is built and when a click is dispatched.
     */
    private var url: String? = null

    override fun onCreateLayout(c: ComponentContext): Component =
        PdfViewerLayoutSpec.onCreateLayout(c, url)

    override fun dispatchOnEventImpl(eventHandler: EventHandler<*>, eventState: Any): Any? {
        // Any other handler id goes to the base class, so this override handles only the
        // fullscreen click.
        if (eventHandler.id != ON_FULLSCREEN_CLICKED_ID) return super.dispatchOnEventImpl(eventHandler, eventState)
        // params[0] is the context that onFullscreenClicked put into the handler, and the clicked
        // view comes from the ClickEvent.
        PdfViewerLayoutSpec.onFullscreenClicked(eventHandler.params!![0] as ComponentContext, (eventState as ClickEvent).view, url)
        return null
    }

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<PdfViewerLayout, Builder>(c, PdfViewerLayout()) {
        fun url(url: String?) = apply { component.url = url }
    }

    companion object {
        /**
         * Used both to create the handler and to match it on dispatch, so the two must agree.
         */
        private const val ON_FULLSCREEN_CLICKED_ID = 1

        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)

        /**
         * Pass the returned handler as a click handler so that clicks reach the dispatch above.
         */
        @JvmStatic
        fun onFullscreenClicked(c: ComponentContext): EventHandler<ClickEvent> = c.newEventHandler(ON_FULLSCREEN_CLICKED_ID, arrayOf(c))
    }
}
