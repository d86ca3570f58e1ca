/*
 * Registers AttendanceFragment with dagger.android so that its injection uses a subcomponent over
 * AttendanceFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.attendance.AttendanceFragment;
import com.dratelin.attendance.AttendanceFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAttendanceFragment.AttendanceFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAttendanceFragment {

    private FragmentBuilderModule_BindAttendanceFragment() {}

    /**
     * The fragment's class is the key the dispatching injector looks up when this fragment
     * requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(AttendanceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttendanceFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AttendanceFragmentModule.class)
    public interface AttendanceFragmentSubcomponent extends AndroidInjector<AttendanceFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AttendanceFragment> {
        }
    }
}
