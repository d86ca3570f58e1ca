/*
 * Builds the NavDirections for the three actions leaving the group-info screen. Each private data
 * class pairs an action id from the navigation module's R with a Bundle of its arguments. Callers
 * reach them only through the companion's factory functions, and the outer class cannot be
 * instantiated.
 */
package com.dratelin.chat.groupinfo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratelin.navigation.R

class ChatGroupInfoFragmentDirections private constructor() {
    /**
     * The key here is spelled threadId, unlike threadID in ChatGroupInfoFragmentArgs, so the two
     * bundles cannot be swapped.
     */
    private data class ChatMessagesDirection(
        val title: String?,
        val threadId: String?,
        val isGroup: Boolean,
        val creatorID: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.chatMessagesDirection

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("threadId", this.threadId)
            result.putBoolean("isGroup", this.isGroup)
            result.putString("creatorID", this.creatorID)
            return result
        }
    }

    /**
     * A null selectedEditUsers is still written under its key, and isEditMode defaults to false.
     */
    private data class ChatGroupUsersDirection(
        val selectedEditUsers: Array<String>?,
        val isEditMode: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.chatGroupUsersDirection

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putStringArray("selectedEditUsers", this.selectedEditUsers)
            result.putBoolean("isEditMode", this.isEditMode)
            return result
        }
    }

    companion object {
        fun chatMessagesDirection(
            title: String?,
            threadId: String?,
            isGroup: Boolean,
            creatorID: String?
        ): NavDirections =
                ChatMessagesDirection(title, threadId, isGroup, creatorID)

        fun chatGroupUsersDirection(selectedEditUsers: Array<String>?, isEditMode: Boolean = false):
                NavDirections = ChatGroupUsersDirection(selectedEditUsers, isEditMode)

        /**
         * Carries no arguments, so this action's bundle is empty.
         */
        fun mainChatDirection(): NavDirections = ActionOnlyNavDirections(R.id.mainChatDirection)
    }
}
