package com.dratelin.di;

import com.calrolix.behaviours.teacher.BehavioursTeacherFragment;
import com.calrolix.behaviours.teacher.BehavioursTeacherFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that binds the injector factory
 * of the subcomponent for {@link BehavioursTeacherFragment}.
 */
@dagger.Module(subcomponents =
        FragmentBuilderModule_BindBehavioursTeacherFragment.BehavioursTeacherFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindBehavioursTeacherFragment {

    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private FragmentBuilderModule_BindBehavioursTeacherFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under BehavioursTeacherFragment.class,
     * which is how injecting that fragment finds it. A second binding with the same class key
     * fails the build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(BehavioursTeacherFragment.class)
    @SuppressWarnings("unused")
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BehavioursTeacherFragmentSubcomponent.Factory factory);

    /**
     * This is the interface which will be responsible to generate the subcomponent
     * to {@link BehavioursTeacherFragment}.
     *
     */
    @Subcomponent(modules = BehavioursTeacherFragmentModule.class)
    public interface BehavioursTeacherFragmentSubcomponent extends AndroidInjector<BehavioursTeacherFragment> {

        /**
         * This is the factory which will be responsible to create instance of this subcomponent.
         *
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BehavioursTeacherFragment> {
        }
    }
}
