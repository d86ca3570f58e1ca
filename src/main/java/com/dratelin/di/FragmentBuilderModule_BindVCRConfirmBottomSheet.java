package com.dratelin.di;

import com.calrolix.vcr.confirmvcr.VCRConfirmBottomSheet;
import com.calrolix.vcr.confirmvcr.VCRConfirmModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that binds the injector factory
 * of the subcomponent for {@link VCRConfirmBottomSheet}.
 */
@dagger.Module(subcomponents =
        FragmentBuilderModule_BindVCRConfirmBottomSheet.VCRConfirmBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_BindVCRConfirmBottomSheet {

    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private FragmentBuilderModule_BindVCRConfirmBottomSheet() {
    }

    /**
     * Puts the subcomponent factory into the injector map under VCRConfirmBottomSheet.class, which
     * is how injecting that sheet finds it. A second binding with the same class key fails the
     * build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(VCRConfirmBottomSheet.class)
    @SuppressWarnings("unused")
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VCRConfirmBottomSheetSubcomponent.Factory factory);

    /**
     * This is the interface which will be responsible to generate the subcomponent
     * to {@link VCRConfirmBottomSheet}.
     *
     */
    @Subcomponent(modules = VCRConfirmModule.class)
    public interface VCRConfirmBottomSheetSubcomponent extends AndroidInjector<VCRConfirmBottomSheet> {

        /**
         * This is the factory which will be responsible to create instance of this subcomponent.
         *
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VCRConfirmBottomSheet> {
        }
    }
}
