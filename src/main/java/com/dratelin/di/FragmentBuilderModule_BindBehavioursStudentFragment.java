package com.dratelin.di;

import com.calrolix.behaviours.student.BehavioursStudentFragment;
import com.calrolix.behaviours.student.BehavioursStudentFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that binds the injector factory
 * of the subcomponent for {@link BehavioursStudentFragment}.
 */
@dagger.Module(subcomponents =
        FragmentBuilderModule_BindBehavioursStudentFragment.BehavioursStudentFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindBehavioursStudentFragment {

    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private FragmentBuilderModule_BindBehavioursStudentFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under BehavioursStudentFragment.class,
     * which is how injecting that fragment finds it. A second binding with the same class key
     * fails the build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(BehavioursStudentFragment.class)
    @SuppressWarnings("unused")
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BehavioursStudentFragmentSubcomponent.Factory factory);

    /**
     * This is the interface which will be responsible to generate the subcomponent
     * to {@link BehavioursStudentFragment}.
     *
     */
    @Subcomponent(modules = BehavioursStudentFragmentModule.class)
    public interface BehavioursStudentFragmentSubcomponent extends AndroidInjector<BehavioursStudentFragment> {

        /**
         * This is the factory which will be responsible to create instance of this subcomponent.
         *
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BehavioursStudentFragment> {
        }
    }
}
