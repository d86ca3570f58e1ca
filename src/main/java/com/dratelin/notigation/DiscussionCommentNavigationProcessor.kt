/*
 * Handles "Discussion Room Comment" events in any letter case. It parses the JSON body and builds
 * a three-screen back stack: the rooms list, then the room details, then the comments. Each later
 * screen gets its arguments from the parsed body. Any null field is passed as an empty string.
 */
package com.dratelin.notigation

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.navigation.NavController
import com.dratelin.data.models.notification.DiscussionCommentNotificationBody
import com.google.gson.Gson

class DiscussionCommentNavigationProcessor : NavigationProcessor {

    override fun matches(event: String): Boolean {
        return event.equals("Discussion Room Comment", ignoreCase = true)
    }

    override fun executeWithNavController(notificationBody: String, navController: NavController) {
        val commentBody = Gson().fromJson(notificationBody, DiscussionCommentNotificationBody::class.java)
        // The order matters: each navigate pushes onto the last one, so back moves from comments
        // to the room and then to the rooms list.
        navController.navigate(R.id.item_menu_activity_main_navigation_view_discussion_rooms)
        navController.navigate(R.id.item_menu_activity_main_navigation_view_discussion_room_details,
                Bundle().apply {
                    // The elvis defaults mean the screen receives "" rather than null when the
                    // JSON lacks roomTitle or roomId.
                    putString("title", commentBody.roomTitle ?: "")
                    putString("roomId", commentBody.roomId ?: "")
                })
        navController.navigate(R.id.item_menu_activity_main_navigation_view_discussion_room_comments,
                Bundle().apply {
                    // API 24 and later take the FROM_HTML_MODE_LEGACY flag; older versions only
                    // have the single-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // toString drops the markup, so a title such as "<b>Hi</b> &amp; all"
                        // arrives as "Hi & all".
                        putString("title", Html.fromHtml(commentBody.commentTitle ?: "", Html.FROM_HTML_MODE_LEGACY).toString())
                    } else {
                        putString("title", Html.fromHtml(commentBody.commentTitle ?: "").toString())
                    }
                    putString("postId", commentBody.postId ?: "")
                    // Both keys are present but hold null.
                    putString("closeValue", null)
                    putString("ApproveValue", null)
                })
    }
}
