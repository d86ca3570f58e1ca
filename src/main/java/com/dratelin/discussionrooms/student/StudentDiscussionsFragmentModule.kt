/*
 * Dagger module for the student discussion screen that gets StudentDiscussionViewModel from the
 * shared DiscussionsViewModelFactory and builds the adapter around that same view model.
 */
package com.dratelin.discussionrooms.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.discussionrooms.DiscussionsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class StudentDiscussionsFragmentModule {

    @Suppress("UNUSED")
    @Binds
    abstract fun bindActivity(activity: StudentDiscussionFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideDiscussionAdapter(viewModel: StudentDiscussionViewModel): StudentDiscussionAdapter {
            return StudentDiscussionAdapter(viewModel)
        }

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: DiscussionsViewModelFactory
        ): StudentDiscussionViewModel {
            // Requests are keyed by class per fragment, so the adapter and the fragment's injected
            // field receive one shared instance.
            return ViewModelProvider(fragment, factory).get(StudentDiscussionViewModel::class.java)
        }

    }
}
