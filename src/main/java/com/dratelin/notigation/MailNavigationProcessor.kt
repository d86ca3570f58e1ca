/*
 * Handles "mail" events in any letter case. It opens the mailbox, then the message details on top,
 * with the message id and title taken from the parsed JSON body.
 */
package com.dratelin.notigation

import android.os.Bundle
import androidx.navigation.NavController
import com.dratelin.data.models.notification.MailboxNotificationBody
import com.google.gson.Gson

class MailNavigationProcessor : NavigationProcessor {

    override fun matches(event: String): Boolean {
        return event.equals("mail", ignoreCase = true)
    }

    override fun executeWithNavController(notificationBody: String, navController: NavController) {
        val mailboxNotificationBody = Gson().fromJson(
            notificationBody,
            MailboxNotificationBody::class.java
        )
        // Pushing the mailbox first means back from the message returns to the mailbox list.
        navController.navigate(
            R.id.item_menu_activity_main_navigation_view_mailbox,
            null
        )
        navController.navigate(
            R.id.item_menu_activity_main_navigation_view_mailbox_details,
            Bundle().apply {
                putString("msgId", mailboxNotificationBody.messageId)
                putString("title", mailboxNotificationBody.title)
                // The type is always "INBOX", whatever the body holds.
                putString("type", "INBOX")

            }
        )
    }
}
