/*
 * Lets dagger-android inject SupportDetailsFragment. The @IntoMap binding puts the subcomponent's
 * factory under the fragment's class key, and each injection creates a new subcomponent whose
 * graph adds SupportDetailsFragmentModule to the parent's bindings.
 */
package com.dratelin.di;

import com.dratelin.support.details.SupportDetailsFragment;
import com.dratelin.support.details.SupportDetailsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSupportDetailsFragment.SupportDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSupportDetailsFragment {

    private FragmentBuilderModule_BindSupportDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SupportDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SupportDetailsFragmentModule.class)
    public interface SupportDetailsFragmentSubcomponent extends AndroidInjector<SupportDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportDetailsFragment> {
        }
    }
}
