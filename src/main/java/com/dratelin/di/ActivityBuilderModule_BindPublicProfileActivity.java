/*
 * Makes PublicProfileActivity injectable. It declares a subcomponent combining PublicProfileModule
 * with the parent graph and places that subcomponent's Factory in the class-keyed injector map.
 * Each injection of the activity creates a fresh subcomponent for its instance.
 */
package com.dratelin.di;

import com.dratelin.profile.publicprofile.PublicProfileActivity;
import com.dratelin.profile.publicprofile.PublicProfileModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindPublicProfileActivity.PublicProfileActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindPublicProfileActivity {

    private ActivityBuilderModule_BindPublicProfileActivity() {}

    @Binds
    @IntoMap
    @ClassKey(PublicProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublicProfileActivitySubcomponent.Factory builder);

    /**
     * Bindings that PublicProfileModule cannot satisfy are taken from the parent component. If
     * neither source has one, the graph fails to build.
     */
    @Subcomponent(modules = PublicProfileModule.class)
    public interface PublicProfileActivitySubcomponent extends AndroidInjector<PublicProfileActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PublicProfileActivity> {
        }
    }
}
