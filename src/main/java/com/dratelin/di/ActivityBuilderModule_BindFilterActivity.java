/*
 * Makes FilterActivity injectable. It registers a child subcomponent that uses
 * FilterActivityModule and maps its Factory to the FilterActivity class key.
 */
package com.dratelin.di;

import com.dratelin.filter.FilterActivity;
import com.dratelin.filter.FilterActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindFilterActivity.FilterActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindFilterActivity {

    private ActivityBuilderModule_BindFilterActivity() {}

    @Binds
    @IntoMap
    @ClassKey(FilterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilterActivitySubcomponent.Factory builder);

    @Subcomponent(modules = FilterActivityModule.class)
    public interface FilterActivitySubcomponent extends AndroidInjector<FilterActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterActivity> {
        }
    }
}
