/*
 * Builds the navigation request for the discussion room details screen. The private constructor
 * leaves the companion factory as the only way in, returning a NavDirections that carries the
 * action id and a Bundle of title, room id and instruction.
 */
package com.dratelin.discussionrooms

import android.os.Bundle
import androidx.navigation.NavDirections

class DiscussionsFragmentDirections private constructor() {

    private data class DiscussionRoomDetailsDirection(
        val title: String?,
        val roomId: String?,
        val instruction: String? = null
    ) : NavDirections {

        override fun getActionId(): Int {
            // The id comes from the navigation module's resources and must match an action in the
            // navigation graph.
            return com.dratelin.navigation.R.id.discussionRoomDetailsDirection
        }

        override fun getArguments(): Bundle {
            // The keys "title", "roomId" and "instruction" must match the argument names the
            // destination reads; any null value is stored as null.
            val result = Bundle()
            result.putString("title", title)
            result.putString("roomId", roomId)
            result.putString("instruction", instruction)
            return result
        }
    }

    companion object {
        fun discussionRoomDetailsDirection(
            title: String?,
            roomId: String?,
            instruction: String? = null,
        ): NavDirections {
            return DiscussionRoomDetailsDirection(title, roomId, instruction)
        }
    }
}
