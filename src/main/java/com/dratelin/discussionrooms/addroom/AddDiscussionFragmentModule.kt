/*
 * Dagger module for the add-discussion screen. It binds the fragment as Fragment, so the
 * navigation arguments and view model can be provided from it.
 */
package com.dratelin.discussionrooms.addroom

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddDiscussionFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddDiscussionFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AddDiscussionViewModelFactory
        ): AddDiscussionViewModel {
            return ViewModelProvider(fragment, factory)
                .get(AddDiscussionViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideAddDiscussionFragmentArgs(fragment: Fragment): AddDiscussionFragmentArgs {
            // navArgs builds the arguments from the fragment's Bundle, so a missing "title" key
            // throws here.
            return fragment.navArgs<AddDiscussionFragmentArgs>().value
        }
    }
}
