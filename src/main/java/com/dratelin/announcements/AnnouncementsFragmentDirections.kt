/*
 * Builds the navigation action that opens an announcement's details, packing the chosen
 * announcement and a label string into the argument Bundle passed to the destination. Callers only
 * use the companion factory, which returns the private data class behind the NavDirections
 * interface. The action id and the bundle keys "announcement" and "announcementFragmentLabel" must
 * match what the destination reads.
 */
package com.dratelin.announcements

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.announcements.AnnouncementWrapper
import java.io.Serializable

class AnnouncementsFragmentDirections private constructor() {
    private data class AnnouncementDetailsDirection(
            val announcement: AnnouncementWrapper,
            val announcementFragmentLabel: String
    ) : NavDirections {
        override fun getActionId(): Int {
            return com.dratelin.navigation.R.id.announcementDetailsDirection
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on the class rather than the instance, so the branch is fixed for
            // AnnouncementWrapper. If it implements neither interface, the exception is thrown
            // when the arguments are built at navigation time, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(AnnouncementWrapper::class.java)) {
                result.putParcelable("announcement", this.announcement as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AnnouncementWrapper::class.java)) {
                result.putSerializable("announcement", this.announcement as Serializable)
            } else {
                throw UnsupportedOperationException(AnnouncementWrapper::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("announcementFragmentLabel", this.announcementFragmentLabel)
            return result
        }
    }

    companion object {
        fun announcementDetailsDirection(
                announcement: AnnouncementWrapper,
                announcementFragmentLabel: String
        ): NavDirections {
            return AnnouncementDetailsDirection(announcement, announcementFragmentLabel)
        }
    }
}
