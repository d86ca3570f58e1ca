/*
 * Lets MultiSelectionActivity obtain its dependencies. A subcomponent using
 * MultiSelectionActivityModule is declared under the installing component, and the subcomponent's
 * Factory is bound into the class-keyed injector map that is consulted whenever an instance is
 * injected.
 */
package com.dratelin.di;

import com.dratelin.selection.MultiSelectionActivity;
import com.dratelin.selection.MultiSelectionActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindMultiSelectionActivity.MultiSelectionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindMultiSelectionActivity {

    private ActivityBuilderModule_BindMultiSelectionActivity() {}

    /**
     * This is the map entry looked up for MultiSelectionActivity. Only an exact class match finds
     * it, and a duplicate key anywhere in the graph stops the build.
     */
    @Binds
    @IntoMap
    @ClassKey(MultiSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultiSelectionActivitySubcomponent.Factory builder);

    @Subcomponent(modules = MultiSelectionActivityModule.class)
    public interface MultiSelectionActivitySubcomponent extends AndroidInjector<MultiSelectionActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultiSelectionActivity> {
        }
    }
}
