package com.dratelin.di;

import com.calrolix.vcr.student.VcrStudentFragment;
import com.calrolix.vcr.student.VcrStudentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that binds the injector factory
 * of the subcomponent for {@link VcrStudentFragment}.
 */
@dagger.Module(subcomponents =
        FragmentBuilderModule_BindVcrStudentFragment.VcrStudentFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindVcrStudentFragment {

    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private FragmentBuilderModule_BindVcrStudentFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under VcrStudentFragment.class, which is
     * how injecting that fragment finds it. A second binding with the same key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(VcrStudentFragment.class)
    @SuppressWarnings("unused")
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VcrStudentFragmentSubcomponent.Factory factory);

    /**
     * This is the interface which will be responsible to generate the subcomponent
     * to {@link VcrStudentFragment}.
     *
     */
    @Subcomponent(modules = VcrStudentModule.class)
    public interface VcrStudentFragmentSubcomponent extends AndroidInjector<VcrStudentFragment> {

        /**
         * This is the factory which will be responsible to create instance of this subcomponent.
         *
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VcrStudentFragment> {
        }
    }
}
