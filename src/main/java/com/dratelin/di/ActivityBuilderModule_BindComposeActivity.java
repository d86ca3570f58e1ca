/*
 * Lets ComposeActivity be injected. It declares a ComposeActivitySubcomponent built from
 * ComposeActivityModule as a child of the installing component, and exposes that subcomponent's
 * Factory in the map the injection framework reads by activity class.
 */
package com.dratelin.di;

import com.dratelin.mailbox.compose.ComposeActivity;
import com.dratelin.mailbox.compose.ComposeActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindComposeActivity.ComposeActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindComposeActivity {

    /**
     * The constructor is private, so the module is never instantiated; it only carries abstract
     * binding declarations.
     */
    private ActivityBuilderModule_BindComposeActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ComposeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComposeActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ComposeActivityModule.class)
    public interface ComposeActivitySubcomponent extends AndroidInjector<ComposeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComposeActivity> {
        }
    }
}
