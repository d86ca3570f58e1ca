/*
 * Makes ForgotPasswordBottomSheet injectable: its class keys a map entry whose factory creates a
 * subcomponent carrying ForgetPasswordModule bindings, and that subcomponent injects the sheet's
 * members.
 */
package com.dratelin.di;

import com.dratelin.authentication.forgot.password.ForgetPasswordModule;
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindForgotPasswordBottomSheet.ForgotPasswordBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_BindForgotPasswordBottomSheet {

    private FragmentBuilderModule_BindForgotPasswordBottomSheet() {}

    /**
     * The entry exists only when a component includes this module; without it, injecting the sheet
     * finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordBottomSheetSubcomponent.Factory builder);

    @Subcomponent(modules = ForgetPasswordModule.class)
    public interface ForgotPasswordBottomSheetSubcomponent extends AndroidInjector<ForgotPasswordBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotPasswordBottomSheet> {
        }
    }
}
