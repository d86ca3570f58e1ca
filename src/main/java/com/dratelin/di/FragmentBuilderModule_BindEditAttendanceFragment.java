/*
 * Registers EditAttendanceFragment with dagger.android so that its injection runs in a
 * subcomponent built from EditAttendanceFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.attendance.advisor.EditAttendanceFragment;
import com.dratelin.attendance.advisor.EditAttendanceFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindEditAttendanceFragment.EditAttendanceFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindEditAttendanceFragment {

    private FragmentBuilderModule_BindEditAttendanceFragment() {}

    /**
     * Adds the EditAttendanceFragment entry to the class-keyed map. A duplicate key in the same
     * component would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(EditAttendanceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAttendanceFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = EditAttendanceFragmentModule.class)
    public interface EditAttendanceFragmentSubcomponent extends AndroidInjector<EditAttendanceFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditAttendanceFragment> {
        }
    }
}
