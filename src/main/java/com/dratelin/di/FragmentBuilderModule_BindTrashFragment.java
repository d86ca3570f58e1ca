/*
 * Adds TrashFragment to dagger-android's class-keyed map of injector factories. Injecting a
 * TrashFragment then creates a TrashFragmentSubcomponent carrying TrashFragmentModule and fills
 * the fragment's @Inject members.
 */
package com.dratelin.di;

import com.dratelin.mailbox.trash.TrashFragment;
import com.dratelin.mailbox.trash.TrashFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindTrashFragment.TrashFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindTrashFragment {

    private FragmentBuilderModule_BindTrashFragment() {}

    /**
     * The map key must be unique per component, or Dagger fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(TrashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrashFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = TrashFragmentModule.class)
    public interface TrashFragmentSubcomponent extends AndroidInjector<TrashFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrashFragment> {
        }
    }
}
