/*
 * Builds a card for a website attachment: a column whose only in-flow child is the cover image,
 * with an "open in browser" label, a bookmark icon and a badge laid over it by absolute
 * positioning. The attachment prop supplies the cover URL, the background colour and the badge's
 * data. A null attachment still renders, with a null cover URL and the gray background.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.facebook.litho.Border
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType

import kotlin.jvm.JvmStatic

@LayoutSpec
object WebsiteLayoutSpec {

    /**
     * The background drawable comes from the resId of attachment.backgroundColor and falls back to
     * BackgroundColor.GRAY when either the attachment or its colour is null. The badge receives
     * the attachment as it is, null included.
     */
    @OnCreateLayout
    @JvmStatic
    fun onCreateLayout(componentContext: ComponentContext, @Prop attachment: Attachment?): Component {
        // Absolute children take no part in Yoga's flow, so the column's size comes from the
        // UnknownMount child alone, and the other three children are placed against its edges. The
        // label sits 12dp above the bottom, with 12dp side and 10dp vertical padding inside a 1dp
        // border of radius 10dp. The 80dp bookmark is 25dp in from the end and pulled 12dp above
        // the top by its negative margin. The 30dp badge is 8dp from the top and 20dp from the
        // end, plus a 5dp end margin.
        return Column.create(componentContext)
                .alignSelf(YogaAlign.CENTER)
                .child(
                        Text.create(componentContext)
                                .textColor(componentContext.resources.getColor(R.color.fontWhiteEnable))
                                .textSizeSp(13f)
                                .text(componentContext.resources.getString(R.string.title_activity_attachment_details_open_in_browser))
                                .paddingDip(YogaEdge.BOTTOM, 10f)
                                .paddingDip(YogaEdge.TOP, 10f)
                                .paddingDip(YogaEdge.START, 12f)
                                .paddingDip(YogaEdge.END, 12f)
                                .alignSelf(YogaAlign.CENTER)
                                .positionType(YogaPositionType.ABSOLUTE)
                                .positionDip(YogaEdge.BOTTOM, 12f)
                                .border(Border.create(componentContext)
                                        .widthDip(YogaEdge.ALL, 1f)
                                        .color(YogaEdge.ALL, componentContext.resources.getColor(R.color.fontWhiteEnable))
                                        .radiusDip(10f)
                                        .build())
                )
                .child(
                        UnknownMount.create(componentContext)
                                .imageUrl(attachment?.rightCoverImageUrl)
                                .build()
                )
                .background(componentContext.applicationContext.getDrawable(attachment?.backgroundColor?.resId
                        ?: BackgroundColor.GRAY.resId))
                .child(
                        Image.create(componentContext)
                                .widthDip(80f)
                                .heightDip(80f)
                                .alignSelf(YogaAlign.FLEX_END)
                                .positionType(YogaPositionType.ABSOLUTE)
                                .marginDip(YogaEdge.END, 25f)
                                .marginDip(YogaEdge.TOP, -12f)
                                .drawableRes(R.drawable.ic_bookmark_60)

                )
                .child(
                        MountBadge.create(componentContext)
                                .widthDip(30f)
                                .heightDip(30f)
                                .positionDip(YogaEdge.TOP, 8f)
                                .positionDip(YogaEdge.END, 20f)
                                .marginDip(YogaEdge.END, 5f)
                                .alignSelf(YogaAlign.FLEX_END)
                                .positionType(YogaPositionType.ABSOLUTE)
                                .attachment(attachment)
                )
                .build()
    }

}
