/*
 * Builds the navigation directions used from the teacher VCR screen. The create action carries no
 * arguments, while the add action packs a title, a vendor and an optional VcrResponse into a
 * Bundle.
 */
package com.calrolix.vcr.teacher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.navigation.R
import java.io.Serializable

class VcrTeacherFragmentDirections private constructor() {
    private data class AddVcrDirection(val title: String?, val vendor: String?, val vcr: VcrResponse? = null) : NavDirections {
        override fun getActionId(): Int = R.id.addVcrDirection

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("vendor", this.vendor)
            // The vcr argument is stored as Parcelable if VcrResponse implements it, otherwise as
            // Serializable. If it implements neither, the "vcr" key is left out. A null vcr is
            // stored as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java)) {
                result.putParcelable("vcr", this.vcr as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VcrResponse::class.java)) {
                result.putSerializable("vcr", this.vcr as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun createVCRActionDirection(): NavDirections = ActionOnlyNavDirections(R.id.createVCRActionDirection)
        fun addVcrDirection(title: String?, vendor: String?, vcr: VcrResponse? = null): NavDirections =
            AddVcrDirection(title, vendor, vcr) }
}
