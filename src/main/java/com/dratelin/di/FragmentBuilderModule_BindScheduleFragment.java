/*
 * Maps ScheduleFragment.class to a subcomponent factory, so ScheduleFragment is injected with
 * bindings from ScheduleFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.schedule.ScheduleFragment;
import com.dratelin.schedule.ScheduleFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindScheduleFragment {

    /**
     * Prevents instantiating the module.
     */
    private FragmentBuilderModule_BindScheduleFragment() {}

    /**
     * The injector picks this entry by the instance's runtime class, creates the subcomponent and
     * calls its inject.
     */
    @Binds
    @IntoMap
    @ClassKey(ScheduleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ScheduleFragmentModule.class)
    public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {

        /**
         * create takes the ScheduleFragment to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScheduleFragment> {
        }
    }
}
