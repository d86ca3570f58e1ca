/*
 * Makes ChatBlockedUsersFragment injectable through dagger.android, building a subcomponent from
 * ChatBlockedUsersFragmentModule each time the fragment is injected.
 */
package com.dratelin.di;

import com.dratelin.chat.blockusers.ChatBlockedUsersFragment;
import com.dratelin.chat.blockusers.ChatBlockedUsersFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindChatBlockedUsersFragment.ChatBlockedUsersFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindChatBlockedUsersFragment {

    private FragmentBuilderModule_BindChatBlockedUsersFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChatBlockedUsersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatBlockedUsersFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ChatBlockedUsersFragmentModule.class)
    public interface ChatBlockedUsersFragmentSubcomponent extends AndroidInjector<ChatBlockedUsersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatBlockedUsersFragment> {
        }
    }
}
