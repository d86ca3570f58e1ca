/*
 * Builds a fresh instance of a fragment class, with the profile wrapper stored under the
 * "public_profile" argument key.
 */
package com.dratelin.profile.publicprofile.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dratelin.data.models.profile.PublicProfileWrapper
import kotlin.reflect.KClass

internal class ProfileTabProvider(
    kClass: KClass<out Fragment>,
    publicProfileWrapper: PublicProfileWrapper?
) {

    private val kClass = kClass
    private val publicProfileWrapper = publicProfileWrapper

    fun create(): Fragment {
        // Reflection needs a public no-argument constructor, and each call returns a new fragment.
        return kClass.java.newInstance().apply {
            arguments = bundleOf(
                "public_profile" to publicProfileWrapper
            )
        }
    }
}
