/*
 * Wires the student behaviours fragment for Dagger. The fragment is bound as a plain Fragment.
 * That Fragment then serves as the ViewModelProvider owner with the shared factory, and the
 * resulting view model is handed to the adapter.
 */
package com.calrolix.behaviours.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrolix.behaviours.BehavioursViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class BehavioursStudentFragmentModule {

    /**
     * This binding is what provideViewModel's Fragment parameter resolves to.
     */
    @Binds
    abstract fun bindFragment(fragment: BehavioursStudentFragment): Fragment

    @Module
    companion object {

        /**
         * Provide view model which is associated with the fragment.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: BehavioursViewModelFactory) =
            ViewModelProvider(fragment, factory).get(BehavioursStudentViewModel::class.java)

        /**
         * Provide the adapter associated with the fragment.
         */
        @Provides
        @JvmStatic
        fun provideBehavioursAdapter(viewModel: BehavioursStudentViewModel): BehavioursStudentAdapter {
            // ViewModelProvider returns one instance per owner, so the adapter and fragment share
            // the same view model.
            return BehavioursStudentAdapter(viewModel)
        }

    }
}
