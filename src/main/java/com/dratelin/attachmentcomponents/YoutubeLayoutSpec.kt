/*
 * Builds a tappable YouTube preview: the square thumbnail from YoutubeMount with a play icon laid
 * over it. A tap anywhere on the column opens YoutubeActivity with the same youtubeUrl prop.
 */
package com.dratelin.attachmentcomponents

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.view.View

import com.dratelin.attachmentcomponents.youtubeview.YoutubeActivity
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType

import kotlin.jvm.JvmStatic

@LayoutSpec
object YoutubeLayoutSpec {

    @OnCreateLayout
    @JvmStatic
    fun onCreateLayout(
            componentContext: ComponentContext,
            @Prop youtubeUrl: String?
    ): Component {

        // The play icon is absolute, so it overlays the thumbnail instead of stacking below it. It
        // is centred horizontally and sits 80dp from the top.
        return Column.create(componentContext)
                .child(
                        YoutubeMount.create(componentContext)
                                .youtubeUrl(youtubeUrl)
                                .build()
                )
                .child(
                        Image.create(componentContext)
                                .widthDip(60f)
                                .heightDip(60f)
                                .alignSelf(YogaAlign.CENTER)
                                .positionType(YogaPositionType.ABSOLUTE)
                                .marginDip(YogaEdge.BOTTOM, 25f)
                                .marginDip(YogaEdge.TOP, 80f)
                                .drawableRes(R.drawable.ic_play_circle)
                )
                .clickHandler(YoutubeLayout.onViewClicked(componentContext))
                .build()
    }

    /**
     * Litho fills youtubeUrl from the component's current props, so a click opens the URL this
     * layout was built with.
     */
    @OnEvent(ClickEvent::class)
    fun onViewClicked(
            context: ComponentContext,
            @FromEvent view: View?,
            @Prop youtubeUrl: String?
    ) {
        val intent = Intent(view?.context, YoutubeActivity::class.java).apply {
            // Lets startActivity work even when the view's context is not an activity.
            addFlags(FLAG_ACTIVITY_NEW_TASK)
            // YoutubeActivity receives the link under the extra key "url".
            putExtra("url", youtubeUrl)
        }
        view?.context?.startActivity(intent)
    }
}
