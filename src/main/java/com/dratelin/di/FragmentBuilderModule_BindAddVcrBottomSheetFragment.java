package com.dratelin.di;

import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetFragment;
import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that binds the injector factory
 * of the subcomponent for {@link AddVcrBottomSheetFragment}.
 */
@dagger.Module(subcomponents =
        FragmentBuilderModule_BindAddVcrBottomSheetFragment.AddVcrBottomSheetFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddVcrBottomSheetFragment {

    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private FragmentBuilderModule_BindAddVcrBottomSheetFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under AddVcrBottomSheetFragment.class,
     * which is how injecting that fragment finds it. A second binding with the same class key
     * fails the build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(AddVcrBottomSheetFragment.class)
    @SuppressWarnings("unused")
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddVcrBottomSheetFragmentSubcomponent.Factory factory);

    /**
     * This is the interface which will be responsible to generate the subcomponent
     * to {@link AddVcrBottomSheetFragment}.
     *
     */
    @Subcomponent(modules = AddVcrBottomSheetModule.class)
    public interface AddVcrBottomSheetFragmentSubcomponent extends AndroidInjector<AddVcrBottomSheetFragment> {

        /**
         * This is the factory which will be responsible to create instance of this subcomponent.
         *
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddVcrBottomSheetFragment> {
        }
    }
}
