/*
 * Dagger module that binds BehaviourDetailsFragment wherever a Fragment is injected.
 */
package com.calrolix.behaviours.behaviourdetails

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

@Module
abstract class BehaviourDetailsFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: BehaviourDetailsFragment): Fragment
}
