/*
 * Carries the details screen's two navigation arguments and converts them to and from a Bundle
 * under the keys "announcement" and "announcementFragmentLabel". fromBundle reverses toBundle.
 * Both fail fast when AnnouncementWrapper can be stored neither as Parcelable nor as Serializable.
 */
package com.dratelin.announcements.announcementsdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.announcements.AnnouncementWrapper
import java.io.Serializable

data class AnnouncementDetailsFragmentArgs(
    val announcement: AnnouncementWrapper,
    val announcementFragmentLabel: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AnnouncementWrapper::class.java)) {
            result.putParcelable("announcement", this.announcement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnnouncementWrapper::class.java)) {
            result.putSerializable("announcement", this.announcement as Serializable)
        } else {
            throw UnsupportedOperationException(AnnouncementWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("announcementFragmentLabel", this.announcementFragmentLabel)
        return result
    }

    companion object {
        /**
         * JvmStatic makes fromBundle a static method on this class, which is the form the navArgs
         * delegate looks up by reflection.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnnouncementDetailsFragmentArgs {
            // The class loader is set so that a stored Parcelable can be rebuilt with this
            // module's classes.
            bundle.classLoader = AnnouncementDetailsFragmentArgs::class.java.classLoader
            val announcement: AnnouncementWrapper?
            if (bundle.containsKey("announcement")) {
                if (!Parcelable::class.java.isAssignableFrom(AnnouncementWrapper::class.java) && !Serializable::class.java.isAssignableFrom(AnnouncementWrapper::class.java)) {
                    throw UnsupportedOperationException(AnnouncementWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key holding null passes the nullable cast and then fails requireNotNull with
                // IllegalArgumentException.
                announcement = bundle["announcement"] as AnnouncementWrapper?
                requireNotNull(announcement) { "Argument \"announcement\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"announcement\" is missing and does not have an android:defaultValue")
            }

            val announcementFragmentLabel: String?
            if (bundle.containsKey("announcementFragmentLabel")) {
                // getString also returns null when the key holds a value of another type, so that
                // case fails requireNotNull too.
                announcementFragmentLabel = bundle.getString("announcementFragmentLabel")
                requireNotNull(announcementFragmentLabel) { "Argument \"announcementFragmentLabel\" is marked as non-null but was passed a null value." }
            } else {
                // Both arguments are required: a missing key throws instead of falling back to a
                // default value.
                throw IllegalArgumentException("Required argument \"announcementFragmentLabel\" is missing and does not have an android:defaultValue")
            }

            return AnnouncementDetailsFragmentArgs(announcement, announcementFragmentLabel)
        }
    }
}
