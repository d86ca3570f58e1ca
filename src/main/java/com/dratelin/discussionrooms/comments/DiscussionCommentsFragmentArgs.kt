/*
 * Carries four nullable string navigation arguments for the comments screen and converts them to
 * and from a Bundle. toBundle writes each field under its own key and fromBundle reads the same
 * keys back, so a round trip gives an equal object.
 */
package com.dratelin.discussionrooms.comments

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class DiscussionCommentsFragmentArgs(
    val title: String?,
    val postId: String?,
    val closeValue: String?,
    val ApproveValue: String?,
) : NavArgs
{
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("postId", this.postId)
        result.putString("closeValue", this.closeValue)
        result.putString("ApproveValue", this.ApproveValue)
        return result        
    
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscussionCommentsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(DiscussionCommentsFragmentArgs::class.java.classLoader)
            // Each key must be present, but its value may be null. A bundle with "title" mapped to
            // null yields title = null, while a bundle without "title" throws
            // IllegalArgumentException.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            
            }
            val __postId : String?
            if (bundle.containsKey("postId")) {
                __postId = bundle.getString("postId")
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            
            }
            val __closeValue : String?
            if (bundle.containsKey("closeValue")) {
                __closeValue = bundle.getString("closeValue")
            } else {
                throw IllegalArgumentException("Required argument \"closeValue\" is missing and does not have an android:defaultValue")
            
            }
            val __ApproveValue : String?
            if (bundle.containsKey("ApproveValue")) {
                __ApproveValue = bundle.getString("ApproveValue")
            } else {
                throw IllegalArgumentException("Required argument \"ApproveValue\" is missing and does not have an android:defaultValue")
            
            }
            // The checks run in field order, so when several keys are missing the error names the
            // first one, "title" before "postId".
            return DiscussionCommentsFragmentArgs(__title, __postId, __closeValue,__ApproveValue)
        }
    }
}
