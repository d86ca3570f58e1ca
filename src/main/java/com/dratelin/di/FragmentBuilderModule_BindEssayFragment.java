/*
 * Lets EssayFragment be member-injected through its own subcomponent, which is created by the
 * factory stored in the injector map under EssayFragment.class.
 */
package com.dratelin.di;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule;
import com.dratelin.assignments.solve.types.essaytype.EssayFragment;
import com.dratelin.assignments.solve.types.essaytype.EssayFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindEssayFragment.EssayFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindEssayFragment {

    /**
     * Never instantiated, because the module has only an abstract binding.
     */
    private FragmentBuilderModule_BindEssayFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EssayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EssayFragmentSubcomponent.Factory builder);

    /**
     * Both modules feed one graph, so a type bound in EssayFragmentModule and again in
     * BaseQuestionTypeFragmentModule is a duplicate binding error.
     */
    @Subcomponent(modules = {EssayFragmentModule.class, BaseQuestionTypeFragmentModule.class})
    public interface EssayFragmentSubcomponent extends AndroidInjector<EssayFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EssayFragment> {
        }
    }
}
