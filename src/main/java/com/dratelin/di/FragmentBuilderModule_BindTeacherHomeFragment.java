/*
 * Lets dagger-android inject TeacherHomeFragment by placing its subcomponent factory in the
 * class-keyed map of injector factories. Each injection creates a subcomponent with
 * TeacherHomeFragmentModule and injects the fragment's fields from it.
 */
package com.dratelin.di;

import com.dratelin.home.teacher.TeacherHomeFragment;
import com.dratelin.home.teacher.TeacherHomeFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindTeacherHomeFragment.TeacherHomeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindTeacherHomeFragment {

    /**
     * Never instantiated; the module exists only for its Dagger annotations, which are read when
     * the component is generated.
     */
    private FragmentBuilderModule_BindTeacherHomeFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TeacherHomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherHomeFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = TeacherHomeFragmentModule.class)
    public interface TeacherHomeFragmentSubcomponent extends AndroidInjector<TeacherHomeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeacherHomeFragment> {
        }
    }
}
