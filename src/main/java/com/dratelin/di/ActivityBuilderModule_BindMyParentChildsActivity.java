/*
 * Registers ParentChildActivity for injection. A child subcomponent with ParentChildModule is
 * declared, and its Factory is keyed by ParentChildActivity, which is the class injection actually
 * looks up.
 */
package com.dratelin.di;

import com.dratelin.main.parent.ParentChildActivity;
import com.dratelin.main.parent.ParentChildModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindMyParentChildsActivity.ParentChildActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindMyParentChildsActivity {

    private ActivityBuilderModule_BindMyParentChildsActivity() {}

    /**
     * The key is ParentChildActivity, so only instances of exactly that class resolve here. A
     * different key in another module would fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ParentChildActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentChildActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ParentChildModule.class)
    public interface ParentChildActivitySubcomponent extends AndroidInjector<ParentChildActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParentChildActivity> {
        }
    }
}
