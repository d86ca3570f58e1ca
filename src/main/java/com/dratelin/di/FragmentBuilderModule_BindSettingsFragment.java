/*
 * Registers SettingsFragment for member injection: its class keys the factory of a subcomponent
 * holding SettingsFragmentModule bindings.
 */
package com.dratelin.di;

import com.dratelin.settings.SettingsFragment;
import com.dratelin.settings.SettingsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSettingsFragment {

    private FragmentBuilderModule_BindSettingsFragment() {}

    /**
     * Unless a component includes this module, there is no entry and injecting a SettingsFragment
     * finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent is created for every inject call, bound to the one fragment passed in.
     */
    @Subcomponent(modules = SettingsFragmentModule.class)
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
        }
    }
}
