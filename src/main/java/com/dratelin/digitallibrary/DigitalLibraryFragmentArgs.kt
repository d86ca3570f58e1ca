/*
 * Carries the optional type navigation argument between a Bundle and a value object: toBundle
 * writes it under the key "type" and fromBundle reads it back from that key.
 */
package com.dratelin.digitallibrary

import android.os.Bundle

import androidx.navigation.NavArgs

data class DigitalLibraryFragmentArgs(
  val type: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DigitalLibraryFragmentArgs {
      bundle.classLoader = DigitalLibraryFragmentArgs::class.java.classLoader
      // An absent key yields null, matching the constructor default.
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        __type = null
      }
      return DigitalLibraryFragmentArgs(__type)
    }
  }
}
