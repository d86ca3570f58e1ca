package com.dratelin.home.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * Class Responsible to Product all Related
 * object to the Specific Fragment by using Dagger.
 *
 */
@Module
internal abstract class TeacherHomeFragmentModule {

    @Binds
    abstract fun bindActivity(activity: TeacherHomeFragment): Fragment

    @Module
    companion object {

        /**
         * To provide view model related to this binding fragment.
         *
         * @return ViewModel
         */
        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: TeacherHomeViewModelFactory): TeacherHomeViewModel {
            // Scoped to the fragment, so the same view model instance is returned for this
            // fragment until it is destroyed.
            return ViewModelProvider(fragment, factory)
                    .get(TeacherHomeViewModel::class.java)
        }
    }
}
