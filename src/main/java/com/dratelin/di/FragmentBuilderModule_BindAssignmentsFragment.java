/*
 * Registers AssignmentsFragment so that dagger.android injects it through a subcomponent over
 * AssignmentsFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.assignments.AssignmentsFragment;
import com.dratelin.assignments.AssignmentsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAssignmentsFragment.AssignmentsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAssignmentsFragment {

    private FragmentBuilderModule_BindAssignmentsFragment() {}

    /**
     * Contributes one key–factory pair. Removing this line leaves the subcomponent declared but
     * unreachable, and injecting the fragment then fails at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(AssignmentsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssignmentsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AssignmentsFragmentModule.class)
    public interface AssignmentsFragmentSubcomponent extends AndroidInjector<AssignmentsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssignmentsFragment> {
        }
    }
}
