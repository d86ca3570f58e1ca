/*
 * Makes DraftFragment injectable by dagger.android through a subcomponent over
 * DraftFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.mailbox.draft.DraftFragment;
import com.dratelin.mailbox.draft.DraftFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindDraftFragmentFragment.DraftFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindDraftFragmentFragment {

    private FragmentBuilderModule_BindDraftFragmentFragment() {}

    /**
     * The class key is DraftFragment, so the dispatching injector routes that fragment here.
     */
    @Binds
    @IntoMap
    @ClassKey(DraftFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DraftFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DraftFragmentModule.class)
    public interface DraftFragmentSubcomponent extends AndroidInjector<DraftFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DraftFragment> {
        }
    }
}
