/*
 * Puts the WeeklyPlanFragment injector factory into dagger-android's class-keyed multibound map.
 * When the fragment is injected, a new subcomponent with WeeklyPlanFragmentModule is created for
 * that instance and supplies its @Inject fields.
 */
package com.dratelin.di;

import com.dratelin.weeklyplan.WeeklyPlanFragment;
import com.dratelin.weeklyplan.WeeklyPlanFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindWeeklyPlanFragment.WeeklyPlanFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindWeeklyPlanFragment {

    private FragmentBuilderModule_BindWeeklyPlanFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WeeklyPlanFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyPlanFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = WeeklyPlanFragmentModule.class)
    public interface WeeklyPlanFragmentSubcomponent extends AndroidInjector<WeeklyPlanFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyPlanFragment> {
        }
    }
}
