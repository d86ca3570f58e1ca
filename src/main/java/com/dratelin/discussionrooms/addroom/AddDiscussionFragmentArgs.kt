/*
 * Carries the add-discussion screen's navigation arguments, a title and an optional room, to and
 * from a Bundle under the keys "title" and "room". toBundle and fromBundle must agree on keys and
 * storage kind.
 */
package com.dratelin.discussionrooms.addroom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.discussions.DiscussionRoom
import java.io.Serializable

data class AddDiscussionFragmentArgs(
  val title: String?,
  val room: DiscussionRoom? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The room is stored as Parcelable or as Serializable, depending on which interface
    // DiscussionRoom implements. If it implements neither, the room is left out of the Bundle.
    if (Parcelable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
      result.putParcelable("room", this.room as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
      result.putSerializable("room", this.room as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddDiscussionFragmentArgs {
      // Sets the class loader so the stored room can be read back as its own class.
      bundle.classLoader = AddDiscussionFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __room : DiscussionRoom?
      if (bundle.containsKey("room")) {
        if (Parcelable::class.java.isAssignableFrom(DiscussionRoom::class.java) ||
            Serializable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
          __room = bundle.get("room") as DiscussionRoom?
        } else {
          throw UnsupportedOperationException(DiscussionRoom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __room = null
      }
      return AddDiscussionFragmentArgs(__title, __room)
    }
  }
}
