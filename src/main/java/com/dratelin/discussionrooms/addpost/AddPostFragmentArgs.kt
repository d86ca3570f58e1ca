/*
 * Carries the title and room id for the add post screen, written to and read from a Bundle under
 * the keys title and roomId, so fromBundle reverses toBundle.
 */
package com.dratelin.discussionrooms.addpost

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddPostFragmentArgs(
        val title: String?,
        val roomId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("roomId", this.roomId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPostFragmentArgs {
            bundle.setClassLoader(AddPostFragmentArgs::class.java.classLoader)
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
            return AddPostFragmentArgs(__title, __roomId)
        }
    }
}
