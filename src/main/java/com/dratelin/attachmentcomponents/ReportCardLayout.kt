/*
 * A Litho layout component that builds a report card view. It stores three props from its Builder,
 * the card type, its details and an id, and passes all three to ReportCardLayoutSpec every time
 * the layout is created.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.reportcards.ReportCardType
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.SpecGeneratedComponent

/**
 * The component of [ReportCardLayoutSpec].
 */
class ReportCardLayout private constructor() : SpecGeneratedComponent("ReportCardLayout") {
    /**
     * Each of these three props stays null unless its setter is called, and the spec receives null
     * in that case.
     */
    private var type: ReportCardType? = null
    private var reportCardDetails: ReportCardDetails? = null
    private var id: String? = null

    /**
     * Props are passed in the order type, details, id, which must match the order of the spec's
     * parameters.
     */
    override fun onCreateLayout(c: ComponentContext): Component =
        ReportCardLayoutSpec.onCreateLayout(c, type, reportCardDetails, id)

    class Builder internal constructor(c: ComponentContext) : SpecBuilder<ReportCardLayout, Builder>(c, ReportCardLayout()) {
        fun type(type: ReportCardType?) = apply { component.type = type }

        fun reportCardDetails(reportCardDetails: ReportCardDetails?) =
            apply { component.reportCardDetails = reportCardDetails }

        fun id(id: String?) = apply { component.id = id }
    }

    companion object {
        @JvmStatic
        fun create(c: ComponentContext) = Builder(c)
    }
}
