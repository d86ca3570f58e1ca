/*
 * Wires AdminHomeSchoolOnlineNowFragment into dagger.android injection, with its dependencies
 * supplied by AdminHomeOnlineNowFragmentModule inside a subcomponent made for each injection.
 */
package com.dratelin.di;

import com.dratelin.home.admin.onlinenow.AdminHomeOnlineNowFragmentModule;
import com.dratelin.home.admin.onlinenow.AdminHomeSchoolOnlineNowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAdminHomeSchoolOnlineNowFragment.AdminHomeSchoolOnlineNowFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAdminHomeSchoolOnlineNowFragment {

    private FragmentBuilderModule_BindAdminHomeSchoolOnlineNowFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AdminHomeSchoolOnlineNowFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminHomeSchoolOnlineNowFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AdminHomeOnlineNowFragmentModule.class)
    public interface AdminHomeSchoolOnlineNowFragmentSubcomponent extends AndroidInjector<AdminHomeSchoolOnlineNowFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdminHomeSchoolOnlineNowFragment> {
        }
    }
}
