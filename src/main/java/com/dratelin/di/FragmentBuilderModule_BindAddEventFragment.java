/*
 * Registers how AddEventFragment is injected: a subcomponent with AddEventModule, whose factory
 * goes into the dagger.android injector map under the fragment's class.
 */
package com.dratelin.di;

import com.dratelin.calendar.add.AddEventFragment;
import com.dratelin.calendar.add.AddEventModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddEventFragment.AddEventFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddEventFragment {

    private FragmentBuilderModule_BindAddEventFragment() {}

    /**
     * The lookup uses the exact class of the fragment, and duplicate keys are rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(AddEventFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddEventFragmentSubcomponent.Factory builder);

    /**
     * AddEventModule bindings are visible only within this subcomponent, which is created per
     * injection.
     */
    @Subcomponent(modules = AddEventModule.class)
    public interface AddEventFragmentSubcomponent extends AndroidInjector<AddEventFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddEventFragment> {
        }
    }
}
