/*
 * Registers how AcademicCalenderTeacherFragment is injected: a subcomponent with
 * AcademicCalenderTeacherModule, whose factory is stored in the dagger.android injector map under
 * the fragment's class.
 */
package com.dratelin.di;

import com.dratelin.calendar.teacher.AcademicCalenderTeacherFragment;
import com.dratelin.calendar.teacher.AcademicCalenderTeacherModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAcademicCalenderTeacherFragment.AcademicCalenderTeacherFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAcademicCalenderTeacherFragment {

    /**
     * Being abstract with a private constructor, this class cannot be instantiated; only its
     * annotations are used.
     */
    private FragmentBuilderModule_BindAcademicCalenderTeacherFragment() {}

    /**
     * The fragment's class is the map key, and a duplicate key for the same class in the graph is
     * an error.
     */
    @Binds
    @IntoMap
    @ClassKey(AcademicCalenderTeacherFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AcademicCalenderTeacherFragmentSubcomponent.Factory builder);

    /**
     * AcademicCalenderTeacherModule bindings are available only inside this subcomponent, which is
     * created for each injection.
     */
    @Subcomponent(modules = AcademicCalenderTeacherModule.class)
    public interface AcademicCalenderTeacherFragmentSubcomponent extends AndroidInjector<AcademicCalenderTeacherFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AcademicCalenderTeacherFragment> {
        }
    }
}
