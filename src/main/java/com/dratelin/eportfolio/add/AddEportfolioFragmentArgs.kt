/*
 * Carries an optional EPortfolio between navigation destinations as a Bundle entry under the key
 * "eportfolio". toBundle stores it as Parcelable or Serializable, depending on which interface the
 * EPortfolio class implements. fromBundle reads it back, and a missing key yields null.
 */
package com.dratelin.eportfolio.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.eportfolio.EPortfolio
import java.io.Serializable

data class AddEportfolioFragmentArgs(
    val eportfolio: EPortfolio? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checks the class, not the value, so a null eportfolio is still written under the key. If
        // EPortfolio implements neither interface, an empty Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(EPortfolio::class.java)) {
            result.putParcelable("eportfolio", this.eportfolio as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EPortfolio::class.java)) {
            result.putSerializable("eportfolio", this.eportfolio as Serializable?)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEportfolioFragmentArgs {
            // Sets the class loader so the stored EPortfolio can be unmarshalled with this
            // module's classes.
            bundle.classLoader = AddEportfolioFragmentArgs::class.java.classLoader
            val __eportfolio : EPortfolio?
            if (bundle.containsKey("eportfolio")) {
                if (Parcelable::class.java.isAssignableFrom(EPortfolio::class.java) ||
                        Serializable::class.java.isAssignableFrom(EPortfolio::class.java)) {
                    __eportfolio = bundle.get("eportfolio") as EPortfolio?
                } else {
                    // Reached only when the key is present but EPortfolio implements neither
                    // interface.
                    throw UnsupportedOperationException(EPortfolio::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eportfolio = null
            }
            return AddEportfolioFragmentArgs(__eportfolio)
        }
    }
}
