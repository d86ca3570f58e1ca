/*
 * Wires injection for EssayQuestionActivity. Injecting an instance looks up its class in the map,
 * takes the EssayQuestionActivitySubcomponent Factory stored there, and creates a subcomponent for
 * that instance. That subcomponent draws on EssayQuestionModule and the parent graph.
 */
package com.dratelin.di;

import com.dratelin.assignments.create.essay.EssayQuestionActivity;
import com.dratelin.assignments.create.essay.EssayQuestionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindEssayQuestionActivity.EssayQuestionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindEssayQuestionActivity {

    private ActivityBuilderModule_BindEssayQuestionActivity() {}

    @Binds
    @IntoMap
    @ClassKey(EssayQuestionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EssayQuestionActivitySubcomponent.Factory builder);

    /**
     * The subcomponent is a child of the component that installs this module. EssayQuestionModule
     * bindings therefore live alongside the parent's singletons, while each created subcomponent
     * gets its own copies of unscoped objects.
     */
    @Subcomponent(modules = EssayQuestionModule.class)
    public interface EssayQuestionActivitySubcomponent extends AndroidInjector<EssayQuestionActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EssayQuestionActivity> {
        }
    }
}
