/*
 * Carries the three arguments of the e-portfolio details screen, writing them into an Android
 * Bundle with toBundle and reading them back with fromBundle under the same three keys. title and
 * ePortfolioId may hold null, but their keys must be present. imageBackground must be present and
 * non-null. BackgroundColor is stored as Parcelable when it implements that interface, else as
 * Serializable, and otherwise both directions throw UnsupportedOperationException.
 */
package com.dratelin.eportfolio.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.BackgroundColor
import java.io.Serializable

data class EPortfolioDetailsFragmentArgs(
    val title: String?,
    val ePortfolioId: String?,
    val imageBackground: BackgroundColor
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("ePortfolioId", this.ePortfolioId)
        // Parcelable is tested first, so a type implementing both interfaces goes through
        // putParcelable. The test looks at the declared class BackgroundColor, not at the runtime
        // value.
        if (Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
            result.putParcelable("imageBackground", this.imageBackground as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
            result.putSerializable("imageBackground", this.imageBackground as Serializable)
        } else {
            throw UnsupportedOperationException(BackgroundColor::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EPortfolioDetailsFragmentArgs {
            // Setting the class loader before any read lets the Bundle find BackgroundColor's
            // class when it unparcels or deserializes the stored value.
            bundle.classLoader = EPortfolioDetailsFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __ePortfolioId : String?
            if (bundle.containsKey("ePortfolioId")) {
                __ePortfolioId = bundle.getString("ePortfolioId")
            } else {
                throw IllegalArgumentException("Required argument \"ePortfolioId\" is missing and does not have an android:defaultValue")
            }
            val __imageBackground : BackgroundColor?
            if (bundle.containsKey("imageBackground")) {
                if (Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java) ||
                        Serializable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through to the check
                    // below. A value of another type throws ClassCastException here.
                    __imageBackground = bundle.get("imageBackground") as BackgroundColor?
                } else {
                    throw UnsupportedOperationException(BackgroundColor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__imageBackground == null) {
                    throw IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageBackground\" is missing and does not have an android:defaultValue")
            }
            // By this point imageBackground has been checked for null, so it is passed as the
            // non-null BackgroundColor the constructor requires.
            return EPortfolioDetailsFragmentArgs(__title, __ePortfolioId, __imageBackground)
        }
    }
}
