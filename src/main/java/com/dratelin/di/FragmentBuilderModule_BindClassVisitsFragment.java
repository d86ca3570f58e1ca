/*
 * Lets dagger.android inject ClassVisitsFragment through a subcomponent that installs
 * ClassVisitsFragmentModule and is found through the class-keyed factory map.
 */
package com.dratelin.di;

import com.dratelin.classvisits.ClassVisitsFragment;
import com.dratelin.classvisits.ClassVisitsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindClassVisitsFragment.ClassVisitsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindClassVisitsFragment {

    private FragmentBuilderModule_BindClassVisitsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ClassVisitsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassVisitsFragmentSubcomponent.Factory builder);

    /**
     * A new instance is made for each injection, so state scoped here belongs to one fragment
     * instance.
     */
    @Subcomponent(modules = ClassVisitsFragmentModule.class)
    public interface ClassVisitsFragmentSubcomponent extends AndroidInjector<ClassVisitsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClassVisitsFragment> {
        }
    }
}
