/*
 * Dagger module for MainFragment: it exposes the fragment as a Fragment and provides a
 * MainViewModel kept in the fragment's own ViewModelStore.
 */
package com.dratelin.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.main.MainViewModel
import com.dratelin.main.MainViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class MainFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: MainFragment): Fragment

    @Module
    @Suppress("unused")
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: MainViewModelFactory
        ): MainViewModel {
            // This instance is scoped to the fragment, so it is a separate object from the
            // activity's MainViewModel.
            return ViewModelProvider(fragment, factory)[MainViewModel::class.java]
        }
    }
}
