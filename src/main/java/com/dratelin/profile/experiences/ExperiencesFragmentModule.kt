/*
 * Dagger module that exposes ExperiencesFragment as a plain Fragment, so that provideViewModel can
 * scope an ExperiencesViewModel to that fragment using the profile factory.
 */
package com.dratelin.profile.experiences

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.profile.ProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class ExperiencesFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ExperiencesFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ProfileViewModelFactory
        ): ExperiencesViewModel {
            // For the same fragment, ViewModelProvider returns the instance already held in its
            // ViewModelStore rather than creating a new one.
            return ViewModelProvider(fragment, factory)[ExperiencesViewModel::class.java]
        }
    }
}
