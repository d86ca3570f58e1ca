/*
 * A Litho layout component that passes its single attachment prop, set through the Builder, to
 * WebsiteLayoutSpec each time its layout is created.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.digitallibrary.Attachment
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.SpecGeneratedComponent

/**
 * The component of [WebsiteLayoutSpec].
 */
class WebsiteLayout private constructor() : SpecGeneratedComponent("WebsiteLayout") {
    /**
     * Stays null when the builder never sets it, and the spec then receives null.
     */
    private var attachment: Attachment? = null

    override fun onCreateLayout(c: ComponentContext): Component =
        WebsiteLayoutSpec.onCreateLayout(c, attachment)

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<WebsiteLayout, Builder>(c, WebsiteLayout()) {
        fun attachment(attachment: Attachment?) = apply { component.attachment = attachment }
    }

    companion object {
        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)
    }
}
