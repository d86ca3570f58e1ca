/*
 * Dagger module that exposes the add fragment as a plain Fragment and uses it as the ViewModel
 * owner. AddBehaviourViewModel therefore comes from the shared factory and lives as long as that
 * fragment's ViewModel store.
 */
package com.calrolix.behaviours.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.calrolix.behaviours.BehavioursViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddBehaviourFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddBehaviourFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: BehavioursViewModelFactory
        ): AddBehaviourViewModel {
            // ViewModelProvider returns the instance already held for this fragment if there is
            // one, and calls the factory only the first time.
            return ViewModelProvider(fragment, factory)[AddBehaviourViewModel::class.java]
        }
    }
}
