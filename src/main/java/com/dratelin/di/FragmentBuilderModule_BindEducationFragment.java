/*
 * Registers a per-instance injector for EducationFragment: the fragment class is mapped to a
 * subcomponent factory, and that subcomponent injects each fragment using the bindings of
 * EducationFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.profile.education.EducationFragment;
import com.dratelin.profile.education.EducationFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindEducationFragment.EducationFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindEducationFragment {

    private FragmentBuilderModule_BindEducationFragment() {}

    /**
     * The key is the exact class, so a lookup for any other class finds nothing here, and a second
     * entry with this key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(EducationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EducationFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = EducationFragmentModule.class)
    public interface EducationFragmentSubcomponent extends AndroidInjector<EducationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EducationFragment> {
        }
    }
}
