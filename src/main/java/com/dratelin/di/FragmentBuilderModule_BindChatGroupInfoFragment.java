/*
 * Lets dagger.android inject ChatGroupInfoFragment by mapping its class to a factory for a
 * subcomponent that installs ChatGroupInfoFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.chat.groupinfo.ChatGroupInfoFragment;
import com.dratelin.chat.groupinfo.ChatGroupInfoFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindChatGroupInfoFragment.ChatGroupInfoFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindChatGroupInfoFragment {

    private FragmentBuilderModule_BindChatGroupInfoFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChatGroupInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatGroupInfoFragmentSubcomponent.Factory builder);

    /**
     * Declared as a child through the outer module's subcomponents attribute, so it inherits the
     * installing component's bindings.
     */
    @Subcomponent(modules = ChatGroupInfoFragmentModule.class)
    public interface ChatGroupInfoFragmentSubcomponent extends AndroidInjector<ChatGroupInfoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatGroupInfoFragment> {
        }
    }
}
