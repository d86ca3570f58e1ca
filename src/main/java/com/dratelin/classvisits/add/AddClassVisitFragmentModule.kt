/*
 * Dagger bindings that expose the add-class-visit fragment as a plain Fragment and get its view
 * model from ViewModelProvider with the injected factory.
 */
package com.dratelin.classvisits.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AddClassVisitFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddClassVisitFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AddClassVisitViewModelFactory
        ): AddClassVisitViewModel {
            // The provider reuses any instance already in the fragment's ViewModelStore, so the
            // factory only runs on first creation.
            return ViewModelProvider(fragment, factory)[AddClassVisitViewModel::class.java]
        }
    }
}
