/*
 * Builds the navigation action for the add-VCR destination, packing title, vendor and an optional
 * VCR into a Bundle under the keys title, vendor and vcr.
 */
package com.calrolix.vcr.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.navigation.R
import java.io.Serializable

class AddVcrBottomSheetFragmentDirections private constructor() {
  companion object {
    fun addVcrDirection(title: String?, vendor: String?, vcr: VcrResponse? = null): NavDirections = AddVcrDirection(title, vendor, vcr)
  }

  private data class AddVcrDirection(
    val title: String?,
    val vendor: String?,
    val vcr: VcrResponse? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.addVcrDirection

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        result.putString("vendor", vendor)
        // Chooses the Bundle method by checking at run time whether VcrResponse is Parcelable or
        // Serializable; if it is neither, vcr is left out.
        if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java)) {
            result.putParcelable("vcr", vcr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VcrResponse::class.java)) {
            result.putSerializable("vcr", vcr as Serializable?)
        }
        return result
      }
  }
}
