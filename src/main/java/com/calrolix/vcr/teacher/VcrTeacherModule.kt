/*
 * Dagger module that binds the teacher fragment as its Fragment. It uses that fragment and the
 * shared factory to get the view model, then hands the same view model to the adapter.
 */
package com.calrolix.vcr.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrolix.vcr.VcrViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class VcrTeacherModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: VcrViewModelFactory): VcrTeacherViewModel {
            // ViewModelProvider returns the instance already held for this fragment if there is
            // one, so the adapter and fragment share it.
            return ViewModelProvider(fragment, factory)[VcrTeacherViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideVcrAdapter(viewModel: VcrTeacherViewModel): VcrTeacherAdapter {
            return VcrTeacherAdapter(viewModel)
        }
    }

    @Binds
    abstract fun bindFragment(fragment: VcrTeacherFragment): Fragment

}
