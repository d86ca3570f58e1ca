/*
 * Registers an injector factory keyed on androidx Fragment itself, so the subcomponent over
 * BaseQuestionTypeFragmentModule is used for instances whose runtime class is Fragment.
 */
package com.dratelin.di;

import androidx.fragment.app.Fragment;
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindBaseQuestionTypeFragment.FragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindBaseQuestionTypeFragment {

    private FragmentBuilderModule_BindBaseQuestionTypeFragment() {}

    @Binds
    @IntoMap
    @ClassKey(Fragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSubcomponent.Factory builder);

    /**
     * The subcomponent injects into the base Fragment type, so only members that Fragment declares
     * are seen by its inject method.
     */
    @Subcomponent(modules = BaseQuestionTypeFragmentModule.class)
    public interface FragmentSubcomponent extends AndroidInjector<Fragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Fragment> {
        }
    }
}
