/*
 * Makes TrueFalseQuestionActivity injectable. A subcomponent with TrueFalseQuestionModule is
 * declared as a child of the installing component. Its Factory is bound into the class-keyed map,
 * and an injection request uses it to build a subcomponent for that instance.
 */
package com.dratelin.di;

import com.dratelin.assignments.truefalse.TrueFalseQuestionActivity;
import com.dratelin.assignments.truefalse.TrueFalseQuestionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTrueFalseQuestionActivity.TrueFalseQuestionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTrueFalseQuestionActivity {

    private ActivityBuilderModule_BindTrueFalseQuestionActivity() {}

    @Binds
    @IntoMap
    @ClassKey(TrueFalseQuestionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrueFalseQuestionActivitySubcomponent.Factory builder);

    /**
     * Parent bindings are visible here, so TrueFalseQuestionModule only has to add what the parent
     * lacks. A missing binding fails the build.
     */
    @Subcomponent(modules = TrueFalseQuestionModule.class)
    public interface TrueFalseQuestionActivitySubcomponent extends AndroidInjector<TrueFalseQuestionActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrueFalseQuestionActivity> {
        }
    }
}
