package com.dratelin.di;

import com.calrolix.behaviours.behaviourdetails.BehaviourDetailsFragment;
import com.calrolix.behaviours.behaviourdetails.BehaviourDetailsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that binds the injector factory
 * of the subcomponent for {@link BehaviourDetailsFragment}.
 */
@dagger.Module(subcomponents =
        FragmentBuilderModule_BindBehaviourDetailsFragment.BehaviourDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindBehaviourDetailsFragment {

    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private FragmentBuilderModule_BindBehaviourDetailsFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under BehaviourDetailsFragment.class,
     * which is how injecting that fragment finds it. A second binding with the same class key
     * fails the build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(BehaviourDetailsFragment.class)
    @SuppressWarnings("unused")
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BehaviourDetailsFragmentSubcomponent.Factory factory);

    /**
     * This is the interface which will be responsible to generate the subcomponent
     * to {@link BehaviourDetailsFragment}.
     *
     */
    @Subcomponent(modules = BehaviourDetailsFragmentModule.class)
    public interface BehaviourDetailsFragmentSubcomponent extends AndroidInjector<BehaviourDetailsFragment> {

        /**
         * This is the factory which will be responsible to create instance of this subcomponent.
         *
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BehaviourDetailsFragment> {
        }
    }
}
