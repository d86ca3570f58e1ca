/*
 * Builds the navigation actions that leave the chat screen. The users and blocked-users actions
 * carry no arguments. The group-users and messages actions wrap their values in private data
 * classes that write them into a Bundle under fixed string keys, which the receiving screens read
 * by the same names.
 */
package com.dratelin.chat

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratelin.navigation.R

class ChatFragmentDirections private constructor() {
    companion object {

        fun chatUsersDirection(): NavDirections = ActionOnlyNavDirections(R.id.chatUsersDirection)

        fun chatBlockedUsersDirection(): NavDirections = ActionOnlyNavDirections(R.id.chatBlockedUsersDirection)

        /**
         * isEditMode defaults to false, so passing only the selected users opens the group screen
         * outside edit mode.
         */
        fun chatGroupUsersDirection(selectedEditUsers: Array<String>?, isEditMode: Boolean = false): NavDirections =
            ChatGroupUsersDirection(selectedEditUsers, isEditMode)

        fun chatMessagesDirection(
            title: String?,
            threadId: String?,
            isGroup: Boolean,
            creatorID: String?
        ): NavDirections =
            ChatMessagesDirection(title, threadId, isGroup, creatorID)
    }

    private data class ChatGroupUsersDirection(
        val selectedEditUsers: Array<String>?,
        val isEditMode: Boolean = false
    ) : NavDirections {
        /**
         * A null selectedEditUsers is still put under its key; isEditMode is always written.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putStringArray("selectedEditUsers", selectedEditUsers)
            result.putBoolean("isEditMode", isEditMode)
            return result
        }

        override fun getActionId(): Int = R.id.chatGroupUsersDirection
    }

    private data class ChatMessagesDirection(
        val title: String?,
        val threadId: String?,
        val isGroup: Boolean,
        val creatorID: String?
    ) : NavDirections {
        /**
         * title, threadId and creatorID may each be null and are stored as null entries; isGroup
         * is always present.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", title)
            result.putString("threadId", threadId)
            result.putBoolean("isGroup", isGroup)
            result.putString("creatorID", creatorID)
            return result
        }

        override fun getActionId(): Int = R.id.chatMessagesDirection
    }
}
