/*
 * Builds the two navigation actions that leave the discussion details screen: one opens a post's
 * comments and one adds a post. Each pairs an action id with a Bundle of string arguments. The
 * companion factories return them as plain NavDirections, and the private constructor leaves the
 * companion as the only entry point.
 */
package com.dratelin.discussionrooms.details

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dratelin.navigation.R

class DiscussionDetailsFragmentDirections private constructor() {
  /**
   * Bundle keys repeat the property names exactly, including the capitalised "ApproveValue", so
   * the receiving side must read that spelling.
   */
  private data class DiscussionRoomCommentsDirection(
    val title: String?,
    val postId: String?,
  val closeValue: String?,
  val ApproveValue: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.discussionRoomCommentsDirection

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      // All four keys are written even when their values are null, so the target always finds them
      // present.
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("postId", this.postId)
      result.putString("closeValue", this.closeValue)
      result.putString("ApproveValue", this.ApproveValue)


      return result
    }
  }

  private data class AddPostDirection(
    val title: String?,
    val roomId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.addPostDirection

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("roomId", this.roomId)
      return result
    }
  }

  companion object {
    /**
     * The order is title, postId, closeValue, approveValue; all are String?, so swapping two of
     * them still compiles.
     */
    fun discussionRoomCommentsDirection(
      title: String?,
      postId: String?,
    closeValue: String?,
      approveValue: String?
    ): NavDirections = DiscussionRoomCommentsDirection(title, postId,closeValue,approveValue)

    /**
     * Uses the same title and roomId keys that DiscussionDetailsFragmentArgs reads.
     */
    fun addPostDirection(title: String?, roomId: String?): NavDirections =
        AddPostDirection(title, roomId)
  }
}
