/*
 * Gives HotspotFragment member injection: a class-keyed map entry holds the factory for a
 * subcomponent combining HotspotFragmentModule with BaseQuestionTypeFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule;
import com.dratelin.assignments.solve.types.hotspottype.HotspotFragment;
import com.dratelin.assignments.solve.types.hotspottype.HotspotFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindHotspotFragment.HotspotFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindHotspotFragment {

    private FragmentBuilderModule_BindHotspotFragment() {}

    @Binds
    @IntoMap
    @ClassKey(HotspotFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HotspotFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {HotspotFragmentModule.class, BaseQuestionTypeFragmentModule.class})
    public interface HotspotFragmentSubcomponent extends AndroidInjector<HotspotFragment> {

        // The factory's create takes the fragment to be injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HotspotFragment> {
        }
    }
}
