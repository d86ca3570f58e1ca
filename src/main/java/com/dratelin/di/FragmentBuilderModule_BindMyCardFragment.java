/*
 * Maps MyCardFragment.class to the factory of a subcomponent that member-injects MyCardFragment
 * using MyCardFragmentModule bindings.
 */
package com.dratelin.di;

import com.dratelin.mycard.MyCardFragment;
import com.dratelin.mycard.MyCardFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindMyCardFragment.MyCardFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMyCardFragment {

    private FragmentBuilderModule_BindMyCardFragment() {}

    /**
     * Unless a component includes this module, injecting a MyCardFragment finds no entry for its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(MyCardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCardFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = MyCardFragmentModule.class)
    public interface MyCardFragmentSubcomponent extends AndroidInjector<MyCardFragment> {

        /**
         * create receives the fragment and binds it into the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCardFragment> {
        }
    }
}
