/*
 * Holds this screen's navigation arguments, a nullable array of selected user strings and an
 * edit-mode flag, and converts them to and from a Bundle under fixed keys.
 */
package com.dratelin.chat.groupusers

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChatGroupUsersFragmentArgs(
    val selectedEditUsers: Array<String?>?,
    val isEditMode: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("selectedEditUsers", this.selectedEditUsers)
        result.putBoolean("isEditMode", this.isEditMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatGroupUsersFragmentArgs {
            // Gives the Bundle this class's loader so its contents can be resolved when read.
            bundle.classLoader = ChatGroupUsersFragmentArgs::class.java.classLoader
            val __selectedEditUsers : Array<String?>?
            if (bundle.containsKey("selectedEditUsers")) {
                __selectedEditUsers = bundle.getStringArray("selectedEditUsers")
            } else {
                throw IllegalArgumentException("Required argument \"selectedEditUsers\" is missing and does not have an android:defaultValue")
            }
            val __isEditMode : Boolean
            // A missing flag falls back to false, the same as the constructor default.
            if (bundle.containsKey("isEditMode")) {
                __isEditMode = bundle.getBoolean("isEditMode")
            } else {
                __isEditMode = false
            }
            return ChatGroupUsersFragmentArgs(__selectedEditUsers, __isEditMode)
        }
    }
}
