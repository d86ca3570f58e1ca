/*
 * Connects FullScreenActivity to the dependency graph. Its subcomponent combines
 * FullScreenActivityModule with the parent's bindings, and the subcomponent's Factory is
 * registered in the class-keyed injector map so that injecting the activity finds it.
 */
package com.dratelin.di;

import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity;
import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindFullScreenActivity.FullScreenActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindFullScreenActivity {

    private ActivityBuilderModule_BindFullScreenActivity() {}

    @Binds
    @IntoMap
    @ClassKey(FullScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullScreenActivitySubcomponent.Factory builder);

    /**
     * Anything FullScreenActivityModule needs must come either from that module or from the parent
     * component. If neither supplies a binding, the graph fails to build rather than failing at
     * runtime.
     */
    @Subcomponent(modules = FullScreenActivityModule.class)
    public interface FullScreenActivitySubcomponent extends AndroidInjector<FullScreenActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullScreenActivity> {
        }
    }
}
