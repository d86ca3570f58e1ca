/*
 * Builds the navigation actions that leave the mailbox screen. The companion's factory functions
 * wrap their arguments in private NavDirections records, and the navigation controller reads an
 * action id and a Bundle of arguments from each record. Each record copies every field onto a
 * Bundle key of the same name, and those keys are the argument names the destination receives.
 */
package com.dratelin.mailbox

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor means the class is used only through its companion's functions.
 */
class MailboxFragmentDirections private constructor() {

    companion object {

        fun mailboxDetailsDirection(
            msgId: String,
            type: String,
            title: String
        ): NavDirections =
            MailboxDetailsDirection(
                msgId,
                type,
                title
            )

        fun mailboxComposeDirection(
            isReply: Boolean,
            messageId: String?,
            messageTitle: String?,
            recipientId: String?,
            recipientName: String?,
            recipientImgUrl: String?,
            messageBody: String?
        ): NavDirections =
            MailboxComposeDirection(
                isReply,
                messageId,
                messageTitle,
                recipientId,
                recipientName,
                recipientImgUrl,
                messageBody
            )
    }

    private data class MailboxDetailsDirection(
        val msgId: String,
        val type: String,
        val title: String
    ) : NavDirections {

        /**
         * Action id from the navigation module's resources; navigate uses it to choose the
         * destination.
         */
        override fun getActionId(): Int = com.dratelin.navigation.R.id.mailboxDetailsDirection

        override fun getArguments(): Bundle = Bundle().apply {
            // All three values are non-null strings for the details screen.
            putString("msgId", msgId)
            putString("type", type)
            putString("title", title)
        }
    }

    private data class MailboxComposeDirection(
        val isReply: Boolean,
        val messageId: String?,
        val messageTitle: String?,
        val recipientId: String?,
        val recipientName: String?,
        val recipientImgUrl: String?,
        val messageBody: String?
    ) : NavDirections {

        override fun getActionId(): Int = com.dratelin.navigation.R.id.mailboxComposeDirection

        override fun getArguments(): Bundle = Bundle().apply {
            // Null strings are stored as null entries, so a new message carries a null under every
            // text key.
            putBoolean("isReply", isReply)
            putString("messageId", messageId)
            putString("messageTitle", messageTitle)
            putString("recipientId", recipientId)
            putString("recipientName", recipientName)
            putString("recipientImgUrl", recipientImgUrl)
            putString("messageBody", messageBody)
        }
    }
}
