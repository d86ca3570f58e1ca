/*
 * Registers InboxFragment for member injection; its class maps to a factory for a subcomponent
 * holding InboxFragmentModule bindings.
 */
package com.dratelin.di;

import com.dratelin.mailbox.inbox.InboxFragment;
import com.dratelin.mailbox.inbox.InboxFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindInboxFragment.InboxFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindInboxFragment {

    /**
     * Blocks instantiation; only the abstract binding is used.
     */
    private FragmentBuilderModule_BindInboxFragment() {}

    /**
     * Lookup is by the instance's exact class, so a subclass of InboxFragment would need an entry
     * of its own.
     */
    @Binds
    @IntoMap
    @ClassKey(InboxFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = InboxFragmentModule.class)
    public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InboxFragment> {
        }
    }
}
