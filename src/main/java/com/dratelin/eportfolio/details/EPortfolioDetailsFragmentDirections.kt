/*
 * Builds the navigation action that leads from the e-portfolio details screen to the attachment
 * details destination. The companion's factory method wraps id, title and background in a private
 * NavDirections value, so callers only see the interface. The Navigation library then reads the
 * action id and the argument Bundle from it. The outer class has a private constructor and is
 * never instantiated.
 */
package com.dratelin.eportfolio.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.BackgroundColor
import com.dratelin.navigation.R
import java.io.Serializable

class EPortfolioDetailsFragmentDirections private constructor() {
    private data class ActionNavigationFragmentMainActivityAttachmentDetails(
        val id: String?,
        val title: String? = null,
        val imageBackground: BackgroundColor
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_navigation_fragment_main_activity_attachment_details

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("id", this.id)
            // title defaults to null in both the factory and the data class, yet it is always
            // written, so the key exists even when it holds null.
            result.putString("title", this.title)
            // imageBackground uses the same Parcelable-then-Serializable choice as the details
            // arguments, and throws when BackgroundColor is neither.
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

    companion object {
        fun actionNavigationFragmentMainActivityAttachmentDetails(
            id: String?,
            title: String? = null,
            imageBackground: BackgroundColor
        ): NavDirections = ActionNavigationFragmentMainActivityAttachmentDetails(id, title, imageBackground)
    }
}
