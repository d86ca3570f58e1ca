/*
 * Puts AnnouncementsFragment into dagger.android's class-keyed factory map, so injecting it builds
 * a subcomponent from AnnouncementsFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.announcements.AnnouncementsFragment;
import com.dratelin.announcements.AnnouncementsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAnnouncementsFragment.AnnouncementsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAnnouncementsFragment {

    private FragmentBuilderModule_BindAnnouncementsFragment() {}

    /**
     * The key must equal the fragment's runtime class for lookup to succeed. Injecting an
     * unregistered class makes the dispatching injector throw rather than skip.
     */
    @Binds
    @IntoMap
    @ClassKey(AnnouncementsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncementsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AnnouncementsFragmentModule.class)
    public interface AnnouncementsFragmentSubcomponent extends AndroidInjector<AnnouncementsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnnouncementsFragment> {
        }
    }
}
