/*
 * Builds the navigation actions that leave the teacher discussion screen. Each companion factory
 * wraps its arguments in a private NavDirections data class. That class reports a fixed action id
 * and packs its fields into a Bundle under the string keys the destination reads. A null argument
 * is still written under its key.
 */
package com.dratelin.discussionrooms.teacher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.navigation.R
import java.io.Serializable

class TeacherDiscussionFragmentDirections private constructor() {
  private data class DiscussionRoomDetailsDirection(
    val title: String?,
    val roomId: String?,
    val instruction: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.discussionRoomDetailsDirection

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("roomId", this.roomId)
      result.putString("instruction", this.instruction)
      return result
    }
  }

  private data class AddDiscussionRoomDirection(
    val title: String?,
    val room: DiscussionRoom?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.addDiscussionRoomDirection

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      // Parcelable is checked first, so it wins if DiscussionRoom implements both. If it
      // implements neither, "room" is left out of the bundle.
      if (Parcelable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
        // A null room passes the nullable cast and is stored as a null value.
        result.putParcelable("room", this.room as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
        result.putSerializable("room", this.room as Serializable?)
      }
      return result
    }
  }

  companion object {
    public fun discussionRoomDetailsDirection(
      title: String?,
      roomId: String?,
      instruction: String? = null
    ): NavDirections =
        DiscussionRoomDetailsDirection(title, roomId, instruction)

    /**
     * Without a room this opens the add screen empty, while the edit path passes the selected
     * room.
     */
    public fun addDiscussionRoomDirection(title: String?, room: DiscussionRoom? = null):
        NavDirections = AddDiscussionRoomDirection(title, room)
  }
}
