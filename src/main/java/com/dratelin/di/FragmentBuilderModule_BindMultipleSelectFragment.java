/*
 * Provides member injection for MultipleSelectFragment through a subcomponent that merges
 * MultipleSelectFragmentModule with BaseQuestionTypeFragmentModule, found via a map entry keyed by
 * MultipleSelectFragment.class.
 */
package com.dratelin.di;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule;
import com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragment;
import com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindMultipleSelectFragment.MultipleSelectFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMultipleSelectFragment {

    /**
     * Private, as the module holds only an abstract binding and is never instantiated.
     */
    private FragmentBuilderModule_BindMultipleSelectFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MultipleSelectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultipleSelectFragmentSubcomponent.Factory builder);

    /**
     * Both listed modules and the parent graph form one binding set, so no type may be bound twice
     * across them.
     */
    @Subcomponent(modules = {MultipleSelectFragmentModule.class, BaseQuestionTypeFragmentModule.class})
    public interface MultipleSelectFragmentSubcomponent extends AndroidInjector<MultipleSelectFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultipleSelectFragment> {
        }
    }
}
