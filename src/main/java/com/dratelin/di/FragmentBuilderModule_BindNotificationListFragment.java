/*
 * Registers NotificationListFragment for member injection by placing, under its class, a factory
 * for a subcomponent built on NotificationListFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.notification.NotificationListFragment;
import com.dratelin.notification.NotificationListFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindNotificationListFragment.NotificationListFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindNotificationListFragment {

    private FragmentBuilderModule_BindNotificationListFragment() {}

    /**
     * Keys are exact classes and must be unique across every module feeding the map; a duplicate
     * NotificationListFragment.class entry fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationListFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = NotificationListFragmentModule.class)
    public interface NotificationListFragmentSubcomponent extends AndroidInjector<NotificationListFragment> {

        /**
         * Takes the fragment to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationListFragment> {
        }
    }
}
