/*
 * Enables member injection of MainFragment via a subcomponent built on MainFragmentModule, reached
 * through a map entry keyed by MainFragment.class.
 */
package com.dratelin.di;

import com.dratelin.main.fragment.MainFragment;
import com.dratelin.main.fragment.MainFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMainFragment {

    /**
     * Not instantiable.
     */
    private FragmentBuilderModule_BindMainFragment() {}

    /**
     * The parameter type picks the implementation; the return type lets it join a map whose values
     * are factories for any class.
     */
    @Binds
    @IntoMap
    @ClassKey(MainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = MainFragmentModule.class)
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainFragment> {
        }
    }
}
