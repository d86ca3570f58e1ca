/*
 * Lets ReportCardsFragment be member-injected, mapping its class to the factory of a subcomponent
 * built on ReportCardsFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.reportcards.ReportCardsFragment;
import com.dratelin.reportcards.ReportCardsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindReportCardsFragment.ReportCardsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindReportCardsFragment {

    private FragmentBuilderModule_BindReportCardsFragment() {}

    /**
     * A second entry keyed by ReportCardsFragment.class anywhere in the same map is a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportCardsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportCardsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ReportCardsFragmentModule.class)
    public interface ReportCardsFragmentSubcomponent extends AndroidInjector<ReportCardsFragment> {

        /**
         * create is given the fragment and binds it into the new graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportCardsFragment> {
        }
    }
}
