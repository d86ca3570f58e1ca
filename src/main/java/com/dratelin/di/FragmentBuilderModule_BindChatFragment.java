/*
 * Registers ChatFragment with dagger.android so that injection runs through a subcomponent over
 * ChatFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.chat.ChatFragment;
import com.dratelin.chat.ChatFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindChatFragment {

    private FragmentBuilderModule_BindChatFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChatFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ChatFragmentModule.class)
    public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {

        /**
         * The create method receives the ChatFragment and returns a subcomponent that already
         * holds it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatFragment> {
        }
    }
}
