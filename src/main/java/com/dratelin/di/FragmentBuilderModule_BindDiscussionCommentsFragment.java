/*
 * Lets dagger.android inject DiscussionCommentsFragment. Its class key selects a factory that
 * builds a subcomponent over DiscussionCommentsFragmentModule for the given fragment.
 */
package com.dratelin.di;

import com.dratelin.discussionrooms.comments.DiscussionCommentsFragment;
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindDiscussionCommentsFragment.DiscussionCommentsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindDiscussionCommentsFragment {

    private FragmentBuilderModule_BindDiscussionCommentsFragment() {}

    /**
     * Without this map entry, injecting DiscussionCommentsFragment makes the dispatching injector
     * throw, because it finds no factory for that class.
     */
    @Binds
    @IntoMap
    @ClassKey(DiscussionCommentsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscussionCommentsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DiscussionCommentsFragmentModule.class)
    public interface DiscussionCommentsFragmentSubcomponent extends AndroidInjector<DiscussionCommentsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscussionCommentsFragment> {
        }
    }
}
