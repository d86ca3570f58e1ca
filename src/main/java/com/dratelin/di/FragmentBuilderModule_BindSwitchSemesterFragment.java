/*
 * Adds a class-keyed entry for SwitchSemesterFragment to dagger-android's map of injector
 * factories. Injecting that fragment looks the entry up and builds a subcomponent whose bindings
 * come from SwitchSemesterFragmentModule plus the enclosing component.
 */
package com.dratelin.di;

import com.dratelin.switchsemester.SwitchSemesterFragment;
import com.dratelin.switchsemester.SwitchSemesterFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSwitchSemesterFragment.SwitchSemesterFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSwitchSemesterFragment {

    private FragmentBuilderModule_BindSwitchSemesterFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SwitchSemesterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwitchSemesterFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent only injects one SwitchSemesterFragment; its Factory receives that fragment
     * instance.
     */
    @Subcomponent(modules = SwitchSemesterFragmentModule.class)
    public interface SwitchSemesterFragmentSubcomponent extends AndroidInjector<SwitchSemesterFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SwitchSemesterFragment> {
        }
    }
}
