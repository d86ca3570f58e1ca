/*
 * Registers QuestionsListFragment for injection through a subcomponent whose bindings come from
 * QuestionListFragmentModule, located by a map entry keyed by QuestionsListFragment.class.
 */
package com.dratelin.di;

import com.dratelin.teacher.QuestionListFragmentModule;
import com.dratelin.teacher.QuestionsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindQuestionsListFragment.QuestionsListFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindQuestionsListFragment {

    private FragmentBuilderModule_BindQuestionsListFragment() {}

    /**
     * The key and the AndroidInjector type argument must name the same class,
     * QuestionsListFragment, for the lookup to reach this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(QuestionsListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionsListFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = QuestionListFragmentModule.class)
    public interface QuestionsListFragmentSubcomponent extends AndroidInjector<QuestionsListFragment> {

        /**
         * create takes the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuestionsListFragment> {
        }
    }
}
