/*
 * Registers StudentDiscussionFragment for member injection by mapping its class to a factory for a
 * subcomponent that uses StudentDiscussionsFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.discussionrooms.student.StudentDiscussionFragment;
import com.dratelin.discussionrooms.student.StudentDiscussionsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindStudentDiscussionFragment.StudentDiscussionFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindStudentDiscussionFragment {

    private FragmentBuilderModule_BindStudentDiscussionFragment() {}

    /**
     * Matching is by exact runtime class, so a subclass of StudentDiscussionFragment finds no
     * entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(StudentDiscussionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentDiscussionFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = StudentDiscussionsFragmentModule.class)
    public interface StudentDiscussionFragmentSubcomponent extends AndroidInjector<StudentDiscussionFragment> {

        /**
         * create binds the fragment instance into the subcomponent, letting
         * StudentDiscussionsFragmentModule depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StudentDiscussionFragment> {
        }
    }
}
