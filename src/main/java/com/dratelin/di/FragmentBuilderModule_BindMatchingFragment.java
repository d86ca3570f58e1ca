/*
 * Registers MatchingFragment for member injection, mapping its class to a factory for a
 * subcomponent that joins MatchingFragmentModule and BaseQuestionTypeFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule;
import com.dratelin.assignments.solve.types.matchingtype.MatchingFragment;
import com.dratelin.assignments.solve.types.matchingtype.MatchingFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindMatchingFragment.MatchingFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMatchingFragment {

    private FragmentBuilderModule_BindMatchingFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MatchingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MatchingFragmentSubcomponent.Factory builder);

    /**
     * BaseQuestionTypeFragmentModule must be listed here itself, because a subcomponent gains no
     * modules from sibling subcomponents; a type bound in both listed modules is a build error.
     */
    @Subcomponent(modules = {MatchingFragmentModule.class, BaseQuestionTypeFragmentModule.class})
    public interface MatchingFragmentSubcomponent extends AndroidInjector<MatchingFragment> {

        // create takes the MatchingFragment instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MatchingFragment> {
        }
    }
}
