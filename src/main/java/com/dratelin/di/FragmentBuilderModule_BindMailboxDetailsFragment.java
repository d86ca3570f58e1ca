/*
 * Lets MailboxDetailsFragment be injected: the injector map gets an entry under its class whose
 * factory builds a subcomponent from MailboxDetailsFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.mailbox.details.MailboxDetailsFragment;
import com.dratelin.mailbox.details.MailboxDetailsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindMailboxDetailsFragment.MailboxDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMailboxDetailsFragment {

    private FragmentBuilderModule_BindMailboxDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MailboxDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MailboxDetailsFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent inherits the parent graph, so MailboxDetailsFragmentModule may use parent
     * bindings but must not bind the same types again.
     */
    @Subcomponent(modules = MailboxDetailsFragmentModule.class)
    public interface MailboxDetailsFragmentSubcomponent extends AndroidInjector<MailboxDetailsFragment> {

        /**
         * create() takes the fragment itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MailboxDetailsFragment> {
        }
    }
}
