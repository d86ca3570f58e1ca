/*
 * Registers an injector for AddPostFragment: a subcomponent using AddPostFragmentModule, whose
 * factory is put into the dagger.android injector map under the fragment's class.
 */
package com.dratelin.di;

import com.dratelin.discussionrooms.addpost.AddPostFragment;
import com.dratelin.discussionrooms.addpost.AddPostFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddPostFragment.AddPostFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddPostFragment {

    private FragmentBuilderModule_BindAddPostFragment() {}

    /**
     * The map key must be unique, so binding AddPostFragment a second time is a duplicate-key
     * error.
     */
    @Binds
    @IntoMap
    @ClassKey(AddPostFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPostFragmentSubcomponent.Factory builder);

    /**
     * AddPostFragmentModule bindings live only inside this subcomponent, which is created for each
     * injection.
     */
    @Subcomponent(modules = AddPostFragmentModule.class)
    public interface AddPostFragmentSubcomponent extends AndroidInjector<AddPostFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddPostFragment> {
        }
    }
}
