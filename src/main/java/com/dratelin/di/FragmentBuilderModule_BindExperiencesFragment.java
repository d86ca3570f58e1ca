/*
 * Connects ExperiencesFragment to member injection: a map entry keyed by its class points to a
 * subcomponent factory, and the subcomponent supplies bindings from ExperiencesFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.profile.experiences.ExperiencesFragment;
import com.dratelin.profile.experiences.ExperiencesFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindExperiencesFragment.ExperiencesFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindExperiencesFragment {

    private FragmentBuilderModule_BindExperiencesFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ExperiencesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExperiencesFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ExperiencesFragmentModule.class)
    public interface ExperiencesFragmentSubcomponent extends AndroidInjector<ExperiencesFragment> {

        /**
         * create() receives the fragment being injected and binds it into the subcomponent, so its
         * modules can depend on that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExperiencesFragment> {
        }
    }
}
