/*
 * A Litho layout component whose only prop, the attachment set through its Builder, is passed to
 * AttachmentLayoutSpec whenever the layout is built.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.digitallibrary.Attachment
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.SpecGeneratedComponent

/**
 * The component of [AttachmentLayoutSpec].
 */
class AttachmentLayout private constructor() : SpecGeneratedComponent("AttachmentLayout") {
    /**
     * Stays null when the builder never sets it, and the spec then receives null.
     */
    private var attachment: Attachment? = null

    override fun onCreateLayout(c: ComponentContext): Component =
        AttachmentLayoutSpec.onCreateLayout(c, attachment)

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<AttachmentLayout, Builder>(c, AttachmentLayout()) {
        fun attachment(attachment: Attachment?) = apply { component.attachment = attachment }
    }

    companion object {
        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)
    }
}
