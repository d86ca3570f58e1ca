/*
 * Registers how AddSupportTicketFragment is injected: a subcomponent with AddSupportTicketModule,
 * whose factory is added to the dagger.android injector map keyed by the fragment's class.
 */
package com.dratelin.di;

import com.dratelin.support.add.AddSupportTicketFragment;
import com.dratelin.support.add.AddSupportTicketModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddSupportTicketFragment.AddSupportTicketFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddSupportTicketFragment {

    private FragmentBuilderModule_BindAddSupportTicketFragment() {}

    /**
     * The lookup matches the fragment's exact class, and a duplicate key for
     * AddSupportTicketFragment is rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(AddSupportTicketFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddSupportTicketFragmentSubcomponent.Factory builder);

    /**
     * Each injection gets a fresh subcomponent, and AddSupportTicketModule bindings stay inside
     * it.
     */
    @Subcomponent(modules = AddSupportTicketModule.class)
    public interface AddSupportTicketFragmentSubcomponent extends AndroidInjector<AddSupportTicketFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddSupportTicketFragment> {
        }
    }
}
