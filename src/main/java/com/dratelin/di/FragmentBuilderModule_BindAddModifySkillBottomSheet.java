/*
 * Registers how AddModifySkillBottomSheet is injected: a subcomponent with AddModifySkillModule,
 * whose factory goes into the dagger.android injector map under that class.
 */
package com.dratelin.di;

import com.dratelin.profile.skill.addskill.AddModifySkillBottomSheet;
import com.dratelin.profile.skill.addskill.AddModifySkillModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddModifySkillBottomSheet.AddModifySkillBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddModifySkillBottomSheet {

    /**
     * The private constructor and abstract modifier keep this type from being instantiated, so it
     * only carries annotations.
     */
    private FragmentBuilderModule_BindAddModifySkillBottomSheet() {}

    /**
     * The key is the exact class, so subclasses of AddModifySkillBottomSheet do not match, and
     * duplicate keys are rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(AddModifySkillBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddModifySkillBottomSheetSubcomponent.Factory builder);

    /**
     * AddModifySkillModule bindings are available only inside this subcomponent, which is rebuilt
     * for each injection.
     */
    @Subcomponent(modules = AddModifySkillModule.class)
    public interface AddModifySkillBottomSheetSubcomponent extends AndroidInjector<AddModifySkillBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddModifySkillBottomSheet> {
        }
    }
}
