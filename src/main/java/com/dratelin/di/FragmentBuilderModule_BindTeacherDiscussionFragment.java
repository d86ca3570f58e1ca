/*
 * Registers the injector factory for TeacherDiscussionFragment under its class key. dagger-android
 * uses it to build a subcomponent per fragment instance with the bindings of
 * TeacherDiscussionsFragmentModule, whose name is plural unlike the fragment's.
 */
package com.dratelin.di;

import com.dratelin.discussionrooms.teacher.TeacherDiscussionFragment;
import com.dratelin.discussionrooms.teacher.TeacherDiscussionsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindTeacherDiscussionFragment.TeacherDiscussionFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindTeacherDiscussionFragment {

    private FragmentBuilderModule_BindTeacherDiscussionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TeacherDiscussionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherDiscussionFragmentSubcomponent.Factory builder);

    /**
     * Bindings not found in the module are resolved from the parent component.
     */
    @Subcomponent(modules = TeacherDiscussionsFragmentModule.class)
    public interface TeacherDiscussionFragmentSubcomponent extends AndroidInjector<TeacherDiscussionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeacherDiscussionFragment> {
        }
    }
}
