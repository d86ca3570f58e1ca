/*
 * Lets dagger.android inject EPortfolioFragment using a subcomponent over
 * EPortfolioFragmentModule, found by the fragment's class key.
 */
package com.dratelin.di;

import com.dratelin.eportfolio.EPortfolioFragment;
import com.dratelin.eportfolio.EPortfolioFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindEPortfolioFragment.EPortfolioFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindEPortfolioFragment {

    private FragmentBuilderModule_BindEPortfolioFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EPortfolioFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EPortfolioFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = EPortfolioFragmentModule.class)
    public interface EPortfolioFragmentSubcomponent extends AndroidInjector<EPortfolioFragment> {

        /**
         * create(instance) binds the EPortfolioFragment into the subcomponent for its module to
         * use.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EPortfolioFragment> {
        }
    }
}
