package com.dratelin.di;

import com.calrolix.vcr.add.AddVcrFragment;
import com.calrolix.vcr.add.AddVcrModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that binds the injector factory
 * of the subcomponent for {@link AddVcrFragment}.
 */
@dagger.Module(subcomponents =
        FragmentBuilderModule_BindAddVcrFragment.AddVcrFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddVcrFragment {

    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private FragmentBuilderModule_BindAddVcrFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under AddVcrFragment.class, which is how
     * injecting that fragment finds it. A second binding with the same key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(AddVcrFragment.class)
    @SuppressWarnings("unused")
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddVcrFragmentSubcomponent.Factory factory);

    /**
     * This is the interface which will be responsible to generate the subcomponent
     * to {@link AddVcrFragment}.
     *
     */
    @Subcomponent(modules = AddVcrModule.class)
    public interface AddVcrFragmentSubcomponent extends AndroidInjector<AddVcrFragment> {

        /**
         * This is the factory which will be responsible to create instance of this subcomponent.
         *
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddVcrFragment> {
        }
    }
}
