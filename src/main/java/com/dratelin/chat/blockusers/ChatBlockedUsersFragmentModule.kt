/*
 * Dagger wiring for the blocked-users screen. The fragment is exposed as a plain Fragment, and
 * that Fragment is then used to get the view model from a provider built with the injected
 * factory.
 */
package com.dratelin.chat.blockusers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ChatBlockedUsersFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ChatBlockedUsersFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
                fragment: Fragment,
                factory: ChatBlockedUsersViewModelFactory
        ): ChatBlockedUsersViewModel {
            // The provider is scoped to the fragment's ViewModelStore, so repeated lookups for the
            // same fragment return the same instance.
            return ViewModelProvider(fragment, factory).get(ChatBlockedUsersViewModel::class.java)
        }
    }
}
