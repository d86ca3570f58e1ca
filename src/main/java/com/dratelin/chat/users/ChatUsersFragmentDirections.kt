/*
 * Builds the navigation action that opens the chat messages screen. The public factory wraps its
 * four arguments in a private data class, and the navigation component reads the action id and
 * argument Bundle from that class.
 */
package com.dratelin.chat.users

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.navigation.R

class ChatUsersFragmentDirections private constructor() {

    private data class ChatMessagesDirection(val title: String?, val threadId: String?, val isGroup: Boolean, val creatorID: String?) : NavDirections {
        override fun getActionId(): Int = R.id.chatMessagesDirection

        /**
         * Each call returns a fresh Bundle. A null title, threadId or creatorID is stored as a
         * null value under its key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("threadId", this.threadId)
            result.putBoolean("isGroup", this.isGroup)
            result.putString("creatorID", this.creatorID)
            return result
        }
    }

    companion object {
        
        fun chatMessagesDirection(title: String?, threadId: String?, isGroup: Boolean, creatorID: String?): NavDirections =
             ChatMessagesDirection(title, threadId, isGroup, creatorID)
    }
}
