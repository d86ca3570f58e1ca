/*
 * Registers AnnouncementDetailsFragment for dagger.android member injection through a subcomponent
 * whose graph is AnnouncementsDetailsFragmentModule plus whatever the installing parent component
 * provides.
 */
package com.dratelin.di;

import com.dratelin.announcements.announcementsdetails.AnnouncementDetailsFragment;
import com.dratelin.announcements.announcementsdetails.AnnouncementsDetailsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAnnouncementDetailsFragment.AnnouncementDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAnnouncementDetailsFragment {

    /**
     * Blocks instantiation. The class only carries declarations, and Dagger never constructs it.
     */
    private FragmentBuilderModule_BindAnnouncementDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AnnouncementDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncementDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AnnouncementsDetailsFragmentModule.class)
    public interface AnnouncementDetailsFragmentSubcomponent extends AndroidInjector<AnnouncementDetailsFragment> {

        /**
         * The single create method takes the fragment and returns this subcomponent, whose inject
         * then fills the fragment's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnnouncementDetailsFragment> {
        }
    }
}
