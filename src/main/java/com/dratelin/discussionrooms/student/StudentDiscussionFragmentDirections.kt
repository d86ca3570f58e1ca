/*
 * NavDirections builders for the two actions that leave the student discussion list. Each
 * companion function returns a private data class that pairs an action id with a Bundle of its
 * arguments. The details action carries three strings, and the add action carries a title and an
 * optional DiscussionRoom.
 */
package com.dratelin.discussionrooms.student

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.navigation.R
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class StudentDiscussionFragmentDirections private constructor() {
  private data class DiscussionRoomDetailsDirection(
    val title: String?,
    val roomId: String?,
    val instruction: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.discussionRoomDetailsDirection

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These Bundle keys must match the argument names the destination reads.
      result.putString("title", this.title)
      result.putString("roomId", this.roomId)
      result.putString("instruction", this.instruction)
      return result
    }
  }

  private data class AddDiscussionRoomDirection(
    val title: String?,
    val room: DiscussionRoom? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.addDiscussionRoomDirection

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      // Parcelable is checked first, so a class that implements both is parcelled. If
      // DiscussionRoom is neither, no room key is written. A null room is stored as a null value.
      if (Parcelable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
        result.putParcelable("room", this.room as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
        result.putSerializable("room", this.room as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun discussionRoomDetailsDirection(
      title: String?,
      roomId: String?,
      instruction: String? = null
    ): NavDirections = DiscussionRoomDetailsDirection(title, roomId, instruction)

    fun addDiscussionRoomDirection(title: String?, room: DiscussionRoom? =
        null): NavDirections = AddDiscussionRoomDirection(title, room)
  }
}
