package com.dratelin.discussionrooms.addpost

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddPostFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddPostFragment): Fragment

    @Module
    companion object {

        /**
         * A helper method to provide the view model for the add post fragment.
         *
         * @param fragment The add post fragment.
         * @param factory The view model factory.
         * @return A view model.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AddPostViewModelFactory): AddPostViewModel {
            // Scoping to the fragment keeps the same view model across configuration changes of
            // this fragment.
            return ViewModelProvider(fragment, factory).get(AddPostViewModel::class.java)
        }
    }
}
