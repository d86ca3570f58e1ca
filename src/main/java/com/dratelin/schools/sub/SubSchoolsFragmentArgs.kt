/*
 * Moves the sub-schools screen's arguments, a nullable title and a non-null School array, into and
 * out of a Bundle under the keys "title" and "schools". toBundle writes both keys and fromBundle
 * reads them back, so the two must keep the same key strings.
 */
package com.dratelin.schools.sub

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.switchschools.School

data class SubSchoolsFragmentArgs(
    val title: String?,
    val schools: Array<School>
) : NavArgs {
        fun toBundle() : Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putParcelableArray("schools", this.schools)
            return result
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): SubSchoolsFragmentArgs {
                // The class loader is set before any read so that the parcelable School entries
                // can be rebuilt from the bundle.
                bundle.classLoader = SubSchoolsFragmentArgs::class.java.classLoader
                val __title : String?
                if (bundle.containsKey("title")) {
                    __title = bundle.getString("title")
                } else {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                }
                val __schools : Array<School>
                if (bundle.containsKey("schools")) {
                    // Each parcelable is cast to School; a key holding a null array throws here,
                    // while a missing key throws below.
                    __schools = bundle.getParcelableArray("schools")?.map { it as School }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"schools\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"schools\" is missing and does not have an android:defaultValue")
                }
                return SubSchoolsFragmentArgs(__title, __schools)
            }
        }
    }
