/*
 * Wires MultipleQuestionActivity into injection. The activity's class keys a map entry holding the
 * Factory of a subcomponent built from MultipleQuestionModule plus the parent graph.
 */
package com.dratelin.di;

import com.dratelin.assignments.mcq.MultipleQuestionActivity;
import com.dratelin.assignments.mcq.MultipleQuestionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindMultipleQuestionActivity.MultipleQuestionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindMultipleQuestionActivity {

    private ActivityBuilderModule_BindMultipleQuestionActivity() {}

    /**
     * The parameter type fixes which subcomponent is created for this key; the map value is that
     * Factory, typed as AndroidInjector.Factory<?>.
     */
    @Binds
    @IntoMap
    @ClassKey(MultipleQuestionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultipleQuestionActivitySubcomponent.Factory builder);

    @Subcomponent(modules = MultipleQuestionModule.class)
    public interface MultipleQuestionActivitySubcomponent extends AndroidInjector<MultipleQuestionActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultipleQuestionActivity> {
        }
    }
}
