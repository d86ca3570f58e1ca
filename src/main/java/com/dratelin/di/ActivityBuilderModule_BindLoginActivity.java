/*
 * Makes LoginActivity injectable. It declares a subcomponent with LoginActivityModule and binds
 * that subcomponent's Factory into the injector map under LoginActivity.
 */
package com.dratelin.di;

import com.dratelin.authentication.login.LoginActivity;
import com.dratelin.authentication.login.LoginActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindLoginActivity {

    private ActivityBuilderModule_BindLoginActivity() {}

    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LoginActivityModule.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
