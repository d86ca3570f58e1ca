/*
 * Registers an injector for AddAttachmentFragment: a subcomponent using
 * AddAttachmentFragmentModule, whose factory is put into the dagger.android injector map under the
 * fragment's class.
 */
package com.dratelin.di;

import com.dratelin.attachment.add.AddAttachmentFragment;
import com.dratelin.attachment.add.AddAttachmentFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddAttachmentFragment.AddAttachmentFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddAttachmentFragment {

    private FragmentBuilderModule_BindAddAttachmentFragment() {}

    /**
     * The lookup matches the fragment's exact class, so only AddAttachmentFragment itself resolves
     * through this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AddAttachmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAttachmentFragmentSubcomponent.Factory builder);

    /**
     * Each injection creates a new subcomponent, and AddAttachmentFragmentModule bindings stay
     * local to it.
     */
    @Subcomponent(modules = AddAttachmentFragmentModule.class)
    public interface AddAttachmentFragmentSubcomponent extends AndroidInjector<AddAttachmentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAttachmentFragment> {
        }
    }
}
