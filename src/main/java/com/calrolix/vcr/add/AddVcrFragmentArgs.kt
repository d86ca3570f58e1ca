/*
 * Carries the add-VCR screen's navigation arguments and converts them to and from a Bundle.
 * toBundle writes title, vendor and vcr under fixed keys, and fromBundle reads the same keys back.
 * Title and vendor must be present when reading, while vcr falls back to null.
 */
package com.calrolix.vcr.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.vcr.VcrResponse
import java.io.Serializable

data class AddVcrFragmentArgs(
    val title: String?,
    val vendor: String?,
    val vcr: VcrResponse? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("vendor", this.vendor)
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable. If it implements neither, no "vcr" key is written and fromBundle later
        // yields a null vcr.
        if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java)) {
            result.putParcelable("vcr", this.vcr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VcrResponse::class.java)) {
            result.putSerializable("vcr", this.vcr as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddVcrFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel VcrResponse with
            // this app's classes.
            bundle.classLoader = AddVcrFragmentArgs::class.java.classLoader
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __vendor: String?
            if (bundle.containsKey("vendor")) {
                __vendor = bundle.getString("vendor")
            } else {
                throw IllegalArgumentException("Required argument \"vendor\" is missing and does not have an android:defaultValue")
            }
            val __vcr: VcrResponse?
            if (bundle.containsKey("vcr")) {
                if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(VcrResponse::class.java)
                ) {
                    // bundle.get returns whatever was stored, so this cast throws if the "vcr"
                    // value has another type.
                    __vcr = bundle.get("vcr") as VcrResponse?
                } else {
                    throw UnsupportedOperationException(VcrResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __vcr = null
            }
            return AddVcrFragmentArgs(__title, __vendor, __vcr)
        }
    }
}
