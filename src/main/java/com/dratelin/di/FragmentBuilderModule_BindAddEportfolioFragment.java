/*
 * Registers an injector for AddEportfolioFragment: a subcomponent using
 * AddEportfolioFragmentModule, whose factory is put into the dagger.android injector map under the
 * fragment's class.
 */
package com.dratelin.di;

import com.dratelin.eportfolio.add.AddEportfolioFragment;
import com.dratelin.eportfolio.add.AddEportfolioFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddEportfolioFragment.AddEportfolioFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddEportfolioFragment {

    private FragmentBuilderModule_BindAddEportfolioFragment() {}

    /**
     * This class key must be unique in the map, because a second binding for AddEportfolioFragment
     * is a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(AddEportfolioFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddEportfolioFragmentSubcomponent.Factory builder);

    /**
     * AddEportfolioFragmentModule bindings stay local to this subcomponent, which is built anew
     * for each fragment injected.
     */
    @Subcomponent(modules = AddEportfolioFragmentModule.class)
    public interface AddEportfolioFragmentSubcomponent extends AndroidInjector<AddEportfolioFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddEportfolioFragment> {
        }
    }
}
