/*
 * Dagger wiring for the teacher discussion screen. The fragment is bound as a plain Fragment,
 * which provideViewModel uses as the ViewModelProvider owner, so the view model is scoped to that
 * fragment. The same view model is handed to the adapter that provideDiscussionAdapter builds.
 */
package com.dratelin.discussionrooms.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.discussionrooms.DiscussionsViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class TeacherDiscussionsFragmentModule {

    @Binds
    abstract fun bindActivity(activity: TeacherDiscussionFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: DiscussionsViewModelFactory
        ) = ViewModelProvider(fragment, factory)
            .get(TeacherDiscussionViewModel::class.java)

        @JvmStatic
        @Provides
        fun provideDiscussionAdapter(
            viewModel: TeacherDiscussionViewModel
        ) = TeacherDiscussionAdapter(viewModel)
    }
}
