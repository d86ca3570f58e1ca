/*
 * Builds the navigation action from this screen to the group-info destination, carrying the title,
 * selected users, thread id, group name and creator id. Callers go through the companion factory,
 * and the private class is only ever seen through the NavDirections interface.
 */
package com.dratelin.chat.groupusers

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.navigation.R

class ChatGroupUsersFragmentDirections private constructor() {

    companion object {
        fun chatGroupInfoDirection(
            title: String?,
            selectedUsers: Array<ThreadUser>?,
            threadID: String?,
            groupName: String?,
            creatorID: String?
        ): NavDirections {

            return ChatGroupInfoDirection(title, selectedUsers, threadID, groupName, creatorID)
        }
    }

    private data class ChatGroupInfoDirection(
            val title: String?,
            val selectedUsers: Array<ThreadUser>?,
            val threadID: String?,
            val groupName: String?,
            val creatorID: String?
        ) : NavDirections {
            override fun getActionId(): Int {
                return R.id.chatGroupInfoDirection
            }

            /**
             * Each call builds a new Bundle, so later changes to the returned Bundle do not affect
             * this object.
             */
            override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("title", this.title)
                // A null array is stored as null under its key; any non-null ThreadUser elements
                // are written as parcelables.
                result.putParcelableArray("selectedUsers", this.selectedUsers)
                result.putString("threadID", this.threadID)
                result.putString("groupName", this.groupName)
                result.putString("creatorID", this.creatorID)
                return result
            }
        }
}
