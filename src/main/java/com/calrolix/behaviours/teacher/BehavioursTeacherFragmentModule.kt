/*
 * Dagger bindings for the teacher fragment. The fragment is exposed as Fragment so the view model
 * comes from that fragment's ViewModelProvider. The adapter is built on the same view model
 * instance the fragment injects, so both read one list.
 */
package com.calrolix.behaviours.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrolix.behaviours.BehavioursViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class BehavioursTeacherFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: BehavioursTeacherFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: BehavioursViewModelFactory
        ): BehavioursTeacherViewModel {
            // ViewModelProvider returns the instance already held for this fragment when one
            // exists and calls the factory only the first time.
            return ViewModelProvider(fragment, factory).get(BehavioursTeacherViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideBehavioursAdapter(
            viewModel: BehavioursTeacherViewModel
        ) : BehavioursTeacherAdapter {
            return BehavioursTeacherAdapter(viewModel)
        }

    }
}
