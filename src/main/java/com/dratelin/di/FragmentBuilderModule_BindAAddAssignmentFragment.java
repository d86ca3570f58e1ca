/*
 * Registers an injector for AddAssignmentFragment: a subcomponent built with AddAssignmentModule,
 * whose factory goes into the dagger.android injector map keyed by the fragment's class.
 */
package com.dratelin.di;

import com.dratelin.assignments.add.AddAssignmentFragment;
import com.dratelin.assignments.add.AddAssignmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAAddAssignmentFragment.AddAssignmentFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAAddAssignmentFragment {

    private FragmentBuilderModule_BindAAddAssignmentFragment() {}

    /**
     * Each ClassKey must be unique in the map, so a second binding for AddAssignmentFragment is
     * rejected as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(AddAssignmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAssignmentFragmentSubcomponent.Factory builder);

    /**
     * Bindings from AddAssignmentModule are visible only inside this subcomponent, which is
     * created anew for each fragment injected.
     */
    @Subcomponent(modules = AddAssignmentModule.class)
    public interface AddAssignmentFragmentSubcomponent extends AndroidInjector<AddAssignmentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAssignmentFragment> {
        }
    }
}
