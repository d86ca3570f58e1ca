/*
 * Lets dagger-android inject VerificationCodeBottomSheet. Its subcomponent factory sits under the
 * sheet's class key, and each injection creates a new subcomponent with VerificationCodeModule
 * that fills the sheet's @Inject members.
 */
package com.dratelin.di;

import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet;
import com.dratelin.authentication.forgot.sms.VerificationCodeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindVerificationCodeBottomSheet.VerificationCodeBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_BindVerificationCodeBottomSheet {

    private FragmentBuilderModule_BindVerificationCodeBottomSheet() {}

    /**
     * The lookup is by the exact runtime class, so a subclass of the sheet would need its own
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(VerificationCodeBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationCodeBottomSheetSubcomponent.Factory builder);

    @Subcomponent(modules = VerificationCodeModule.class)
    public interface VerificationCodeBottomSheetSubcomponent extends AndroidInjector<VerificationCodeBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerificationCodeBottomSheet> {
        }
    }
}
