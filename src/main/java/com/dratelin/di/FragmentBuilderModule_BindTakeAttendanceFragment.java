/*
 * Wires TakeAttendanceFragment into dagger-android. The subcomponent factory is bound into the map
 * keyed by the fragment's class, and each injection builds a new subcomponent from
 * TakeAttendanceFragmentModule that sets the fragment's @Inject members.
 */
package com.dratelin.di;

import com.dratelin.attendance.teacher.TakeAttendanceFragment;
import com.dratelin.attendance.teacher.TakeAttendanceFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindTakeAttendanceFragment.TakeAttendanceFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindTakeAttendanceFragment {

    private FragmentBuilderModule_BindTakeAttendanceFragment() {}

    /**
     * Takes effect only once this module is listed in a component's modules; the subcomponent then
     * becomes that component's child.
     */
    @Binds
    @IntoMap
    @ClassKey(TakeAttendanceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TakeAttendanceFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = TakeAttendanceFragmentModule.class)
    public interface TakeAttendanceFragmentSubcomponent extends AndroidInjector<TakeAttendanceFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TakeAttendanceFragment> {
        }
    }
}
