/*
 * Registers SwitchRolesFragment with dagger-android. Its subcomponent factory is stored in the map
 * of injector factories under the fragment's class, and each injection of that fragment creates a
 * subcomponent using SwitchRolesFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.switchroles.SwitchRolesFragment;
import com.dratelin.switchroles.SwitchRolesFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSwitchRolesFragment.SwitchRolesFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSwitchRolesFragment {

    /**
     * Private and abstract, so the module is never instantiated; Dagger only reads its
     * annotations.
     */
    private FragmentBuilderModule_BindSwitchRolesFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SwitchRolesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwitchRolesFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SwitchRolesFragmentModule.class)
    public interface SwitchRolesFragmentSubcomponent extends AndroidInjector<SwitchRolesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SwitchRolesFragment> {
        }
    }
}
