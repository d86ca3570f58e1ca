/*
 * Lets AdminHomeSchoolSmsUsageFragment receive injected members. Its class maps to a factory that
 * builds a subcomponent over AdminHomeSmsUsageFragmentModule for each fragment instance passed in.
 */
package com.dratelin.di;

import com.dratelin.home.admin.smsusage.AdminHomeSchoolSmsUsageFragment;
import com.dratelin.home.admin.smsusage.AdminHomeSmsUsageFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAdminHomeSchoolSmsUsageFragment.AdminHomeSchoolSmsUsageFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAdminHomeSchoolSmsUsageFragment {

    private FragmentBuilderModule_BindAdminHomeSchoolSmsUsageFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AdminHomeSchoolSmsUsageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminHomeSchoolSmsUsageFragmentSubcomponent.Factory builder);

    /**
     * This is a child of whichever component installs this module, so that parent's bindings stay
     * visible to AdminHomeSmsUsageFragmentModule here.
     */
    @Subcomponent(modules = AdminHomeSmsUsageFragmentModule.class)
    public interface AdminHomeSchoolSmsUsageFragmentSubcomponent extends AndroidInjector<AdminHomeSchoolSmsUsageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdminHomeSchoolSmsUsageFragment> {
        }
    }
}
