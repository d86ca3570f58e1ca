/*
 * Registers how AddEducationBottomSheet is injected: a subcomponent with AddEducationModule, whose
 * factory is added to the dagger.android injector map keyed by that class.
 */
package com.dratelin.di;

import com.dratelin.profile.education.addEducation.AddEducationBottomSheet;
import com.dratelin.profile.education.addEducation.AddEducationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddEducationBottomSheet.AddEducationBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddEducationBottomSheet {

    private FragmentBuilderModule_BindAddEducationBottomSheet() {}

    /**
     * The key is the exact class, so subclasses of AddEducationBottomSheet do not resolve through
     * this entry, and duplicate keys are rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(AddEducationBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddEducationBottomSheetSubcomponent.Factory builder);

    /**
     * AddEducationModule bindings are available only inside this subcomponent, which is created
     * for each injection.
     */
    @Subcomponent(modules = AddEducationModule.class)
    public interface AddEducationBottomSheetSubcomponent extends AndroidInjector<AddEducationBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddEducationBottomSheet> {
        }
    }
}
