/*
 * Maps MailboxFragment.class to the factory of a subcomponent that injects MailboxFragment with
 * bindings from MailboxFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.mailbox.MailboxFragment;
import com.dratelin.mailbox.MailboxFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindMailboxFragment.MailboxFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMailboxFragment {

    private FragmentBuilderModule_BindMailboxFragment() {}

    /**
     * Adding this entry is the module's whole effect; including the module in a component is what
     * makes MailboxFragment injectable.
     */
    @Binds
    @IntoMap
    @ClassKey(MailboxFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MailboxFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = MailboxFragmentModule.class)
    public interface MailboxFragmentSubcomponent extends AndroidInjector<MailboxFragment> {

        /**
         * Receives the fragment and binds it into the new graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MailboxFragment> {
        }
    }
}
