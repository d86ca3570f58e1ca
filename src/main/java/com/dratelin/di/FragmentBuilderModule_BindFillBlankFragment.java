/*
 * Supplies member injection for FillBlankFragment by placing its subcomponent factory into the
 * class-keyed injector map.
 */
package com.dratelin.di;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule;
import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragment;
import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindFillBlankFragment.FillBlankFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindFillBlankFragment {

    private FragmentBuilderModule_BindFillBlankFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FillBlankFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FillBlankFragmentSubcomponent.Factory builder);

    /**
     * FillBlankFragmentModule and BaseQuestionTypeFragmentModule share one graph, so each type may
     * be bound in only one of them.
     */
    @Subcomponent(modules = {FillBlankFragmentModule.class, BaseQuestionTypeFragmentModule.class})
    public interface FillBlankFragmentSubcomponent extends AndroidInjector<FillBlankFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FillBlankFragment> {
        }
    }
}
