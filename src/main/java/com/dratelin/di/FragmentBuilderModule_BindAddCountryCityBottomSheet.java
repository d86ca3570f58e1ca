/*
 * Registers how AddCountryCityBottomSheet is injected: a subcomponent with AddCountryCityModule,
 * whose factory is placed in the dagger.android injector map under that class.
 */
package com.dratelin.di;

import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet;
import com.dratelin.profile.personal.addcity.AddCountryCityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddCountryCityBottomSheet.AddCountryCityBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddCountryCityBottomSheet {

    /**
     * With only a private constructor in an abstract class, this type is never instantiated and is
     * read only for its annotations.
     */
    private FragmentBuilderModule_BindAddCountryCityBottomSheet() {}

    /**
     * The lookup goes by exact class, so only AddCountryCityBottomSheet, not its subclasses, finds
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AddCountryCityBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCountryCityBottomSheetSubcomponent.Factory builder);

    /**
     * AddCountryCityModule bindings are scoped to this per-injection subcomponent.
     */
    @Subcomponent(modules = AddCountryCityModule.class)
    public interface AddCountryCityBottomSheetSubcomponent extends AndroidInjector<AddCountryCityBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddCountryCityBottomSheet> {
        }
    }
}
