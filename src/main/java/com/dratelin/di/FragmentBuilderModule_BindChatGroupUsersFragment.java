/*
 * Registers ChatGroupUsersFragment with dagger.android. Its injection creates a subcomponent built
 * from ChatGroupUsersFragmentModule and the fragment instance.
 */
package com.dratelin.di;

import com.dratelin.chat.groupusers.ChatGroupUsersFragment;
import com.dratelin.chat.groupusers.ChatGroupUsersFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindChatGroupUsersFragment.ChatGroupUsersFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindChatGroupUsersFragment {

    private FragmentBuilderModule_BindChatGroupUsersFragment() {}

    /**
     * A second module using the same ChatGroupUsersFragment key in one component would make Dagger
     * reject the map at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatGroupUsersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatGroupUsersFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ChatGroupUsersFragmentModule.class)
    public interface ChatGroupUsersFragmentSubcomponent extends AndroidInjector<ChatGroupUsersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatGroupUsersFragment> {
        }
    }
}
