/*
 * Registers ForgotUsernameBottomSheet for member injection by mapping its class to the factory of
 * a subcomponent built on ForgetUserNameModule.
 */
package com.dratelin.di;

import com.dratelin.authentication.forgot.username.ForgetUserNameModule;
import com.dratelin.authentication.forgot.username.ForgotUsernameBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindForgotUsernameBottomSheet.ForgotUsernameBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_BindForgotUsernameBottomSheet {

    /**
     * Private and empty: the abstract binding needs no module instance.
     */
    private FragmentBuilderModule_BindForgotUsernameBottomSheet() {}

    @Binds
    @IntoMap
    @ClassKey(ForgotUsernameBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotUsernameBottomSheetSubcomponent.Factory builder);

    @Subcomponent(modules = ForgetUserNameModule.class)
    public interface ForgotUsernameBottomSheetSubcomponent extends AndroidInjector<ForgotUsernameBottomSheet> {

        /**
         * Each create call takes the sheet instance and returns an injector for it, whose inject
         * fills that sheet's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotUsernameBottomSheet> {
        }
    }
}
