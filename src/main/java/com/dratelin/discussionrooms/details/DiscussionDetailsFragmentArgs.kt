/*
 * Holds the details screen's navigation arguments: title, roomId and an optional instruction. They
 * convert to and from a Bundle under the same string keys. toBundle writes all three, nulls
 * included, and fromBundle reads them back, requiring the first two keys.
 */
package com.dratelin.discussionrooms.details

import android.os.Bundle

import androidx.navigation.NavArgs

data class DiscussionDetailsFragmentArgs(
  val title: String?,
  val roomId: String?,
  val instruction: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("roomId", this.roomId)
    result.putString("instruction", this.instruction)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiscussionDetailsFragmentArgs {
      // The class loader is set before any read so unparceling uses this module's loader.
      bundle.classLoader = DiscussionDetailsFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __roomId : String?
      if (bundle.containsKey("roomId")) {
        __roomId = bundle.getString("roomId")
      } else {
        throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
      }
      val __instruction : String?
      if (bundle.containsKey("instruction")) {
        __instruction = bundle.getString("instruction")
      } else {
        __instruction = null
      }
      return DiscussionDetailsFragmentArgs(__title, __roomId, __instruction)
    }
  }
}
