/*
 * Makes MultipleChoiceFragment injectable: its class keys a map entry holding the factory of a
 * subcomponent assembled from MultipleChoiceFragmentModule and BaseQuestionTypeFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule;
import com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragment;
import com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindMultipleChoiceFragment.MultipleChoiceFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMultipleChoiceFragment {

    private FragmentBuilderModule_BindMultipleChoiceFragment() {}

    /**
     * A caller passes the fragment to the injector, which matches its runtime class against this
     * key, creates the subcomponent and injects its members.
     */
    @Binds
    @IntoMap
    @ClassKey(MultipleChoiceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultipleChoiceFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {MultipleChoiceFragmentModule.class, BaseQuestionTypeFragmentModule.class})
    public interface MultipleChoiceFragmentSubcomponent extends AndroidInjector<MultipleChoiceFragment> {

        // create binds the fragment instance into the subcomponent before injection.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultipleChoiceFragment> {
        }
    }
}
