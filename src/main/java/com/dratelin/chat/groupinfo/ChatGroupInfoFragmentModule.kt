/*
 * Dagger module linking the group-info fragment to its view model. The fragment is bound as a
 * plain Fragment, and the module reads both the navigation arguments and the view model from it.
 */
package com.dratelin.chat.groupinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * Dagger module to provide needed dependencies for [ChatGroupInfoFragment].
 *
 */
@Module
abstract class ChatGroupInfoFragmentModule {

    @Binds
    abstract fun bindFragment(fragmentChat: ChatGroupInfoFragment): Fragment

    @Module
    companion object {
        @[Provides JvmStatic]
        fun provideViewModel(
                fragment: Fragment,
                factory: ChatGroupInfoViewModelFactory
        ): ChatGroupInfoViewModel {
            // Scoped to the fragment, so an existing instance is returned and the factory runs
            // only on the first request.
            return ViewModelProvider(
                    fragment,
                    factory
            ).get(ChatGroupInfoViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideChatGroupInfoFragmentArgs(fragment: Fragment): ChatGroupInfoFragmentArgs {
            // Reading value parses the fragment's arguments through fromBundle, so it throws if a
            // required key is missing.
            return fragment.navArgs<ChatGroupInfoFragmentArgs>().value
        }
    }
}
