/*
 * Dagger module that binds StudentHomeFragment as Fragment, then builds StudentHomeViewModel from
 * that fragment and the injected factory.
 */
package com.dratelin.home.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class StudentHomeFragmentModule {

    @Binds
    abstract fun bindActivity(activity: StudentHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: StudentHomeViewModelFactory
        ): StudentHomeViewModel {
            // ViewModelProvider keys the view model to the fragment's store, so repeated
            // provisions for the same fragment return the existing instance.
            return ViewModelProvider(fragment, factory).get(StudentHomeViewModel::class.java)
        }
    }
}
