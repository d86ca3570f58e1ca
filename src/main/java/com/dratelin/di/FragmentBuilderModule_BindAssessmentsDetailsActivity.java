/*
 * Registers AssessmentsDetailsFragment with dagger.android. Its injection goes through a
 * subcomponent that installs AssessmentDetailsModule and receives the fragment instance when
 * created.
 */
package com.dratelin.di;

import com.dratelin.asessments.assessmentdetails.AssessmentDetailsModule;
import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAssessmentsDetailsActivity.AssessmentsDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAssessmentsDetailsActivity {

    private FragmentBuilderModule_BindAssessmentsDetailsActivity() {}

    /**
     * Keyed on AssessmentsDetailsFragment, so the dispatching injector picks this factory when
     * that fragment asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(AssessmentsDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssessmentsDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AssessmentDetailsModule.class)
    public interface AssessmentsDetailsFragmentSubcomponent extends AndroidInjector<AssessmentsDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssessmentsDetailsFragment> {
        }
    }
}
