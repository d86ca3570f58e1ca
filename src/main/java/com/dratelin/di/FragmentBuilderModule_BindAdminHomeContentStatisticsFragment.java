/*
 * Registers how AdminHomeContentStatisticsFragment is injected: a subcomponent with
 * AdminHomeContentStatisticFragmentModule, whose factory goes into the dagger.android injector map
 * keyed by the fragment's class.
 */
package com.dratelin.di;

import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticFragmentModule;
import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAdminHomeContentStatisticsFragment.AdminHomeContentStatisticsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAdminHomeContentStatisticsFragment {

    /**
     * Being abstract with a private constructor, this type cannot be instantiated and serves only
     * as annotation metadata.
     */
    private FragmentBuilderModule_BindAdminHomeContentStatisticsFragment() {}

    /**
     * Only AdminHomeContentStatisticsFragment's exact class resolves through this entry, and a
     * second entry with the same key is an error.
     */
    @Binds
    @IntoMap
    @ClassKey(AdminHomeContentStatisticsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminHomeContentStatisticsFragmentSubcomponent.Factory builder);

    /**
     * The module named here, AdminHomeContentStatisticFragmentModule, contributes bindings only
     * inside this per-injection subcomponent.
     */
    @Subcomponent(modules = AdminHomeContentStatisticFragmentModule.class)
    public interface AdminHomeContentStatisticsFragmentSubcomponent extends AndroidInjector<AdminHomeContentStatisticsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdminHomeContentStatisticsFragment> {
        }
    }
}
