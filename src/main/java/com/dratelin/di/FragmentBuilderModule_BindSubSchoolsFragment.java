/*
 * Adds the factory of a SubSchoolsFragment subcomponent to Dagger's class-keyed map of injector
 * factories. dagger-android finds it by the fragment's class and builds a fresh subcomponent, with
 * SubSchoolsFragmentModule's bindings, for each fragment it injects.
 */
package com.dratelin.di;

import com.dratelin.schools.sub.SubSchoolsFragment;
import com.dratelin.schools.sub.SubSchoolsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSubSchoolsFragment.SubSchoolsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSubSchoolsFragment {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private FragmentBuilderModule_BindSubSchoolsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SubSchoolsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubSchoolsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SubSchoolsFragmentModule.class)
    public interface SubSchoolsFragmentSubcomponent extends AndroidInjector<SubSchoolsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubSchoolsFragment> {
        }
    }
}
