/*
 * Registers an injector for AddClassVisitFragment: a subcomponent with
 * AddClassVisitFragmentModule, whose factory goes into the dagger.android map keyed by the
 * fragment's class.
 */
package com.dratelin.di;

import com.dratelin.classvisits.add.AddClassVisitFragment;
import com.dratelin.classvisits.add.AddClassVisitFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddClassVisitFragment.AddClassVisitFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddClassVisitFragment {

    private FragmentBuilderModule_BindAddClassVisitFragment() {}

    /**
     * The class key must stay unique, because a duplicate entry for AddClassVisitFragment is
     * rejected as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(AddClassVisitFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddClassVisitFragmentSubcomponent.Factory builder);

    /**
     * AddClassVisitFragmentModule bindings are visible only within this subcomponent, which is
     * rebuilt for each injection.
     */
    @Subcomponent(modules = AddClassVisitFragmentModule.class)
    public interface AddClassVisitFragmentSubcomponent extends AndroidInjector<AddClassVisitFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddClassVisitFragment> {
        }
    }
}
