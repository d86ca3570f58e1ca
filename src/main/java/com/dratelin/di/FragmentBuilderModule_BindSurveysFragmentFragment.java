/*
 * Puts the factory of a SurveysFragment injector into the class-keyed multibound map that
 * dagger-android reads. Injecting a SurveysFragment then creates a subcomponent carrying
 * SurveysFragmentModule on top of the parent component's bindings.
 */
package com.dratelin.di;

import com.dratelin.surveys.SurveysFragment;
import com.dratelin.surveys.SurveysFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSurveysFragmentFragment.SurveysFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSurveysFragmentFragment {

    private FragmentBuilderModule_BindSurveysFragmentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SurveysFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SurveysFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SurveysFragmentModule.class)
    public interface SurveysFragmentSubcomponent extends AndroidInjector<SurveysFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SurveysFragment> {
        }
    }
}
