package com.dratelin.di;

import com.calrolix.behaviours.add.AddBehaviourFragment;
import com.calrolix.behaviours.add.AddBehaviourFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that binds the injector factory
 * of the subcomponent for {@link com.calrolix.behaviours.add.AddBehaviourFragment}.
 */
@dagger.Module(subcomponents =
        FragmentBuilderModule_BindAddBehaviourFragment.AddBehaviourFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddBehaviourFragment {

    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private FragmentBuilderModule_BindAddBehaviourFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under AddBehaviourFragment.class, which
     * is how injecting that fragment finds it. A second binding with the same class key fails the
     * build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(AddBehaviourFragment.class)
    @SuppressWarnings("unused")
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddBehaviourFragmentSubcomponent.Factory factory);

    /**
     * This is the interface which will be responsible to generate the subcomponent
     * to {@link AddBehaviourFragment}.
     *
     */
    @Subcomponent(modules = AddBehaviourFragmentModule.class)
    public interface AddBehaviourFragmentSubcomponent extends AndroidInjector<AddBehaviourFragment> {

        /**
         * This is the factory which will be responsible to create instance of this subcomponent.
         *
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddBehaviourFragment> {
        }
    }
}
