/*
 * Registers DigitalLibraryFragment with dagger.android so that its injection goes through a
 * subcomponent built from DigitalLibraryFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.digitallibrary.DigitalLibraryFragment;
import com.dratelin.digitallibrary.DigitalLibraryFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindDigitalLibraryFragment.DigitalLibraryFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindDigitalLibraryFragment {

    private FragmentBuilderModule_BindDigitalLibraryFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DigitalLibraryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DigitalLibraryFragmentSubcomponent.Factory builder);

    /**
     * Bindings from DigitalLibraryFragmentModule exist only inside this subcomponent, together
     * with everything its parent component provides.
     */
    @Subcomponent(modules = DigitalLibraryFragmentModule.class)
    public interface DigitalLibraryFragmentSubcomponent extends AndroidInjector<DigitalLibraryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DigitalLibraryFragment> {
        }
    }
}
