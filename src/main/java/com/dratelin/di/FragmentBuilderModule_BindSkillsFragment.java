/*
 * Maps SkillsFragment.class to the factory of a subcomponent that injects SkillsFragment using
 * SkillsFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.profile.skill.SkillsFragment;
import com.dratelin.profile.skill.SkillsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSkillsFragment.SkillsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSkillsFragment {

    private FragmentBuilderModule_BindSkillsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SkillsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SkillsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SkillsFragmentModule.class)
    public interface SkillsFragmentSubcomponent extends AndroidInjector<SkillsFragment> {

        /**
         * create receives the fragment and binds it into the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkillsFragment> {
        }
    }
}
