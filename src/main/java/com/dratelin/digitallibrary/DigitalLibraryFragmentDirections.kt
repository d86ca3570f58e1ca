/*
 * Builds the navigation action to the attachment details screen, carrying id, title and
 * imageBackground in its argument Bundle. The companion function is the only way to obtain it,
 * since both the outer constructor and the action class are private.
 */
package com.dratelin.digitallibrary

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dratelin.data.models.BackgroundColor

import java.io.Serializable

class DigitalLibraryFragmentDirections private constructor() {
  private data class ActionNavigationFragmentMainActivityAttachmentDetails(
    val id: String?,
    val title: String? = null,
    val imageBackground: BackgroundColor
  ) : NavDirections {
    override fun getActionId(): Int = com.dratelin.navigation.R.id.action_navigation_fragment_main_activity_attachment_details

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("title", this.title)
        // Parcelable is checked before Serializable, so a BackgroundColor implementing both is
        // stored as Parcelable; if it implements neither, the exception is thrown when
        // getArguments is called, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
          result.putParcelable("imageBackground", this.imageBackground as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
          result.putSerializable("imageBackground", this.imageBackground as Serializable)
        } else {
          throw UnsupportedOperationException(BackgroundColor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionNavigationFragmentMainActivityAttachmentDetails(
      id: String?,
      title: String?= null,
      imageBackground: BackgroundColor,
    ): NavDirections =
        ActionNavigationFragmentMainActivityAttachmentDetails(id, title, imageBackground)
  }
}
