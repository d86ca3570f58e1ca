/*
 * Registers how Dagger's Android injection builds a VcrTeacherFragment. A map entry keyed by the
 * fragment class points to this subcomponent's factory, and the subcomponent installs
 * VcrTeacherModule, so each injected fragment draws its bindings from that module.
 */
package com.dratelin.di;

import com.calrolix.vcr.teacher.VcrTeacherFragment;
import com.calrolix.vcr.teacher.VcrTeacherModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuilderModule_BindVcrTeacherFragment.VcrTeacherFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindVcrTeacherFragment {

    private FragmentBuilderModule_BindVcrTeacherFragment() {}

    /**
     * A binding with no body is enough: the subcomponent factory is put into the injector-factory
     * map under the VcrTeacherFragment key.
     */
    @Binds
    @IntoMap
    @ClassKey(VcrTeacherFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        VcrTeacherFragmentSubcomponent.Factory builder
    );

    /**
     * The subcomponent injects one VcrTeacherFragment per inject call.
     */
    @Subcomponent(modules = VcrTeacherModule.class)
    public interface VcrTeacherFragmentSubcomponent
        extends AndroidInjector<VcrTeacherFragment> {
        
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VcrTeacherFragment> {
        }

    }

}
