/*
 * Lets StudentHomeFragment be injected: its class keys the factory of a subcomponent whose
 * bindings come from StudentHomeFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.home.student.StudentHomeFragment;
import com.dratelin.home.student.StudentHomeFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindStudentHomeFragment.StudentHomeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindStudentHomeFragment {

    /**
     * Never instantiated; the module has only an abstract binding.
     */
    private FragmentBuilderModule_BindStudentHomeFragment() {}

    /**
     * The injector finds this entry by the fragment's runtime class, calls create with the
     * fragment and then injects it.
     */
    @Binds
    @IntoMap
    @ClassKey(StudentHomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentHomeFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = StudentHomeFragmentModule.class)
    public interface StudentHomeFragmentSubcomponent extends AndroidInjector<StudentHomeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StudentHomeFragment> {
        }
    }
}
