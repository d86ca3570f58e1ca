/*
 * Carries the five navigation arguments of the group-info screen and converts them to and from a
 * Bundle. toBundle writes each property under a fixed string key and fromBundle reads those same
 * keys back, so the key strings in both methods must stay identical. Every key must be present in
 * the bundle, but its value may be null.
 */
package com.dratelin.chat.groupinfo

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.chat.ThreadUser

data class ChatGroupInfoFragmentArgs(
    val title: String?,
    val selectedUsers: Array<ThreadUser>?,
    val threadID: String?,
    val groupName: String?,
    val creatorID: String?
) : NavArgs {
    /**
     * Writes all five keys even when a value is null, so a bundle built here always passes the key
     * checks in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putParcelableArray("selectedUsers", this.selectedUsers)
        result.putString("threadID", this.threadID)
        result.putString("groupName", this.groupName)
        result.putString("creatorID", this.creatorID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatGroupInfoFragmentArgs {
            // Sets the class loader first so the ThreadUser parcelables in the array can be
            // unmarshalled with this module's classes.
            bundle.setClassLoader(ChatGroupInfoFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __selectedUsers : Array<ThreadUser>?
            if (bundle.containsKey("selectedUsers")) {
                val __parcelables = bundle.getParcelableArray("selectedUsers")
                if (__parcelables != null) {
                    // getParcelableArray returns Array<Parcelable>, so each element is cast to
                    // build a typed array; an element of another type throws ClassCastException.
                    __selectedUsers = __parcelables.map { it as ThreadUser }.toTypedArray()
                } else {
                    __selectedUsers = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedUsers\" is missing and does not have an android:defaultValue")
            }
            val __threadID : String?
            if (bundle.containsKey("threadID")) {
                __threadID = bundle.getString("threadID")
            } else {
                throw IllegalArgumentException("Required argument \"threadID\" is missing and does not have an android:defaultValue")
            }
            val __groupName : String?
            if (bundle.containsKey("groupName")) {
                __groupName = bundle.getString("groupName")
            } else {
                throw IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue")
            }
            val __creatorID : String?
            if (bundle.containsKey("creatorID")) {
                __creatorID = bundle.getString("creatorID")
            } else {
                throw IllegalArgumentException("Required argument \"creatorID\" is missing and does not have an android:defaultValue")
            }
            return ChatGroupInfoFragmentArgs(__title, __selectedUsers, __threadID, __groupName,
                    __creatorID)
        }
    }
}
