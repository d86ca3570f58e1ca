/*
 * Carries the four navigation arguments of the chat messages screen and converts them to and from
 * a Bundle under the keys title, threadId, isGroup and creatorID. toBundle writes every field, and
 * fromBundle reads the same keys back, so the key names in both methods must stay identical or a
 * round trip throws.
 */
package com.dratelin.chat.chatmessages

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatMessagesFragmentArgs(
    val title: String?,
    val threadId: String?,
    val isGroup: Boolean,
    val creatorID: String?
) : NavArgs {
    /**
     * Null strings are still written, so the key exists and fromBundle later accepts the null
     * value.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("threadId", this.threadId)
        result.putBoolean("isGroup", this.isGroup)
        result.putString("creatorID", this.creatorID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatMessagesFragmentArgs {
            // The class loader is set before any read so that the bundle unparcels its values with
            // this class's loader.
            bundle.classLoader = ChatMessagesFragmentArgs::class.java.classLoader
            // A key whose value is null passes the containsKey check and yields a null field; only
            // an absent key throws.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __threadId : String?
            if (bundle.containsKey("threadId")) {
                __threadId = bundle.getString("threadId")
            } else {
                throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
            }
            val __isGroup : Boolean
            // The key's presence is checked rather than its value, because getBoolean returns
            // false for a missing key and would hide the gap.
            if (bundle.containsKey("isGroup")) {
                __isGroup = bundle.getBoolean("isGroup")
            } else {
                throw IllegalArgumentException("Required argument \"isGroup\" is missing and does not have an android:defaultValue")
            }
            val __creatorID : String?
            if (bundle.containsKey("creatorID")) {
                __creatorID = bundle.getString("creatorID")
            } else {
                throw IllegalArgumentException("Required argument \"creatorID\" is missing and does not have an android:defaultValue")
            }
            return ChatMessagesFragmentArgs(title = __title, threadId = __threadId, isGroup =
            __isGroup, creatorID = __creatorID)
        }
    }
}
