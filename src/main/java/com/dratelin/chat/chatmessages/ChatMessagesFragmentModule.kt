/*
 * Dagger wiring for the chat messages screen binds the fragment as Fragment. That Fragment then
 * supplies its ViewModel, built through the injected factory, and its navigation arguments, which
 * the factory itself needs.
 */
package com.dratelin.chat.chatmessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ChatMessagesFragmentModule {

    @Binds
    abstract fun bindFragment(fragmentChat: ChatMessagesFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: ChatMessagesViewModelFactory
        ): ChatMessagesViewModel {
            return ViewModelProvider(fragment, factory).get(ChatMessagesViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideChatMessagesFragmentArgs(fragment: Fragment): ChatMessagesFragmentArgs {
            // Reading value parses the fragment's arguments at once, so a missing required key
            // fails at injection time.
            return fragment.navArgs<ChatMessagesFragmentArgs>().value
        }

    }
}
