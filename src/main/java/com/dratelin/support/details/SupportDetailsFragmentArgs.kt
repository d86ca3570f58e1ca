/*
 * Reads and writes the details screen's title and ticketId through a Bundle, under keys that match
 * their names.
 */
package com.dratelin.support.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class SupportDetailsFragmentArgs(
    val title: String?,
    val ticketId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString accepts null, so null fields are still written as present keys and pass the
        // checks in fromBundle.
        result.putString("title", this.title)
        result.putString("ticketId", this.ticketId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportDetailsFragmentArgs {
            bundle.setClassLoader(SupportDetailsFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __ticketId : String?
            if (bundle.containsKey("ticketId")) {
                __ticketId = bundle.getString("ticketId")
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            return SupportDetailsFragmentArgs(__title, __ticketId)
        }
    }
}
