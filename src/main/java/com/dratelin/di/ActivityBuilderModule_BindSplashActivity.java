/*
 * Registers SplashActivity for injection. Its subcomponent, built from SplashActivityModule, is
 * reached through a Factory stored in the injector map under the SplashActivity class.
 */
package com.dratelin.di;

import com.dratelin.splash.SplashActivity;
import com.dratelin.splash.SplashActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSplashActivity {

    private ActivityBuilderModule_BindSplashActivity() {}

    /**
     * Lookup is by exact class, so any subclass of SplashActivity needs its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    @Subcomponent(modules = SplashActivityModule.class)
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
