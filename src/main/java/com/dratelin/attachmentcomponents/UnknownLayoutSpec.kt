/*
 * Builds a centered placeholder for an attachment that cannot be previewed: a light grey column
 * holding a 60dp empty-state icon with a label beneath it. The attachment prop is accepted but not
 * read, so every attachment gets the same placeholder.
 */
package com.dratelin.attachmentcomponents

import android.graphics.Color
import android.widget.ImageView
import com.dratelin.data.models.digitallibrary.Attachment
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.TextAlignment
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import kotlin.jvm.JvmStatic

@LayoutSpec
object UnknownLayoutSpec {

    @OnCreateLayout
    @JvmStatic
    fun onCreateLayout(
            componentContext: ComponentContext,
            @Prop attachment: Attachment?
    ): Component {
        // justifyContent centers the children along the column's height, alignItems centers them
        // across its width, and alignSelf centers the column itself within its parent.
        return Column.create(componentContext)
                .justifyContent(YogaJustify.CENTER)
                .alignContent(YogaAlign.CENTER)
                .alignItems(YogaAlign.CENTER)
                .alignSelf(YogaAlign.CENTER)
                .backgroundColor(Color.parseColor("#DDDDDD"))
                .child(
                        Image.create(componentContext)
                                .widthDip(60F)
                                .heightDip(60F)
                                .scaleType(ImageView.ScaleType.CENTER_INSIDE)
                                .drawableRes(R.drawable.ic_empty)
                )
                .child(
                        Text.create(componentContext)
                                .textColor(Color.BLACK)
                                .textRes(R.string.label_unknown_attachment)
                                .marginDip(YogaEdge.TOP, 25F)
                                .alignment(TextAlignment.CENTER)
                                .build()
                )
                .build()
    }

}
