/*
 * Lets OtherRolesHomeFragment be member-injected: a map entry under its class holds the factory
 * for a subcomponent drawing on OtherRolesHomeFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.home.other.OtherRolesHomeFragment;
import com.dratelin.home.other.OtherRolesHomeFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindOtherRolesHomeFragment.OtherRolesHomeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindOtherRolesHomeFragment {

    private FragmentBuilderModule_BindOtherRolesHomeFragment() {}

    @Binds
    @IntoMap
    @ClassKey(OtherRolesHomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtherRolesHomeFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = OtherRolesHomeFragmentModule.class)
    public interface OtherRolesHomeFragmentSubcomponent extends AndroidInjector<OtherRolesHomeFragment> {

        /**
         * create is given the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OtherRolesHomeFragment> {
        }
    }
}
