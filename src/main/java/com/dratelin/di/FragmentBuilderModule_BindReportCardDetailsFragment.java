/*
 * Makes ReportCardDetailsFragment injectable: under its class the injector map holds the factory
 * of a subcomponent that supplies ReportCardDetailsFragmentModule bindings.
 */
package com.dratelin.di;

import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment;
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindReportCardDetailsFragment.ReportCardDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindReportCardDetailsFragment {

    private FragmentBuilderModule_BindReportCardDetailsFragment() {}

    /**
     * The parameter fixes the implementation; the wildcard return type lets factories for
     * different classes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportCardDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportCardDetailsFragmentSubcomponent.Factory builder);

    /**
     * Bindings from the parent graph are visible here too, so ReportCardDetailsFragmentModule must
     * not bind the same types again.
     */
    @Subcomponent(modules = ReportCardDetailsFragmentModule.class)
    public interface ReportCardDetailsFragmentSubcomponent extends AndroidInjector<ReportCardDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportCardDetailsFragment> {
        }
    }
}
