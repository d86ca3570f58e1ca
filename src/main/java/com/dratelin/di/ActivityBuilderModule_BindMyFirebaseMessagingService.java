/*
 * Gives MyFirebaseMessagingService an injector. A subcomponent for the service is declared under
 * the installing component, and its Factory is bound into the class-keyed map, so the service is
 * injected the same way the activities are.
 */
package com.dratelin.di;

import com.dratelin.fcm.MyFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.class)
public abstract class ActivityBuilderModule_BindMyFirebaseMessagingService {

    private ActivityBuilderModule_BindMyFirebaseMessagingService() {}

    @Binds
    @IntoMap
    @ClassKey(MyFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyFirebaseMessagingServiceSubcomponent.Factory builder);

    /**
     * The subcomponent declares no modules, so the service can be given only what the parent graph
     * already provides.
     */
    @Subcomponent
    public interface MyFirebaseMessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyFirebaseMessagingService> {
        }
    }
}
