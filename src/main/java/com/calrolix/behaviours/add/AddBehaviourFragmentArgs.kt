/*
 * Carries an optional Behaviour to the add screen inside a Bundle under the key "behaviour". It
 * picks Parcelable or Serializable storage by checking at runtime which interface Behaviour
 * implements. toBundle and fromBundle must keep that key in step.
 */
package com.calrolix.behaviours.add

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dratelin.data.models.behaviours.Behaviour

import java.io.Serializable

/** Arguments for [AddBehaviourFragment]. */
data class AddBehaviourFragmentArgs(
    /** Behaviour instance. */
    val behaviour: Behaviour? = null,
) : NavArgs {
    /** Converts these arguments into a [Bundle]. */
    fun toBundle() = Bundle().apply {
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, nothing is written, and fromBundle then yields a
        // null behaviour.
        if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java)) {
            putParcelable("behaviour", behaviour as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
            putSerializable("behaviour", behaviour as Serializable?)
        }
    }

    /** @suppress */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBehaviourFragmentArgs {
            // Setting the class loader lets the bundle rebuild Behaviour instances when it unpacks
            // them.
            bundle.classLoader = AddBehaviourFragmentArgs::class.java.classLoader
            return AddBehaviourFragmentArgs(behaviour = (if (!bundle.containsKey("behaviour")) {
                null
            } else {
                // The exception is thrown only when the key is present but Behaviour implements
                // neither interface.
                if (!Parcelable::class.java.isAssignableFrom(Behaviour::class.java) && !Serializable::class.java.isAssignableFrom(
                        Behaviour::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${Behaviour::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    bundle["behaviour"] as Behaviour?
                }
            }))
        }
    }
}
