package com.dratelin.profile.personal

import androidx.lifecycle.Observer
import com.dratelin.data.network.errorhandling.Resource

/**
 * A class that is responsible observing the changes in the
 * resource and handling the new value.
 *
 * @param fragment the fragment holding the observer
 */
internal class ResourceObserver<T>(private val fragment: PersonalFragment) : Observer<T> {

    /**
     * Every emitted value is cast to Resource, so T must be a Resource type or the cast throws.
     */
    override fun onChanged(o: T) {
        fragment.handleResource(o as Resource<*>)
    }
}
