/*
 * Makes CoursesFragment injectable by dagger.android, using a subcomponent over
 * CoursesFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.courses.CoursesFragment;
import com.dratelin.courses.CoursesFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindCoursesFragment {

    private FragmentBuilderModule_BindCoursesFragment() {}

    /**
     * Places the subcomponent factory in the fragment injector map under CoursesFragment's class.
     */
    @Binds
    @IntoMap
    @ClassKey(CoursesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoursesFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = CoursesFragmentModule.class)
    public interface CoursesFragmentSubcomponent extends AndroidInjector<CoursesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CoursesFragment> {
        }
    }
}
