/*
 * A Litho layout component for a YouTube URL. The layout comes from YoutubeLayoutSpec, and click
 * events carrying the view-click handler id are sent to the spec's click method along with the
 * stored URL.
 */
package com.dratelin.attachmentcomponents

import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.SpecGeneratedComponent

/**
 * The component of [YoutubeLayoutSpec]; a click handler from [onViewClicked] runs the spec's [YoutubeLayoutSpec.onViewClicked].
 */
class YoutubeLayout private constructor() : SpecGeneratedComponent("YoutubeLayout") {
    /**
     * Read both when the layout is built and when a click is dispatched.
     */
    private var youtubeUrl: String? = null

    override fun onCreateLayout(c: ComponentContext): Component =
        YoutubeLayoutSpec.onCreateLayout(c, youtubeUrl)

    override fun dispatchOnEventImpl(eventHandler: EventHandler<*>, eventState: Any): Any? {
        // Any other handler id goes to the base class, so this override handles only the view
        // click.
        if (eventHandler.id != ON_VIEW_CLICKED_ID) return super.dispatchOnEventImpl(eventHandler, eventState)
        // params[0] is the context that onViewClicked put into the handler, and the clicked view
        // comes from the ClickEvent.
        YoutubeLayoutSpec.onViewClicked(eventHandler.params!![0] as ComponentContext, (eventState as ClickEvent).view, youtubeUrl)
        return null
    }

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<YoutubeLayout, Builder>(c, YoutubeLayout()) {
        fun youtubeUrl(youtubeUrl: String?) = apply { component.youtubeUrl = youtubeUrl }
    }

    companion object {
        /**
         * Used both to create the handler and to match it on dispatch, so the two must agree.
         */
        private const val ON_VIEW_CLICKED_ID = 2

        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)

        /**
         * Pass the returned handler as a click handler so that clicks reach the dispatch above.
         */
        @JvmStatic
        fun onViewClicked(c: ComponentContext): EventHandler<ClickEvent> = c.newEventHandler(ON_VIEW_CLICKED_ID, arrayOf(c))
    }
}
