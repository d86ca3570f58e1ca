/*
 * Builds the card for a document attachment. The card is a centred column whose cover image comes
 * from DocumentMount and whose background is a colour drawable. Two absolutely positioned icons, a
 * bookmark and a document glyph, sit over its top end corner. A null attachment still produces the
 * card, with a null image URL and the gray background.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType

import kotlin.jvm.JvmStatic

@Suppress("unused")
@LayoutSpec
object DocumentLayoutSpec {

    @JvmStatic
    @OnCreateLayout
    fun onCreateLayout(
        componentContext: ComponentContext,
        @Prop attachment: Attachment?
    ): Component {
        // Only the DocumentMount child is in normal flow; the two Image children are ABSOLUTE, so
        // the cover alone sets the column's size.
        return Column.create(componentContext)
            .alignSelf(YogaAlign.CENTER)
            .child(
                DocumentMount.create(componentContext)
                    .imageUrl(attachment?.rightCoverImageUrl)
                    .build()
            )
            .background(
                componentContext.applicationContext.getDrawable(
                    (attachment?.backgroundColor ?: BackgroundColor.GRAY).resId
                )
            )
            .child(
                Image.create(componentContext)
                    .widthDip(80f)
                    .heightDip(80f)
                    .alignSelf(YogaAlign.FLEX_END)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .marginDip(YogaEdge.END, 25f)
                    .marginDip(YogaEdge.TOP, -12f)
                    .drawableRes(R.drawable.ic_bookmark_60)
                    .build()
            )
            .child(
                Image.create(componentContext)
                    .widthDip(30f)
                    .heightDip(30f)
                    .positionDip(YogaEdge.TOP, 8f)
                    .positionDip(YogaEdge.END, 20f)
                    .marginDip(YogaEdge.END, 5f)
                    .alignSelf(YogaAlign.FLEX_END)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .drawableRes(R.drawable.ic_doc)
                    .build()
            )
            .build()
    }
}
