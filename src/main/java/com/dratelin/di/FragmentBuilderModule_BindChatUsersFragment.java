/*
 * Registers ChatUsersFragment with dagger.android so that its members are injected from a
 * subcomponent over ChatUsersFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.chat.users.ChatUsersFragment;
import com.dratelin.chat.users.ChatUsersFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindChatUsersFragment.ChatUsersFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindChatUsersFragment {

    private FragmentBuilderModule_BindChatUsersFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChatUsersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatUsersFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ChatUsersFragmentModule.class)
    public interface ChatUsersFragmentSubcomponent extends AndroidInjector<ChatUsersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatUsersFragment> {
        }
    }
}
