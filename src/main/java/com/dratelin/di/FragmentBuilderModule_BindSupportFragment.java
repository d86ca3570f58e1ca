/*
 * Registers the injector factory for SupportFragment under its class key. When dagger-android
 * injects such a fragment, it builds a SupportFragmentSubcomponent with SupportFragmentModule and
 * fills the fragment's @Inject members from it.
 */
package com.dratelin.di;

import com.dratelin.support.SupportFragment;
import com.dratelin.support.SupportFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSupportFragment.SupportFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSupportFragment {

    private FragmentBuilderModule_BindSupportFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SupportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportFragmentSubcomponent.Factory builder);

    /**
     * Each fragment instance gets its own subcomponent instance from the factory.
     */
    @Subcomponent(modules = SupportFragmentModule.class)
    public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportFragment> {
        }
    }
}
