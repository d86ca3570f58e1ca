/*
 * Builds the navigation action from the chat messages screen to group info, putting the title,
 * selected users, thread ID, group name and creator ID into a Bundle. Callers only receive
 * NavDirections from chatGroupInfoDirection, and the private data class supplies the action ID and
 * the argument keys the destination reads.
 */
package com.dratelin.chat.chatmessages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.navigation.R

class ChatMessagesFragmentDirections private constructor() {
    private data class ChatGroupInfoDirection(
        val title: String?,
        val selectedUsers: Array<out ThreadUser>?,
        val threadID: String?,
        val groupName: String?,
        val creatorID: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.chatGroupInfoDirection

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            // putParcelableArray takes Parcelable elements, so the ThreadUser array is cast to
            // that type, and a null array is stored under its key as null.
            result.putParcelableArray("selectedUsers", this.selectedUsers as Array<Parcelable>?)
            result.putString("threadID", this.threadID)
            result.putString("groupName", this.groupName)
            result.putString("creatorID", this.creatorID)
            return result
        }
    }

    companion object {
        fun chatGroupInfoDirection(
            title: String?,
            selectedUsers: Array<out ThreadUser>?,
            threadID: String?,
            groupName: String?,
            creatorID: String?
        ): NavDirections = ChatGroupInfoDirection(title, selectedUsers, threadID, groupName, creatorID)
    }
}
