/*
 * The key and injected type are SchoolsFragment, whatever the module's name. dagger-android looks
 * this subcomponent factory up by that class and creates a subcomponent with SchoolsFragmentModule
 * for each SchoolsFragment it injects.
 */
package com.dratelin.di;

import com.dratelin.schools.SchoolsFragment;
import com.dratelin.schools.SchoolsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSwitchSchoolsFragment.SchoolsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSwitchSchoolsFragment {

    private FragmentBuilderModule_BindSwitchSchoolsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SchoolsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SchoolsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SchoolsFragmentModule.class)
    public interface SchoolsFragmentSubcomponent extends AndroidInjector<SchoolsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SchoolsFragment> {
        }
    }
}
