/*
 * Makes SolveAssignmentFragment injectable: a map entry keyed by its class holds the factory for a
 * subcomponent built on SolveAssignmentFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.assignments.solve.SolveAssignmentFragment;
import com.dratelin.assignments.solve.SolveAssignmentFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSolveAssignmentFragment.SolveAssignmentFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSolveAssignmentFragment {

    private FragmentBuilderModule_BindSolveAssignmentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SolveAssignmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SolveAssignmentFragmentSubcomponent.Factory builder);

    /**
     * Unlike the question-type fragments, this subcomponent lists only
     * SolveAssignmentFragmentModule, so BaseQuestionTypeFragmentModule bindings are not available
     * here unless the parent graph provides them.
     */
    @Subcomponent(modules = SolveAssignmentFragmentModule.class)
    public interface SolveAssignmentFragmentSubcomponent extends AndroidInjector<SolveAssignmentFragment> {

        /**
         * create takes the fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SolveAssignmentFragment> {
        }
    }
}
