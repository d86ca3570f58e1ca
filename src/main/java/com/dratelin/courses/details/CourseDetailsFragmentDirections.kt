/*
 * Builds the navigation actions that leave the course details screen. Each private data class
 * pairs one destination action id with the values it packs into a Bundle. The companion functions
 * are the only way to create these classes, and they hand them out as NavDirections. A navigation
 * controller then reads getActionId and getArguments from the returned object. Because they are
 * data classes, two directions built from equal values compare equal.
 */
package com.dratelin.courses.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.navigation.R
import java.io.Serializable

/**
 * The constructor is private, so nothing creates an instance; callers use the companion functions
 * instead.
 */
class CourseDetailsFragmentDirections private constructor() {
  private data class AddVcrDirection(
    val title: String?,
    val vendor: String?,
    val vcr: VcrResponse? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.addVcrDirection

    override fun getArguments(): Bundle {
      // A null title or vendor is still stored under its key, as a null string.
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("vendor", this.vendor)
      // The type check decides how vcr is stored: first as Parcelable, otherwise as Serializable.
      // If VcrResponse were neither, the "vcr" key would be left out of the bundle rather than
      // raising an error. A null vcr is stored as null.
      if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java)) {
        result.putParcelable("vcr", this.vcr as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(VcrResponse::class.java)) {
        result.putSerializable("vcr", this.vcr as Serializable?)
      }
      return result
    }
  }

  private data class AddDiscussionDirection(
    val title: String?,
    val room: DiscussionRoom? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.addDiscussionDirection

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      // This follows the same rule as the vcr argument: room is stored as Parcelable or
      // Serializable, or silently omitted if DiscussionRoom is neither.
      if (Parcelable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
        result.putParcelable("room", this.room as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
        result.putSerializable("room", this.room as Serializable?)
      }
      return result
    }
  }

  private data class AddAttachmentDirection(
    val title: String?,
    val courseId: String?,
    val type: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.addAttachmentDirection

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("courseId", this.courseId)
      result.putString("type", this.type)
      return result
    }
  }

  private data class ShowAttachmentDetails(
    val id: String?,
    val title: String? = null,
    val imageBackground: BackgroundColor
  ) : NavDirections {
    override fun getActionId(): Int = R.id.show_attachment_details

    /**
     * The casts below are only reached after isAssignableFrom has confirmed that BackgroundColor
     * has the target type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("title", this.title)
      // Unlike the nullable objects above, imageBackground is required. When a type fits neither
      // interface, building the arguments throws instead of dropping the key.
      if (Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
        result.putParcelable("imageBackground", this.imageBackground as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
        result.putSerializable("imageBackground", this.imageBackground as Serializable)
      } else {
        throw UnsupportedOperationException(BackgroundColor::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ShowDiscussionRoomDetails(
    val title: String?,
    val roomId: String?,
    val instruction: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.showDiscussionRoomDetails

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("roomId", this.roomId)
      result.putString("instruction", this.instruction)
      return result
    }
  }

  companion object {
    /**
     * This action carries no arguments, so its bundle is empty.
     */
    fun createVCRActionDirection(): NavDirections = ActionOnlyNavDirections(R.id.createVCRActionDirection)

    fun addVcrDirection(
      title: String?,
      vendor: String?,
      vcr: VcrResponse? = null
    ): NavDirections = AddVcrDirection(title, vendor, vcr)

    fun addDiscussionDirection(title: String?, room: DiscussionRoom? = null): NavDirections =
        AddDiscussionDirection(title, room)

    fun addAttachmentDirection(
      title: String?,
      courseId: String?,
      type: String?
    ): NavDirections = AddAttachmentDirection(title, courseId, type)

    /**
     * imageBackground has no default but comes after the defaulted title. A caller who wants the
     * default title must therefore name it, for example showAttachmentDetails("a1",
     * imageBackground = color).
     */
    fun showAttachmentDetails(
      id: String?,
      title: String? = null,
      imageBackground: BackgroundColor
    ): NavDirections = ShowAttachmentDetails(id, title, imageBackground)

    fun showDiscussionRoomDetails(
      title: String?,
      roomId: String?,
      instruction: String? = null
    ): NavDirections = ShowDiscussionRoomDetails(title, roomId, instruction)
  }
}
