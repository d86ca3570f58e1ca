/*
 * Moves the add-attachment screen's arguments between a Bundle and a typed object; toBundle and
 * fromBundle use the same three keys, so renaming a key means changing both.
 */
package com.dratelin.attachment.add

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the add-attachment screen: the screen title, the course the attachment is added
 * to, and the kind of upload ("videos" or "materials").
 */
data class AddAttachmentFragmentArgs(
    val title: String?,
    val courseId: String,
    val type: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("courseId", this.courseId)
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAttachmentFragmentArgs {
            // Bundle values are read with this class's own class loader.
            bundle.classLoader = AddAttachmentFragmentArgs::class.java.classLoader
            // courseId is the only required key: a missing key throws IllegalArgumentException,
            // while an absent title or type just reads as null.
            require(bundle.containsKey("courseId")) {
                "Required argument \"courseId\" is missing and does not have an android:defaultValue"
            }
            // A key that is present but holds null also throws IllegalArgumentException.
            val courseId = requireNotNull(bundle.getString("courseId")) {
                "Argument \"courseId\" is marked as non-null but was passed a null value."
            }
            return AddAttachmentFragmentArgs(bundle.getString("title"), courseId, bundle.getString("type"))
        }
    }
}
