/*
 * Carries the optional support argument for the add-ticket screen to and from a Bundle under the
 * "support" key. toBundle and fromBundle both use reflection to test whether SupportWrapper is
 * Parcelable or Serializable, so that one check decides how the value is written and read.
 */
package com.dratelin.support.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.support.SupportWrapper
import java.io.Serializable

data class AddSupportTicketFragmentArgs(
    val support: SupportWrapper? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as a Parcelable; if it
        // is neither, nothing is written and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(SupportWrapper::class.java)) {
            result.putParcelable("support", this.support as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SupportWrapper::class.java)) {
            result.putSerializable("support", this.support as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSupportTicketFragmentArgs {
            bundle.setClassLoader(AddSupportTicketFragmentArgs::class.java.classLoader)
            val __support : SupportWrapper?
            if (bundle.containsKey("support")) {
                if (Parcelable::class.java.isAssignableFrom(SupportWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(SupportWrapper::class.java)) {
                    __support = bundle.get("support") as SupportWrapper?
                } else {
                    throw UnsupportedOperationException(SupportWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error; it maps to the same null default the constructor
                // uses.
                __support = null
            }
            return AddSupportTicketFragmentArgs(__support)
        }
    }
}
