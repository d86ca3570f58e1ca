/*
 * Makes MultiUserRoleSelectionActivity injectable. A child subcomponent with
 * MultiUserRoleSelectionActivityModule is declared, and its Factory is mapped under that activity
 * class, so an injection request creates a subcomponent for the given instance.
 */
package com.dratelin.di;

import com.dratelin.selection.userrole.MultiUserRoleSelectionActivity;
import com.dratelin.selection.userrole.MultiUserRoleSelectionActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindMultiUserRoleSelectionActivity.MultiUserRoleSelectionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindMultiUserRoleSelectionActivity {

    private ActivityBuilderModule_BindMultiUserRoleSelectionActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MultiUserRoleSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultiUserRoleSelectionActivitySubcomponent.Factory builder);

    /**
     * The subcomponent inherits the parent component's bindings. Singletons it asks for are shared
     * with the rest of the app, while its own module bindings exist per created subcomponent.
     */
    @Subcomponent(modules = MultiUserRoleSelectionActivityModule.class)
    public interface MultiUserRoleSelectionActivitySubcomponent extends AndroidInjector<MultiUserRoleSelectionActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultiUserRoleSelectionActivity> {
        }
    }
}
