/*
 * Dagger module for the chat screen. It exposes ChatFragment as a plain Fragment, then uses that
 * fragment and the factory to get a ChatViewModel scoped to the fragment.
 */
package com.dratelin.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
internal abstract class ChatFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ChatFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: ChatViewModelFactory): ChatViewModel {
            return ViewModelProvider(fragment, factory).get(ChatViewModel::class.java)
        }
    }
}
