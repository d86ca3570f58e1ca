/*
 * Holds the navigation arguments for the report card details screen and converts them to and from
 * a Bundle under the keys title, type and id. The title and id keys must be present, though their
 * values may be null. A missing type key falls back to UNKNOWN.
 */
package com.dratelin.reportcards.reportcardsdetails

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dratelin.data.models.reportcards.ReportCardType

import java.io.Serializable

data class ReportCardDetailsFragmentArgs(
    val title: String?,
    val type: ReportCardType = ReportCardType.UNKNOWN,
    val id: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // If ReportCardType implements neither interface, no type entry is written, so fromBundle
        // later yields UNKNOWN.
        if (Parcelable::class.java.isAssignableFrom(ReportCardType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportCardType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        result.putString("id", this.id)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportCardDetailsFragmentArgs {
            // The class loader lets the bundle unmarshal a ReportCardType that was stored as
            // Parcelable or Serializable.
            bundle.classLoader = ReportCardDetailsFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                // Only the key is required, so a stored null title is accepted.
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __type : ReportCardType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(ReportCardType::class.java) || Serializable::class.java.isAssignableFrom(ReportCardType::class.java)) {
                    __type = bundle.get("type") as ReportCardType?
                } else {
                    throw UnsupportedOperationException(ReportCardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected, unlike a missing key: for example
                // {title, id, type=null} throws, while {title, id} gives UNKNOWN.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = ReportCardType.UNKNOWN
            }
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return ReportCardDetailsFragmentArgs(__title, __type, __id)
        }
    }
}
