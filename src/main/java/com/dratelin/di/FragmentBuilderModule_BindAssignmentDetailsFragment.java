/*
 * Makes AssignmentDetailsFragment injectable by dagger.android through a subcomponent built from
 * AssignmentDetailsFragmentModule, reached by the fragment's class in the factory map.
 */
package com.dratelin.di;

import com.dratelin.assignments.details.AssignmentDetailsFragment;
import com.dratelin.assignments.details.AssignmentDetailsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAssignmentDetailsFragment.AssignmentDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAssignmentDetailsFragment {

    private FragmentBuilderModule_BindAssignmentDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AssignmentDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssignmentDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AssignmentDetailsFragmentModule.class)
    public interface AssignmentDetailsFragmentSubcomponent extends AndroidInjector<AssignmentDetailsFragment> {

        /**
         * create(instance) binds the fragment into the subcomponent graph, so
         * AssignmentDetailsFragmentModule may take the fragment as a dependency.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssignmentDetailsFragment> {
        }
    }
}
