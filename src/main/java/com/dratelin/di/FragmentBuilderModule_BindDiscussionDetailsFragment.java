/*
 * Registers DiscussionDetailsFragment with dagger.android through a subcomponent that installs
 * DiscussionDetailsFragmentModule and receives the fragment on creation.
 */
package com.dratelin.di;

import com.dratelin.discussionrooms.details.DiscussionDetailsFragment;
import com.dratelin.discussionrooms.details.DiscussionDetailsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindDiscussionDetailsFragment.DiscussionDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindDiscussionDetailsFragment {

    private FragmentBuilderModule_BindDiscussionDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DiscussionDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscussionDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DiscussionDetailsFragmentModule.class)
    public interface DiscussionDetailsFragmentSubcomponent extends AndroidInjector<DiscussionDetailsFragment> {

        /**
         * The single create method takes the DiscussionDetailsFragment, binds it into the new
         * subcomponent's graph and returns that subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscussionDetailsFragment> {
        }
    }
}
