/*
 * Carries the attachment details screen's arguments in a Bundle: toBundle writes them and
 * fromBundle reads them back and checks them. The "id" key is required but may hold null, "title"
 * is optional and falls back to null, and "imageBackground" must be present and non-null.
 */
package com.dratelin.attachment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.BackgroundColor
import java.io.Serializable

data class AttachmentDetailsActivityArgs(
	val id: String?,
	val title: String? = null,
	val imageBackground: BackgroundColor
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("id", this.id)
		result.putString("title", this.title)
		// BackgroundColor's type is checked at runtime to choose between the Parcelable and
		// Serializable writers; if it is neither, writing throws instead of storing the value.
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

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AttachmentDetailsActivityArgs {
			// The class loader is set so the stored BackgroundColor can be unmarshalled when get
			// reads it.
			bundle.setClassLoader(AttachmentDetailsActivityArgs::class.java.classLoader)
			val __id : String?
			if (bundle.containsKey("id")) {
				__id = bundle.getString("id")
			} else {
				throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
			}
			val __title : String?
			if (bundle.containsKey("title")) {
				__title = bundle.getString("title")
			} else {
				__title = null
			}
			val __imageBackground : BackgroundColor?
			if (bundle.containsKey("imageBackground")) {
				if (Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java) ||
						Serializable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
					__imageBackground = bundle.get("imageBackground") as BackgroundColor?
				} else {
					throw UnsupportedOperationException(BackgroundColor::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__imageBackground == null) {
					throw IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"imageBackground\" is missing and does not have an android:defaultValue")
			}
			return AttachmentDetailsActivityArgs(__id, __title, __imageBackground)
		}
	}
}
