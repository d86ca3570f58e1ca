/*
 * Registers EPortfolioDetailsFragment with dagger.android. Injection builds a subcomponent from
 * EPortfolioDetailsFragmentModule for each fragment instance.
 */
package com.dratelin.di;

import com.dratelin.eportfolio.details.EPortfolioDetailsFragment;
import com.dratelin.eportfolio.details.EPortfolioDetailsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindEPortfolioDetailsFragment.EPortfolioDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindEPortfolioDetailsFragment {

    /**
     * Private, since Dagger reads this abstract module's declarations and never creates an
     * instance of it.
     */
    private FragmentBuilderModule_BindEPortfolioDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EPortfolioDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EPortfolioDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = EPortfolioDetailsFragmentModule.class)
    public interface EPortfolioDetailsFragmentSubcomponent extends AndroidInjector<EPortfolioDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EPortfolioDetailsFragment> {
        }
    }
}
