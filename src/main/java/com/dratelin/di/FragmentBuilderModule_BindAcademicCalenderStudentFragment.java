/*
 * Registers how AcademicCalenderStudentFragment is injected: a subcomponent using
 * AcademicCalenderStudentModule, whose factory is placed in the dagger.android injector map under
 * the fragment's class.
 */
package com.dratelin.di;

import com.dratelin.calendar.student.AcademicCalenderStudentFragment;
import com.dratelin.calendar.student.AcademicCalenderStudentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAcademicCalenderStudentFragment.AcademicCalenderStudentFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAcademicCalenderStudentFragment {

    /**
     * The class is abstract and has only a private constructor, so it is never instantiated and
     * serves only to carry its annotations.
     */
    private FragmentBuilderModule_BindAcademicCalenderStudentFragment() {}

    /**
     * This class key is the lookup key for the fragment, and a duplicate key elsewhere fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(AcademicCalenderStudentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AcademicCalenderStudentFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent is created per injection, and AcademicCalenderStudentModule bindings stay
     * scoped to it.
     */
    @Subcomponent(modules = AcademicCalenderStudentModule.class)
    public interface AcademicCalenderStudentFragmentSubcomponent extends AndroidInjector<AcademicCalenderStudentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AcademicCalenderStudentFragment> {
        }
    }
}
