/*
 * Dagger wiring for the chat users screen: ChatUsersFragment is bound as Fragment, which the
 * factory uses to supply ChatUsersViewModel.
 */
package com.dratelin.chat.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ChatUsersFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ChatUsersFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: ChatUsersViewModelFactory
        ): ChatUsersViewModel {
            // Scoped to the fragment, so repeated lookups return the same instance.
            return ViewModelProvider(fragment, factory).get(ChatUsersViewModel::class.java)
        }
    }
}
