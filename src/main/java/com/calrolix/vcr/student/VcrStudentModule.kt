/*
 * Dagger bindings for the student screen: the fragment is exposed as a plain Fragment, which
 * scopes the view model, and the adapter is built around that same view model.
 */
package com.calrolix.vcr.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrolix.vcr.VcrViewModelFactory
import com.dratelin.data.prefs.Prefs
import dagger.Binds
import dagger.Provides
import kotlin.jvm.JvmStatic

@dagger.Module
abstract class VcrStudentModule {

    @Binds
    abstract fun bindFragment(vcrFragment: VcrStudentFragment): Fragment

    @dagger.Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: VcrViewModelFactory): VcrStudentViewModel {
            // ViewModelProvider caches by owner, so repeated calls for one fragment return the
            // same instance, shared by the fragment and its adapter.
            val viewModelProvider = ViewModelProvider(fragment, factory)
            return viewModelProvider.get(VcrStudentViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideVcrAdapter(viewModel: VcrStudentViewModel,
                              prefs: Prefs
        ): VcrStudentAdapter {
            return VcrStudentAdapter ( viewModel, prefs)
        }

    }


}
