/*
 * Registers an injector for AddDiscussionFragment: a subcomponent using
 * AddDiscussionFragmentModule, whose factory goes into the dagger.android injector map under the
 * fragment's class.
 */
package com.dratelin.di;

import com.dratelin.discussionrooms.addroom.AddDiscussionFragment;
import com.dratelin.discussionrooms.addroom.AddDiscussionFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddDiscussionFragment.AddDiscussionFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddDiscussionFragment {

    private FragmentBuilderModule_BindAddDiscussionFragment() {}

    /**
     * The fragment's class is the map key, so a second entry for AddDiscussionFragment anywhere in
     * the graph is a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(AddDiscussionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddDiscussionFragmentSubcomponent.Factory builder);

    /**
     * A fresh subcomponent is made for each injection, and AddDiscussionFragmentModule bindings
     * stay inside it.
     */
    @Subcomponent(modules = AddDiscussionFragmentModule.class)
    public interface AddDiscussionFragmentSubcomponent extends AndroidInjector<AddDiscussionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddDiscussionFragment> {
        }
    }
}
