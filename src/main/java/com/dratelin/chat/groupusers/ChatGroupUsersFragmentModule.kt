/*
 * Dagger module for the users screen. It binds the fragment as a plain Fragment, and both
 * providers then take the view model and the navigation arguments from that fragment.
 */
package com.dratelin.chat.groupusers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class ChatGroupUsersFragmentModule {

    @Binds
    abstract fun bindFragment(fragmentChat: ChatGroupUsersFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ChatGroupUsersViewModelFactory
        ): ChatGroupUsersViewModel {
            // The provider is keyed to the fragment, so repeated requests for the same fragment
            // reuse one view model.
            return ViewModelProvider(fragment, factory).get(ChatGroupUsersViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideChatGroupUsersFragmentArgs(
            fragment: Fragment,
        ): ChatGroupUsersFragmentArgs {
            // navArgs is lazy, and returning it reads it at once, so the fragment's arguments must
            // already be set when this runs.
            val args: ChatGroupUsersFragmentArgs by fragment.navArgs()
            return args
        }
    }
}
