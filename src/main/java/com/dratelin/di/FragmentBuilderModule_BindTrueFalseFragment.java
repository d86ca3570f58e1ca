/*
 * Registers TrueFalseFragment with dagger-android. Its subcomponent factory goes into the map
 * keyed by the fragment's class, and each injected fragment gets a new subcomponent built from two
 * modules.
 */
package com.dratelin.di;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule;
import com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragment;
import com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindTrueFalseFragment.TrueFalseFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindTrueFalseFragment {

    private FragmentBuilderModule_BindTrueFalseFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TrueFalseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrueFalseFragmentSubcomponent.Factory builder);

    /**
     * Bindings from TrueFalseFragmentModule and BaseQuestionTypeFragmentModule are merged into one
     * graph, so a type bound in both is a duplicate binding and fails at Dagger compile time.
     */
    @Subcomponent(modules = {TrueFalseFragmentModule.class, BaseQuestionTypeFragmentModule.class})
    public interface TrueFalseFragmentSubcomponent extends AndroidInjector<TrueFalseFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrueFalseFragment> {
        }
    }
}
