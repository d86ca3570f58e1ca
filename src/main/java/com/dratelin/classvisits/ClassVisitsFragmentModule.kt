/*
 * Dagger wiring that binds the fragment as a Fragment and gets the view model from a
 * ViewModelProvider scoped to it. Repeated provisions for one fragment therefore reuse the
 * instance the factory created.
 */
package com.dratelin.classvisits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class ClassVisitsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ClassVisitsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: ClassVisitsViewModelFactory): ClassVisitsViewModel {
            return ViewModelProvider(fragment, factory).get(ClassVisitsViewModel::class.java)
        }
    }
}
