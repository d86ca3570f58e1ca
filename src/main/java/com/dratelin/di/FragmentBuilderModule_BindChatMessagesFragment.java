/*
 * Makes ChatMessagesFragment injectable by dagger.android through a subcomponent over
 * ChatMessagesFragmentModule, chosen by the fragment's class key.
 */
package com.dratelin.di;

import com.dratelin.chat.chatmessages.ChatMessagesFragment;
import com.dratelin.chat.chatmessages.ChatMessagesFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindChatMessagesFragment.ChatMessagesFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindChatMessagesFragment {

    private FragmentBuilderModule_BindChatMessagesFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChatMessagesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatMessagesFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ChatMessagesFragmentModule.class)
    public interface ChatMessagesFragmentSubcomponent extends AndroidInjector<ChatMessagesFragment> {

        /**
         * Inherits create(instance), which binds this fragment into the subcomponent before
         * injection runs.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatMessagesFragment> {
        }
    }
}
