/*
 * Maps OutboxFragment.class to a subcomponent factory so that OutboxFragment can be injected with
 * bindings from OutboxFragmentModule and the parent graph.
 */
package com.dratelin.di;

import com.dratelin.mailbox.outbox.OutboxFragment;
import com.dratelin.mailbox.outbox.OutboxFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindOutboxFragment.OutboxFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindOutboxFragment {

    /**
     * Keeps the abstract module from being instantiated.
     */
    private FragmentBuilderModule_BindOutboxFragment() {}

    @Binds
    @IntoMap
    @ClassKey(OutboxFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OutboxFragmentSubcomponent.Factory builder);

    /**
     * Each inject call creates a fresh subcomponent from the factory, bound to that one fragment
     * instance.
     */
    @Subcomponent(modules = OutboxFragmentModule.class)
    public interface OutboxFragmentSubcomponent extends AndroidInjector<OutboxFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OutboxFragment> {
        }
    }
}
