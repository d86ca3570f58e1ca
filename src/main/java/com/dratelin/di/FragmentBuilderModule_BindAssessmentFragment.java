/*
 * Registers AssessmentsFragment with dagger.android, so injection runs through a subcomponent over
 * AssessmentsFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.asessments.AssessmentsFragment;
import com.dratelin.asessments.AssessmentsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAssessmentFragment.AssessmentsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAssessmentFragment {

    private FragmentBuilderModule_BindAssessmentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AssessmentsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssessmentsFragmentSubcomponent.Factory builder);

    /**
     * Each create call yields a new subcomponent, so anything scoped to it lives for a single
     * fragment injection and is not shared between fragment instances.
     */
    @Subcomponent(modules = AssessmentsFragmentModule.class)
    public interface AssessmentsFragmentSubcomponent extends AndroidInjector<AssessmentsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssessmentsFragment> {
        }
    }
}
