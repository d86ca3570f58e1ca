/*
 * Registers an injector for AddExperienceBottomSheet: a subcomponent using AddExperienceModule,
 * whose factory is placed in the dagger.android injector map keyed by that class.
 */
package com.dratelin.di;

import com.dratelin.profile.experiences.addExperiences.AddExperienceBottomSheet;
import com.dratelin.profile.experiences.addExperiences.AddExperienceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddExperienceBottomSheet.AddExperienceBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddExperienceBottomSheet {

    /**
     * Abstract with a private constructor, this class cannot be instantiated; only its annotations
     * are used.
     */
    private FragmentBuilderModule_BindAddExperienceBottomSheet() {}

    /**
     * Only AddExperienceBottomSheet's exact class resolves through this entry, and a second entry
     * with the same key would fail.
     */
    @Binds
    @IntoMap
    @ClassKey(AddExperienceBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddExperienceBottomSheetSubcomponent.Factory builder);

    /**
     * AddExperienceModule bindings stay scoped to this per-injection subcomponent.
     */
    @Subcomponent(modules = AddExperienceModule.class)
    public interface AddExperienceBottomSheetSubcomponent extends AndroidInjector<AddExperienceBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddExperienceBottomSheet> {
        }
    }
}
