/*
 * Maps ProfileFragment.class to the factory of a subcomponent that injects ProfileFragment's
 * members from ProfileFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.profile.ProfileFragment;
import com.dratelin.profile.ProfileFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindProfileFragment {

    /**
     * Not instantiable; only the abstract binding is read.
     */
    private FragmentBuilderModule_BindProfileFragment() {}

    /**
     * The entry exists only when this module is included in a component; otherwise injecting a
     * ProfileFragment finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ProfileFragmentModule.class)
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

        /**
         * Receives the ProfileFragment being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileFragment> {
        }
    }
}
