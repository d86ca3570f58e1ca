/*
 * Registers CourseDetailsFragment with dagger.android. Injection builds a subcomponent from
 * CourseDetailsFragmentModule around the fragment instance.
 */
package com.dratelin.di;

import com.dratelin.courses.details.CourseDetailsFragment;
import com.dratelin.courses.details.CourseDetailsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindCourseDetailsFragment.CourseDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindCourseDetailsFragment {

    private FragmentBuilderModule_BindCourseDetailsFragment() {}

    /**
     * Lookup is by the exact runtime class, so only CourseDetailsFragment itself, not a subclass,
     * reaches this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = CourseDetailsFragmentModule.class)
    public interface CourseDetailsFragmentSubcomponent extends AndroidInjector<CourseDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseDetailsFragment> {
        }
    }
}
