/*
 * Wires HomeLocationFragment into class-keyed member injection; the subcomponent it registers
 * draws its bindings from HomeLocationFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.homelocation.HomeLocationFragment;
import com.dratelin.homelocation.HomeLocationFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindHomeLocationActivityActivity.HomeLocationFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindHomeLocationActivityActivity {

    private FragmentBuilderModule_BindHomeLocationActivityActivity() {}

    /**
     * The key must equal the fragment's runtime class; HomeLocationFragment is both the key and
     * the AndroidInjector type, and the two must agree.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeLocationFragmentSubcomponent.Factory builder);

    /**
     * Bindings here are visible only inside this subcomponent, together with whatever the parent
     * graph exposes.
     */
    @Subcomponent(modules = HomeLocationFragmentModule.class)
    public interface HomeLocationFragmentSubcomponent extends AndroidInjector<HomeLocationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeLocationFragment> {
        }
    }
}
